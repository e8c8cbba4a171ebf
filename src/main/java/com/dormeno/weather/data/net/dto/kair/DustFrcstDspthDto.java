/*
 * Holds one dust forecast record of six text fields read from a JSON response, and carries it
 * between Android components as a Parcelable. The nested Companion turns response.body.items of a
 * JSON string into a list with one record per array element. Creator rebuilds a record from a
 * Parcel in the same order that writeToParcel wrote it. The constructor rejects null for every
 * field, and both the parser and Creator build records through it, so records made on those paths
 * hold only strings, possibly empty.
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

public final class DustFrcstDspthDto implements Parcelable {

	/**
	 * These SerializedName keys are the same keys that parseList reads by hand, so Gson and the
	 * manual parser agree on the JSON names.
	 */
	@SerializedName("dataTime")
	private String dataTime;
	@SerializedName("informCause")
	private String informCause;
	@SerializedName("informCode")
	private String informCode;
	@SerializedName("informData")
	private String informData;
	@SerializedName("informGrade")
	private String informGrade;
	@SerializedName("informOverall")
	private String informOverall;

	/**
	 * Each argument goes through Intrinsics.checkNotNullParameter, which throws on null, so a null
	 * never reaches a field from here. An empty string is accepted.
	 */
	public DustFrcstDspthDto(String dataTime, String informCause, String informCode, String informData, String informGrade, String informOverall) {
		Intrinsics.checkNotNullParameter(dataTime, "dataTime");
		Intrinsics.checkNotNullParameter(informCause, "informCause");
		Intrinsics.checkNotNullParameter(informCode, "informCode");
		Intrinsics.checkNotNullParameter(informData, "informData");
		Intrinsics.checkNotNullParameter(informGrade, "informGrade");
		Intrinsics.checkNotNullParameter(informOverall, "informOverall");
		this.dataTime = dataTime;
		this.informCause = informCause;
		this.informCode = informCode;
		this.informData = informData;
		this.informGrade = informGrade;
		this.informOverall = informOverall;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final String getInformCause() {
		return this.informCause;
	}

	public final String getInformCode() {
		return this.informCode;
	}

	public final String getInformData() {
		return this.informData;
	}

	public final String getInformGrade() {
		return this.informGrade;
	}

	public final String getInformOverall() {
		return this.informOverall;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		Intrinsics.checkNotNullParameter(out, "out");
		// The six strings are written in constructor order. Creator.createFromParcel reads them
		// back by position, so reordering one side without the other silently swaps fields.
		out.writeString(this.dataTime);
		out.writeString(this.informCause);
		out.writeString(this.informCode);
		out.writeString(this.informData);
		out.writeString(this.informGrade);
		out.writeString(this.informOverall);
	}

	public static final class Companion {
		// Parses response.body.items of the JSON text; returns what was read before any error.
		public final java.util.ArrayList<com.dormeno.weather.data.net.dto.kair.DustFrcstDspthDto> parseList(String json) {
			ArrayList<DustFrcstDspthDto> rList = new ArrayList<>();
			try {
				JSONArray itemArr;
				// A null input becomes "", which JSONObject cannot parse. That throws into the
				// catch, and the method returns an empty list.
				JSONObject jsonObj = new JSONObject(json != null ? json : "");
				// optJSONObject and optJSONArray return null instead of throwing when a key is
				// missing or holds another type. A response without response, body or items
				// therefore gives an empty list rather than an error.
				JSONObject rsp = jsonObj.optJSONObject("response");
				JSONObject body = rsp == null ? null : rsp.optJSONObject("body");
				if (body != null) {
					itemArr = body.optJSONArray("items");
				} else {
					itemArr = null;
				}
				if (itemArr != null) {
					int size = itemArr.length();
					for (int i = 0; i < size; i++) {
						JSONObject obj = itemArr.getJSONObject(i);
						// optString gives "" for a missing key. An item lacking informGrade, for
						// example, still produces a record, with an empty grade.
						String dataT = obj.optString("dataTime");
						String informCase = obj.optString("informCause");
						String informCode = obj.optString("informCode");
						String informData = obj.optString("informData");
						String informGrade = obj.optString("informGrade");
						String informOverall = obj.optString("informOverall");
						Intrinsics.checkNotNull(dataT);
						Intrinsics.checkNotNull(informCase);
						Intrinsics.checkNotNull(informCode);
						Intrinsics.checkNotNull(informData);
						Intrinsics.checkNotNull(informGrade);
						Intrinsics.checkNotNull(informOverall);
						DustFrcstDspthDto dto = new DustFrcstDspthDto(dataT, informCase, informCode, informData, informGrade, informOverall);
						rList.add(dto);
					}
				}
			} catch (Exception e) {
				// The exception is logged and swallowed, so callers cannot tell a parse failure
				// from an empty items array.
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

	public static final class Creator implements android.os.Parcelable.Creator<DustFrcstDspthDto> {

		@Override
		public final DustFrcstDspthDto createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Java evaluates arguments left to right, so the six readString calls fill the slots
			// in writeToParcel order. A null read would fail the constructor's check.
			return new DustFrcstDspthDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
		}

		@Override
		public final DustFrcstDspthDto[] newArray(int i) {
			return new DustFrcstDspthDto[i];
		}
	}

	/**
	 * Android looks up this static CREATOR field to unparcel the class.
	 */
	public static final android.os.Parcelable.Creator<DustFrcstDspthDto> CREATOR = new Creator();
	/**
	 * Callers reach parseList through this shared instance. The marker constructor only delegates
	 * to the no-argument one.
	 */
	public static final Companion Companion = new Companion(null);
}
