/*
 * Holds one measuring-station entry, an address and a station name, parsed from
 * response.body.items of a JSON response and passed between components as a Parcelable.
 * Companion.parseItems builds one record per array element. Creator rebuilds a record from the two
 * strings that writeToParcel writes, in the same order.
 */
package com.dormeno.weather.data.net.dto.kair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import log.Logger;

public final class MsrstnItemDto implements Parcelable {

	@SerializedName("addr")
	private String addr;
	@SerializedName("stationName")
	private String stationName;

	/**
	 * Both values are checked and throw on null, so records built by the parser or Creator always
	 * hold strings, which may be empty.
	 */
	public MsrstnItemDto(String addr, String stationName) {
		Intrinsics.checkNotNullParameter(addr, "addr");
		Intrinsics.checkNotNullParameter(stationName, "stationName");
		this.addr = addr;
		this.stationName = stationName;
	}

	public final String getStationName() {
		return this.stationName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		Intrinsics.checkNotNullParameter(out, "out");
		// addr is written first, then stationName. createFromParcel reads in this order, so
		// changing only one side swaps the two fields.
		out.writeString(this.addr);
		out.writeString(this.stationName);
	}

	public static final class Companion {
		// Parses response.body.items of the JSON text; returns what was read before any error.
		public final ArrayList<MsrstnItemDto> parseItems(String json) {
			ArrayList<MsrstnItemDto> rList = new ArrayList<>();
			try {
				// A null input becomes "", which fails to parse and ends in the catch with an
				// empty list. A missing response, body or items object yields null and also an
				// empty list.
				JSONObject rsp = new JSONObject(json != null ? json : "").optJSONObject("response");
				JSONObject body = rsp == null ? null : rsp.optJSONObject("body");
				JSONArray itemArr = body == null ? null : body.optJSONArray("items");
				if (itemArr != null) {
					for (int i = 0; i < itemArr.length(); i++) {
						JSONObject obj = itemArr.getJSONObject(i);
						// optString yields "" for an absent addr or stationName, so such items
						// still produce a record.
						rList.add(new MsrstnItemDto(obj.optString("addr"), obj.optString("stationName")));
					}
				}
			} catch (Exception e) {
				// The failure is logged only. Items already added stay in the returned list.
				Logger.INSTANCE.logError(e);
			}
			return rList;
		}

		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public static final class Creator implements android.os.Parcelable.Creator<MsrstnItemDto> {

		@Override
		public final MsrstnItemDto createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new MsrstnItemDto(parcel.readString(), parcel.readString());
		}

		@Override
		public final MsrstnItemDto[] newArray(int i) {
			return new MsrstnItemDto[i];
		}
	}

	public static final android.os.Parcelable.Creator<MsrstnItemDto> CREATOR = new Creator();
	public static final Companion Companion = new Companion(null);
}
