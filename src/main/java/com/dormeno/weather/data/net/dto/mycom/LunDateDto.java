/*
 * Holds a lunar date as four nullable strings, year, month, day and leap-month value, and passes
 * it through a Parcel in constructor order.
 */
package com.dormeno.weather.data.net.dto.mycom;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class LunDateDto implements Parcelable {

	/**
	 * Fields are declared as day, leap month, month, year, but parcel order follows the
	 * constructor: year, month, day, leap month.
	 */
	@SerializedName("lun_day")
	private String lunDay;
	@SerializedName("lun_leap_month")
	private String lunLeapMonth;
	@SerializedName("lun_month")
	private String lunMonth;
	@SerializedName("lun_year")
	private String lunYear;

	/**
	 * There are no null checks; writeString and readString carry null values through a Parcel
	 * unchanged.
	 */
	public LunDateDto(String lunYear, String lunMonth, String lunDay, String lunLeapMonth) {
		this.lunYear = lunYear;
		this.lunMonth = lunMonth;
		this.lunDay = lunDay;
		this.lunLeapMonth = lunLeapMonth;
	}

	public final String getLunDay() {
		return this.lunDay;
	}

	public final String getLunMonth() {
		return this.lunMonth;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeString(this.lunYear);
		out.writeString(this.lunMonth);
		out.writeString(this.lunDay);
		out.writeString(this.lunLeapMonth);
	}

	public static final class Creator implements android.os.Parcelable.Creator<LunDateDto> {

		@Override
		public final LunDateDto createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The four reads run in year, month, day, leap-month order, matching writeToParcel.
			return new LunDateDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
		}

		@Override
		public final LunDateDto[] newArray(int i) {
			return new LunDateDto[i];
		}
	}

	public static final android.os.Parcelable.Creator<LunDateDto> CREATOR = new Creator();
}
