/*
 * Holds a status record of five strings and an optional integer. It goes through a Parcel in
 * constructor order: other, t6, t7, tmEf, tmFc, then tmSeq as a flag and value. Creator reads the
 * same sequence and rebuilds the record through the constructor, so its null checks on other and
 * t6 apply again when unparcelling.
 */
package com.dormeno.weather.data.net.dto.mycom;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MainPwnStatusDto implements Parcelable {

	@SerializedName("other")
	private String other;
	@SerializedName("t6")
	private String t6;
	@SerializedName("t7")
	private String t7;
	@SerializedName("tmEf")
	private String tmEf;
	@SerializedName("tmFc")
	private String tmFc;
	@SerializedName("tmSeq")
	private Integer tmSeq;

	/**
	 * Only other and t6 go through Intrinsics.checkNotNullParameter; t7, tmEf, tmFc and tmSeq are stored as given and may be
	 * null.
	 */
	public MainPwnStatusDto(String other, String t6, String t7, String tmEf, String tmFc, Integer tmSeq) {
		Intrinsics.checkNotNullParameter(other, "other");
		Intrinsics.checkNotNullParameter(t6, "t6");
		this.other = other;
		this.t6 = t6;
		this.t7 = t7;
		this.tmEf = tmEf;
		this.tmFc = tmFc;
		this.tmSeq = tmSeq;
	}

	public final String getOther() {
		return this.other;
	}

	public final String getT6() {
		return this.t6;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final String getT7() {
		return this.t7;
	}

	public final String getTmEf() {
		return this.tmEf;
	}

	public final String getTmFc() {
		return this.tmFc;
	}

	public final Integer getTmSeq() {
		return this.tmSeq;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		Intrinsics.checkNotNullParameter(out, "out");
		// The five strings go first, in constructor order, and createFromParcel reads them in the
		// same sequence.
		out.writeString(this.other);
		out.writeString(this.t6);
		out.writeString(this.t7);
		out.writeString(this.tmEf);
		out.writeString(this.tmFc);
		// tmSeq comes last. Null writes only 0 and returns; 7 writes 1 then 7.
		Integer tmSeq = this.tmSeq;
		if (tmSeq == null) {
			out.writeInt(0);
			return;
		}
		out.writeInt(1);
		out.writeInt(tmSeq.intValue());
	}

	public static final class Creator implements android.os.Parcelable.Creator<MainPwnStatusDto> {

		@Override
		public final MainPwnStatusDto createFromParcel(Parcel parcel) {
			Integer tmSeq;
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Strings are read in write order before the flag, because tmSeq was written last.
			String other = parcel.readString();
			String t6 = parcel.readString();
			String t7 = parcel.readString();
			String tmEf = parcel.readString();
			String tmFc = parcel.readString();
			// A 0 flag means null with no value following; any other flag reads the next int as
			// tmSeq.
			if (parcel.readInt() == 0) {
				tmSeq = null;
			} else {
				tmSeq = Integer.valueOf(parcel.readInt());
			}
			return new MainPwnStatusDto(other, t6, t7, tmEf, tmFc, tmSeq);
		}

		@Override
		public final MainPwnStatusDto[] newArray(int i) {
			return new MainPwnStatusDto[i];
		}
	}

	public static final android.os.Parcelable.Creator<MainPwnStatusDto> CREATOR = new Creator();
}
