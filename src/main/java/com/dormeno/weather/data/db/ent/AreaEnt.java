/*
 * Parcelable value object for an area: code, address, two int coordinates, latitude, longitude and
 * update time, all set once in the constructor and only read afterward. writeToParcel writes the
 * seven fields in declaration order and Creator.createFromParcel reads them back in that same
 * order. equals, hashCode and toString all cover the same seven fields.
 */
package com.dormeno.weather.data.db.ent;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class AreaEnt implements Parcelable {

    private String areaCode;

    private String address;

    private int coordX;

    private int coordY;

    private double latitude;

    private double longitude;

    private Date updateTime;


    public AreaEnt(String areaCode,
                   String address,
                   int coordX,
                   int coordY,
                   double latitude,
                   double longitude,
                   Date updateTime) {
        this.areaCode = areaCode;
        this.address = address;
        this.coordX = coordX;
        this.coordY = coordY;
        this.latitude = latitude;
        this.longitude = longitude;
        this.updateTime = updateTime;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAreaCode() {
        return this.areaCode;
    }

    public final int getCoordX() {
        return this.coordX;
    }

    public final int getCoordY() {
        return this.coordY;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final Date getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Fails fast with a message naming "out" when the parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.areaCode);
        parcel.writeString(this.address);
        // The two int coordinates follow the two strings; createFromParcel reads two ints at the
        // same place, so both methods must change together.
        parcel.writeInt(this.coordX);
        parcel.writeInt(this.coordY);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        // A null date round-trips as null through writeSerializable and readSerializable.
        parcel.writeSerializable(this.updateTime);
     }

    @Override
    public boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof AreaEnt)) {
          return false;
       } else {
          AreaEnt ent = (AreaEnt)other;
          if (!Intrinsics.areEqual(this.areaCode, ent.areaCode)) {
             return false;
          } else if (!Intrinsics.areEqual(this.address, ent.address)) {
             return false;
          } else if (this.coordX != ent.coordX) {
             return false;
          } else if (this.coordY != ent.coordY) {
             return false;
          } else if (Double.compare(this.latitude, ent.latitude) != 0) {
             return false;
          } else if (Double.compare(this.longitude, ent.longitude) != 0) {
             return false;
          } else {
             return Intrinsics.areEqual(this.updateTime, ent.updateTime);
          }
       }
    }

    @Override
    public int hashCode() {
       // Running hash in equals' field order: each step is result * 31 plus the next field's hash;
       // the int coordinates are added as they stand, so coordX 2 and coordY 3 add 2 * 31 and then
       // 3 at their steps.
       int result = this.areaCode.hashCode();
       result = result * 31 + this.address.hashCode();
       result = result * 31 + this.coordX;
       result = result * 31 + this.coordY;
       result = result * 31 + Double.hashCode(this.latitude);
       result = result * 31 + Double.hashCode(this.longitude);
       return result * 31 + this.updateTime.hashCode();
    }

    @Override
    public String toString() {
       return "AreaEnt(areaCode=" + this.areaCode + ", address=" + this.address + ", coordX=" + this.coordX + ", coordY=" + this.coordY + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", updateTime=" + this.updateTime + ")";
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds an AreaEnt from a Parcel.
     */
    public static final Parcelable.Creator<AreaEnt> CREATOR = new AreaEnt.Creator();


    public static final class Creator implements Parcelable.Creator<AreaEnt> {

        @Override
        public final AreaEnt createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Order of reads: two strings, two ints, two doubles, then the Date, mirroring
            // writeToParcel.
            return new AreaEnt(parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    (Date)parcel.readSerializable());
        }

        @Override
        public final AreaEnt[] newArray(int size) {
            return new AreaEnt[size];
        }
    }
}
