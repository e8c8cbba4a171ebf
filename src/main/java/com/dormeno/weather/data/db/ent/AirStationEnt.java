/*
 * Parcelable value object for an air station: code, name, address, latitude, longitude and update
 * time, all set once in the constructor and read through getters. writeToParcel and
 * Creator.createFromParcel have to keep the same field order, so a Parcel written by one is read
 * correctly by the other. equals, hashCode and toString all cover the same six fields.
 */
package com.dormeno.weather.data.db.ent;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class AirStationEnt implements Parcelable {

    private String stationCode;

    private String stationName;

    private String stationAddr;

    private double latitude;

    private double longitude;

    private Date updateTime;

    public AirStationEnt(String stationCode,
                         String stationName,
                         String stationAddr,
                         double latitude,
                         double longitude,
                         Date updateTime) {
        this.stationCode = stationCode;
        this.stationName = stationName;
        this.stationAddr = stationAddr;
        this.latitude = latitude;
        this.longitude = longitude;
        this.updateTime = updateTime;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getStationAddr() {
        return this.stationAddr;
    }

    public final String getStationCode() {
        return this.stationCode;
    }

    public final String getStationName() {
        return this.stationName;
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
        // Fails fast with a message naming "out" when the parcel is null, before anything is
        // written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.stationCode);
        parcel.writeString(this.stationName);
        parcel.writeString(this.stationAddr);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        // The Date travels as a Serializable; a null date is written as null and comes back as
        // null from readSerializable.
        parcel.writeSerializable(this.updateTime);
     }


    @Override
    public boolean equals(Object other) {
           if (this == other) {
              return true;
           } else if (!(other instanceof AirStationEnt)) {
              return false;
           } else {
              AirStationEnt ent = (AirStationEnt)other;
              if (!Intrinsics.areEqual(this.stationCode, ent.stationCode)) {
                 return false;
              } else if (!Intrinsics.areEqual(this.stationName, ent.stationName)) {
                 return false;
              } else if (!Intrinsics.areEqual(this.stationAddr, ent.stationAddr)) {
                 return false;
              } else if (Double.compare(this.latitude, ent.latitude) != 0) {
                 return false;
              } else if (Double.compare(this.longitude, ent.longitude) != 0) {
                 return false;
              } else {
                 // Intrinsics.areEqual treats two null dates as equal.
                 return Intrinsics.areEqual(this.updateTime, ent.updateTime);
              }
           }
        }


    @Override
    public int hashCode() {
           // Each step multiplies the running value by 31 and adds the next field's hash, in the
           // field order of equals, so objects that are equal get equal hashes.
           int result = this.stationCode.hashCode();
           result = result * 31 + this.stationName.hashCode();
           result = result * 31 + this.stationAddr.hashCode();
           result = result * 31 + Double.hashCode(this.latitude);
           result = result * 31 + Double.hashCode(this.longitude);
           return result * 31 + this.updateTime.hashCode();
        }


    @Override
    public String toString() {
           return "AirStationEnt(stationCode=" + this.stationCode + ", stationName=" + this.stationName + ", stationAddr=" + this.stationAddr + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", updateTime=" + this.updateTime + ")";
        }


    /**
     * Android looks up this static CREATOR field by name when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<AirStationEnt> CREATOR = new AirStationEnt.Creator();


    public static final class Creator implements Parcelable.Creator<AirStationEnt> {
        @Override
        public final AirStationEnt createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel wrote: three strings, two doubles, then the
            // Date; swapping two reads of the same type would silently put values in the wrong
            // fields.
            return new AirStationEnt(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    (Date) parcel.readSerializable()
            );
        }

        /**
         * Returns an array of the requested size with every element null, for Parcel to fill.
         */
        @Override
        public final AirStationEnt[] newArray(int size) {
            return new AirStationEnt[size];
        }
    }
}
