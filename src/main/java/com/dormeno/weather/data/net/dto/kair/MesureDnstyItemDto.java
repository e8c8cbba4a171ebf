/*
 * Holds one air measurement row of twenty text fields, read from a JSON response: a date, an hour,
 * values and grades for each pollutant, and an overall value and grade. Companion.parseItems walks
 * response.body.items and builds one record per element. writeToParcel and Creator move a record
 * through a Parcel as twenty strings in constructor order. Several Java field names carry 1h or
 * 24h suffixes that differ from their JSON keys, so the SerializedName annotations and the
 * optString keys, not the field names, set the wire format.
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

public final class MesureDnstyItemDto implements Parcelable {

	@SerializedName("airDate")
	private String airDate;
	@SerializedName("airHour")
	private String airHour;
	@SerializedName("so2Value")
	private String so2Value;
	@SerializedName("coValue")
	private String coValue;
	@SerializedName("o3Value")
	private String o3Value;
	@SerializedName("no2Value")
	private String no2Value;
	/**
	 * The key pm10Value fills pm10Value1h, and pm25Value fills pm25Value1h. parseItems uses the
	 * same mapping, so changing a key here also means changing the matching optString call.
	 */
	@SerializedName("pm10Value")
	private String pm10Value1h;
	@SerializedName("pm25Value")
	private String pm25Value1h;
	/**
	 * The keys ending in 24 fill the 24h value fields.
	 */
	@SerializedName("pm10Value24")
	private String pm10Value24h;
	@SerializedName("pm25Value24")
	private String pm25Value24h;
	@SerializedName("khaiValue")
	private String khaiValue;
	@SerializedName("khaiGrade")
	private String khaiGrade;
	@SerializedName("so2Grade")
	private String so2Grade;
	@SerializedName("coGrade")
	private String coGrade;
	@SerializedName("o3Grade")
	private String o3Grade;
	@SerializedName("no2Grade")
	private String no2Grade;
	/**
	 * Here the unsuffixed keys pm10Grade and pm25Grade fill the 24h grade fields, the reverse of
	 * the value keys above. The pm10Grade1h and pm25Grade1h keys below map to fields of the same
	 * name.
	 */
	@SerializedName("pm10Grade")
	private String pm10Grade24h;
	@SerializedName("pm25Grade")
	private String pm25Grade24h;
	@SerializedName("pm10Grade1h")
	private String pm10Grade1h;
	@SerializedName("pm25Grade1h")
	private String pm25Grade1h;

	/**
	 * All twenty parameters are Strings in a fixed order, so the compiler cannot catch a swapped
	 * pair. parseItems and Creator both depend on this exact order. Each argument is checked and
	 * throws on null; empty strings pass.
	 */
	public MesureDnstyItemDto(String airDate, String airHour, String so2Value, String coValue, String o3Value, String no2Value, String pm10Value1h, String pm25Value1h, String pm10Value24h, String pm25Value24h, String khaiValue, String khaiGrade, String so2Grade, String coGrade, String o3Grade, String no2Grade, String pm10Grade24h, String pm25Grade24h, String pm10Grade1h, String pm25Grade1h) {
		Intrinsics.checkNotNullParameter(airDate, "airDate");
		Intrinsics.checkNotNullParameter(airHour, "airHour");
		Intrinsics.checkNotNullParameter(so2Value, "so2Value");
		Intrinsics.checkNotNullParameter(coValue, "coValue");
		Intrinsics.checkNotNullParameter(o3Value, "o3Value");
		Intrinsics.checkNotNullParameter(no2Value, "no2Value");
		Intrinsics.checkNotNullParameter(pm10Value1h, "pm10Value1h");
		Intrinsics.checkNotNullParameter(pm25Value1h, "pm25Value1h");
		Intrinsics.checkNotNullParameter(pm10Value24h, "pm10Value24h");
		Intrinsics.checkNotNullParameter(pm25Value24h, "pm25Value24h");
		Intrinsics.checkNotNullParameter(khaiValue, "khaiValue");
		Intrinsics.checkNotNullParameter(khaiGrade, "khaiGrade");
		Intrinsics.checkNotNullParameter(so2Grade, "so2Grade");
		Intrinsics.checkNotNullParameter(coGrade, "coGrade");
		Intrinsics.checkNotNullParameter(o3Grade, "o3Grade");
		Intrinsics.checkNotNullParameter(no2Grade, "no2Grade");
		Intrinsics.checkNotNullParameter(pm10Grade24h, "pm10Grade24h");
		Intrinsics.checkNotNullParameter(pm25Grade24h, "pm25Grade24h");
		Intrinsics.checkNotNullParameter(pm10Grade1h, "pm10Grade1h");
		Intrinsics.checkNotNullParameter(pm25Grade1h, "pm25Grade1h");
		this.airDate = airDate;
		this.airHour = airHour;
		this.so2Value = so2Value;
		this.coValue = coValue;
		this.o3Value = o3Value;
		this.no2Value = no2Value;
		this.pm10Value1h = pm10Value1h;
		this.pm25Value1h = pm25Value1h;
		this.pm10Value24h = pm10Value24h;
		this.pm25Value24h = pm25Value24h;
		this.khaiValue = khaiValue;
		this.khaiGrade = khaiGrade;
		this.so2Grade = so2Grade;
		this.coGrade = coGrade;
		this.o3Grade = o3Grade;
		this.no2Grade = no2Grade;
		this.pm10Grade24h = pm10Grade24h;
		this.pm25Grade24h = pm25Grade24h;
		this.pm10Grade1h = pm10Grade1h;
		this.pm25Grade1h = pm25Grade1h;
	}

	public final String getAirDate() {
		return this.airDate;
	}

	public final String getAirHour() {
		return this.airHour;
	}

	public final String getSo2Value() {
		return this.so2Value;
	}

	public final String getCoValue() {
		return this.coValue;
	}

	public final String getO3Value() {
		return this.o3Value;
	}

	public final String getNo2Value() {
		return this.no2Value;
	}

	public final String getPm10Value1h() {
		return this.pm10Value1h;
	}

	public final String getPm25Value1h() {
		return this.pm25Value1h;
	}

	public final String getPm10Value24h() {
		return this.pm10Value24h;
	}

	public final String getPm25Value24h() {
		return this.pm25Value24h;
	}

	public final String getKhaiValue() {
		return this.khaiValue;
	}

	public final String getKhaiGrade() {
		return this.khaiGrade;
	}

	public final String getSo2Grade() {
		return this.so2Grade;
	}

	public final String getCoGrade() {
		return this.coGrade;
	}

	public final String getO3Grade() {
		return this.o3Grade;
	}

	public final String getNo2Grade() {
		return this.no2Grade;
	}

	public final String getPm10Grade24h() {
		return this.pm10Grade24h;
	}

	public final String getPm25Grade24h() {
		return this.pm25Grade24h;
	}

	public final String getPm10Grade1h() {
		return this.pm10Grade1h;
	}

	public final String getPm25Grade1h() {
		return this.pm25Grade1h;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Writes follow the constructor's parameter order, not the JSON key order.
		// createFromParcel passes its twenty reads straight into the constructor, so the two lists
		// must stay aligned.
		out.writeString(this.airDate);
		out.writeString(this.airHour);
		out.writeString(this.so2Value);
		out.writeString(this.coValue);
		out.writeString(this.o3Value);
		out.writeString(this.no2Value);
		out.writeString(this.pm10Value1h);
		out.writeString(this.pm25Value1h);
		out.writeString(this.pm10Value24h);
		out.writeString(this.pm25Value24h);
		out.writeString(this.khaiValue);
		out.writeString(this.khaiGrade);
		out.writeString(this.so2Grade);
		out.writeString(this.coGrade);
		out.writeString(this.o3Grade);
		out.writeString(this.no2Grade);
		out.writeString(this.pm10Grade24h);
		out.writeString(this.pm25Grade24h);
		out.writeString(this.pm10Grade1h);
		out.writeString(this.pm25Grade1h);
	}

	public static final class Companion {
		// Parses response.body.items of the JSON text; returns what was read before any error.
		public final ArrayList<MesureDnstyItemDto> parseItems(String json) {
			ArrayList<MesureDnstyItemDto> rList = new ArrayList<>();
			try {
				// A null json becomes "", which fails to parse and ends in the catch with an empty
				// list. If the response, body or items object is missing, the opt calls give null,
				// which also leads to an empty list.
				JSONObject rsp = new JSONObject(json != null ? json : "").optJSONObject("response");
				JSONObject body = rsp == null ? null : rsp.optJSONObject("body");
				JSONArray itemArr = body == null ? null : body.optJSONArray("items");
				if (itemArr != null) {
					// itemArr.length() is read again on each pass. Nothing in the loop modifies
					// the array, so the count stays fixed.
					for (int i = 0; i < itemArr.length(); i++) {
						JSONObject obj = itemArr.getJSONObject(i);
						// Arguments follow constructor order, with pm10Value and pm25Value in the
						// 1h value slots and pm10Grade and pm25Grade in the 24h grade slots.
						// optString returns "" for an absent key, so a row missing khaiGrade still
						// becomes a record with an empty grade.
						rList.add(new MesureDnstyItemDto(obj.optString("airDate"), obj.optString("airHour"), obj.optString("so2Value"), obj.optString("coValue"), obj.optString("o3Value"), obj.optString("no2Value"), obj.optString("pm10Value"), obj.optString("pm25Value"), obj.optString("pm10Value24"), obj.optString("pm25Value24"), obj.optString("khaiValue"), obj.optString("khaiGrade"), obj.optString("so2Grade"), obj.optString("coGrade"), obj.optString("o3Grade"), obj.optString("no2Grade"), obj.optString("pm10Grade"), obj.optString("pm25Grade"), obj.optString("pm10Grade1h"), obj.optString("pm25Grade1h")));
					}
				}
			} catch (Exception e) {
				// Errors such as an element that is not a JSON object are logged and swallowed.
				// Callers see only a shorter or empty list.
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

	public static final class Creator implements android.os.Parcelable.Creator<MesureDnstyItemDto> {

		@Override
		public final MesureDnstyItemDto createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// There are twenty readString calls, evaluated left to right, so each value lands in
			// the slot writeToParcel filled from it.
			return new MesureDnstyItemDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
		}

		@Override
		public final MesureDnstyItemDto[] newArray(int i) {
			return new MesureDnstyItemDto[i];
		}
	}

	/**
	 * Android looks up this static CREATOR field to unparcel the class.
	 */
	public static final android.os.Parcelable.Creator<MesureDnstyItemDto> CREATOR = new Creator();
	/**
	 * parseItems is reached through this shared instance. The marker constructor only delegates.
	 */
	public static final Companion Companion = new Companion(null);
}
