package com.dormeno.weather.data.net.dto.dataportal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable holder of six string fields. It defines no equals, so two instances compare by
 * identity.
 */
public final class PwnStatusDto implements Parcelable {
    public static final Parcelable.Creator<PwnStatusDto> CREATOR = new PwnStatusDto.Creator();
    public static final PwnStatusDto.Companion Companion = new PwnStatusDto.Companion();
    @SerializedName("t6")
    private String t6;
    @SerializedName("t7")
    private String t7;
    @SerializedName("tmEf")
    private String tmEf;
    @SerializedName("tmFc")
    private String tmFc;
    @SerializedName("other")
    private String other;
    @SerializedName("tmSeq")
    private String tmSeq;

    public int describeContents() {
        return 0;
    }

    /**
     * Writes all six fields in declaration order. createFromParcel must read them in exactly this
     * order, since a parcel carries no field names.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.t6);
        out.writeString(this.t7);
        out.writeString(this.tmEf);
        out.writeString(this.tmFc);
        out.writeString(this.other);
        out.writeString(this.tmSeq);
    }

    public PwnStatusDto(String t6, String t7, String tmEf, String tmFc, String other, String tmSeq) {
        this.t6 = t6;
        this.t7 = t7;
        this.tmEf = tmEf;
        this.tmFc = tmFc;
        this.other = other;
        this.tmSeq = tmSeq;
    }

    public static final class Creator implements Parcelable.Creator<PwnStatusDto> {
        public final PwnStatusDto createFromParcel(Parcel parcel) {
            return new PwnStatusDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final PwnStatusDto[] newArray(int size) {
            return new PwnStatusDto[size];
        }
    }

    /**
     * Has no members and is exposed only through the static Companion instance.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
