/*
 * Wraps a nullable list of camera entries. It parcels the list as a presence flag and a count,
 * then each entry in CctvDto's own layout.
 */
package com.dormeno.weather.data.net.dto.mycom;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CctvListDto implements Parcelable {

	@SerializedName("cctvList")
	private ArrayList<CctvDto> cctvList;

	public CctvListDto(ArrayList<CctvDto> cctvList) {
		this.cctvList = cctvList;
	}

	public final ArrayList<CctvDto> getCctvList() {
		return this.cctvList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		Intrinsics.checkNotNullParameter(out, "out");
		ArrayList<CctvDto> arrayList = this.cctvList;
		// A null list writes only 0 and stops, so the reader yields null rather than an empty
		// list. An empty list writes 1 then 0.
		if (arrayList == null) {
			out.writeInt(0);
			return;
		}
		out.writeInt(1);
		out.writeInt(arrayList.size());
		// Each entry is written inline through its own writeToParcel, with no class name. The
		// reader must therefore know the element type, which it does by using CctvDto.CREATOR.
		for (CctvDto dto : arrayList) {
			dto.writeToParcel(out, i);
		}
	}

	public static final class Creator implements android.os.Parcelable.Creator<CctvListDto> {

		@Override
		public final CctvListDto createFromParcel(Parcel parcel) {
			ArrayList arrayList;
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			if (parcel.readInt() == 0) {
				arrayList = null;
			} else {
				// This reads the count written after the flag. A count of 2 makes the loop read
				// two CctvDto records back to back.
				int readInt = parcel.readInt();
				arrayList = new ArrayList(readInt);
				int i = 0;
				while (i != readInt) {
					arrayList.add(CctvDto.CREATOR.createFromParcel(parcel));
					i++;
				}
			}
			return new CctvListDto(arrayList);
		}

		@Override
		public final CctvListDto[] newArray(int i) {
			return new CctvListDto[i];
		}
	}

	public static final android.os.Parcelable.Creator<CctvListDto> CREATOR = new Creator();
}
