/*
 * Parcelable entity for one row of tb_bookmark_region: area code (the primary key), address,
 * latitude, longitude, a current-location flag and update time. setAddress is the only mutator;
 * the other fields stay as the constructor set them. writeToParcel and Creator.createFromParcel
 * must keep the same field order, and equals and hashCode cover all six fields, address included.
 */
package com.dormeno.weather.data.db.ent;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class BookmarkRegionEnt implements Parcelable {

    private String areaCode;

    private String address;

    private double latitude;

    private double longitude;

    private boolean isCurLoc;

    private Date updateTime;

    public BookmarkRegionEnt(String areaCode,
                   String address,
                   double latitude,
                   double longitude,
                   boolean isCurLoc,
                   Date updateTime) {
        this.areaCode = areaCode;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isCurLoc = isCurLoc;
        this.updateTime = updateTime;
    }

    public final String getAddress() {
        return address;
    }
    public final String getAreaCode() {
        return areaCode;
    }
    public final double getLatitude() {
        return latitude;
    }
    public final double getLongitude() {
        return longitude;
    }
    /**
     * True when this bookmark marks the current location rather than a saved region.
     */
    public final boolean isCurLoc() {
        return isCurLoc;
    }

    public final Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Address is part of equals and hashCode, so changing it on an object already stored in a
     * HashSet or HashMap key leaves it filed under its old hash.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
       return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
       dest.writeString(this.areaCode);
       dest.writeString(this.address);
       dest.writeDouble(this.latitude);
       dest.writeDouble(this.longitude);
       // Parcel has no boolean writer used here, so the flag goes out as int 1 or 0 and
       // createFromParcel turns any non-zero value back into true.
       dest.writeInt(this.isCurLoc ? 1 : 0);
       // A null date is written as null and read back as null.
       dest.writeSerializable(this.updateTime);
    }

    /**
     * Android locates this static CREATOR field by name when unparcelling.
     */
    public static final Parcelable.Creator<BookmarkRegionEnt> CREATOR = new BookmarkRegionEnt.Creator();

    public static final class Creator implements Parcelable.Creator<BookmarkRegionEnt> {
       @Override
       public final BookmarkRegionEnt createFromParcel(Parcel source) {
          // Reads two strings, two doubles, the int flag, then the Date, in the order
          // writeToParcel wrote them.
          return new BookmarkRegionEnt(source.readString(),
                  source.readString(),
                  source.readDouble(),
                  source.readDouble(),
                  source.readInt() != 0 ,
                  (Date) source.readSerializable());
       }
       @Override
       public final BookmarkRegionEnt[] newArray(int size) {
          // Returns an array of the requested size with every element null, for Parcel to fill.
          return new BookmarkRegionEnt[size];
       }
    }

    @Override
    public boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof BookmarkRegionEnt)) {
          return false;
       } else {
          BookmarkRegionEnt ent = (BookmarkRegionEnt) other;
          if (!Intrinsics.areEqual(this.areaCode, ent.areaCode)) {
             return false;
          } else if (!Intrinsics.areEqual(this.address, ent.address)) {
             return false;
          } else if (Double.compare(this.latitude, ent.latitude) != 0) {
             // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, consistent
             // with Double.hashCode below.
             return false;
          } else if (Double.compare(this.longitude, ent.longitude) != 0) {
             return false;
          } else if (this.isCurLoc != ent.isCurLoc) {
             return false;
          } else {
             return Intrinsics.areEqual(this.updateTime, ent.updateTime);
          }
       }
    }

    @Override
    public int hashCode() {
       int result = this.areaCode.hashCode();
       result = result * 31 + this.address.hashCode();
       result = result * 31 + Double.hashCode(this.latitude);
       result = result * 31 + Double.hashCode(this.longitude);
       // The flag adds 1 when true and 0 when false, so two regions that differ only in isCurLoc
       // hash differently.
       result = result * 31 + (this.isCurLoc ? 1 : 0);
       return result * 31 + this.updateTime.hashCode();
    }

    @Override
    public String toString() {
       return "BookmarkRegionEnt(areaCode=" + this.areaCode + ", address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", isCurLoc=" + this.isCurLoc + ", updateTime=" + this.updateTime + ")";
    }
}
