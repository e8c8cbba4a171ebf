/*
 * Holds one day's forecast for one area as a mutable value object whose fields, except the update
 * time, are kept as strings and stored exactly as given, without parsing. The constructor, every
 * setter and the parcel reader all refuse null, so a built instance never holds a null field. To
 * pass it between Android components, writeToParcel flattens the fields into a Parcel and the
 * nested Creator rebuilds them in the same order. equals and hashCode cover all fifteen fields, so
 * two records differ as soon as any value or the update time differs.
 */
package com.dormeno.weather.data.db.ent;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class DayWeatherEnt implements Parcelable {

    /**
     * areaCode, weatherDate, uvi and apiType have getters but no setters, so they are fixed once
     * the constructor has run.
     */
    private String areaCode;

    private String weatherDate;

    private String minTemp;

    private String maxTemp;

    private String amWeatherId;

    private String pmWeatherId;

    private String amRainRate;

    private String pmRainRate;

    private String sunrise;

    private String sunset;

    private String moonrise;

    private String moonset;

    private String uvi;

    private String apiType;

    /**
     * updateTime is the only field that is not a string, and it is the only one written to the
     * parcel as a Serializable.
     */
    private Date updateTime;

    /**
     * Each argument is checked in parameter order before any field is assigned, so the first null
     * argument throws and no half-filled object is created.
     */
    public DayWeatherEnt(String areaCode, String weatherDate, String minTemp, String maxTemp, String amWeatherId, String pmWeatherId, String amRainRate, String pmRainRate, String sunrise, String sunset, String moonrise, String moonset, String uvi, String apiType, Date updateTime) {
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(weatherDate, "weatherDate");
        Intrinsics.checkNotNullParameter(minTemp, "minTemp");
        Intrinsics.checkNotNullParameter(maxTemp, "maxTemp");
        Intrinsics.checkNotNullParameter(amWeatherId, "amWeatherId");
        Intrinsics.checkNotNullParameter(pmWeatherId, "pmWeatherId");
        Intrinsics.checkNotNullParameter(amRainRate, "amRainRate");
        Intrinsics.checkNotNullParameter(pmRainRate, "pmRainRate");
        Intrinsics.checkNotNullParameter(sunrise, "sunrise");
        Intrinsics.checkNotNullParameter(sunset, "sunset");
        Intrinsics.checkNotNullParameter(moonrise, "moonrise");
        Intrinsics.checkNotNullParameter(moonset, "moonset");
        Intrinsics.checkNotNullParameter(uvi, "uvi");
        Intrinsics.checkNotNullParameter(apiType, "apiType");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.areaCode = areaCode;
        this.weatherDate = weatherDate;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.amWeatherId = amWeatherId;
        this.pmWeatherId = pmWeatherId;
        this.amRainRate = amRainRate;
        this.pmRainRate = pmRainRate;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.moonrise = moonrise;
        this.moonset = moonset;
        this.uvi = uvi;
        this.apiType = apiType;
        this.updateTime = updateTime;
    }

    public final String getAmRainRate() {
        return this.amRainRate;
    }

    /**
     * The setters use the same null check as the constructor, reporting the parameter as
     * "<set-?>", so no setter can bring a null into a built instance.
     */
    public final void setAmRainRate(String amRainRate) {
        Intrinsics.checkNotNullParameter(amRainRate, "<set-?>");
        this.amRainRate = amRainRate;
    }

    public final String getAmWeatherId() {
        return this.amWeatherId;
    }

    public final void setAmWeatherId(String amWeatherId) {
        Intrinsics.checkNotNullParameter(amWeatherId, "<set-?>");
        this.amWeatherId = amWeatherId;
    }

    public final String getApiType() {
        return this.apiType;
    }

    public final String getAreaCode() {
        return this.areaCode;
    }

    public final String getMaxTemp() {
        return this.maxTemp;
    }

    public final void setMaxTemp(String maxTemp) {
        Intrinsics.checkNotNullParameter(maxTemp, "<set-?>");
        this.maxTemp = maxTemp;
    }

    public final String getMinTemp() {
        return this.minTemp;
    }

    public final void setMinTemp(String minTemp) {
        Intrinsics.checkNotNullParameter(minTemp, "<set-?>");
        this.minTemp = minTemp;
    }

    public final String getMoonrise() {
        return this.moonrise;
    }

    public final void setMoonrise(String moonrise) {
        Intrinsics.checkNotNullParameter(moonrise, "<set-?>");
        this.moonrise = moonrise;
    }

    public final String getMoonset() {
        return this.moonset;
    }

    public final void setMoonset(String moonset) {
        Intrinsics.checkNotNullParameter(moonset, "<set-?>");
        this.moonset = moonset;
    }

    public final String getPmRainRate() {
        return this.pmRainRate;
    }

    public final void setPmRainRate(String pmRainRate) {
        Intrinsics.checkNotNullParameter(pmRainRate, "<set-?>");
        this.pmRainRate = pmRainRate;
    }

    public final String getPmWeatherId() {
        return this.pmWeatherId;
    }

    public final void setPmWeatherId(String pmWeatherId) {
        Intrinsics.checkNotNullParameter(pmWeatherId, "<set-?>");
        this.pmWeatherId = pmWeatherId;
    }

    public final String getSunrise() {
        return this.sunrise;
    }

    public final void setSunrise(String sunrise) {
        Intrinsics.checkNotNullParameter(sunrise, "<set-?>");
        this.sunrise = sunrise;
    }

    public final String getSunset() {
        return this.sunset;
    }

    public final void setSunset(String sunset) {
        Intrinsics.checkNotNullParameter(sunset, "<set-?>");
        this.sunset = sunset;
    }

    public final Date getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(Date updateTime) {
        Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
        this.updateTime = updateTime;
    }

    public final String getUvi() {
        return this.uvi;
    }

    public final String getWeatherDate() {
        return this.weatherDate;
    }

    /**
     * Returning 0 tells Parcel that the flattened form contains no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false. Because
     * updateTime is included, the same area and date stored at two different times are not equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DayWeatherEnt)) {
            return false;
        } else {
            DayWeatherEnt other = (DayWeatherEnt)o;
            if (!Intrinsics.areEqual(this.areaCode, other.areaCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weatherDate, other.weatherDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minTemp, other.minTemp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxTemp, other.maxTemp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amWeatherId, other.amWeatherId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pmWeatherId, other.pmWeatherId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amRainRate, other.amRainRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pmRainRate, other.pmRainRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sunrise, other.sunrise)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sunset, other.sunset)) {
                return false;
            } else if (!Intrinsics.areEqual(this.moonrise, other.moonrise)) {
                return false;
            } else if (!Intrinsics.areEqual(this.moonset, other.moonset)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uvi, other.uvi)) {
                return false;
            } else if (!Intrinsics.areEqual(this.apiType, other.apiType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.updateTime, other.updateTime);
            }
        }
    }

    public int hashCode() {
        // Folds the same fifteen fields in the same order as equals, multiplying the running value
        // by 31 before each add, so equal objects get equal hashes. For example, two one-letter
        // fields "a" (97) and "b" (98) would give 97 * 31 + 98 = 3105. Overflow wraps silently.
        // The setters change fields that feed this value, so an instance changed while inside a
        // HashMap or HashSet can no longer be found there.
        return (((((((((((((this.areaCode.hashCode() * 31 + this.weatherDate.hashCode()) * 31 + this.minTemp.hashCode()) * 31 + this.maxTemp.hashCode()) * 31 + this.amWeatherId.hashCode()) * 31 + this.pmWeatherId.hashCode()) * 31 + this.amRainRate.hashCode()) * 31 + this.pmRainRate.hashCode()) * 31 + this.sunrise.hashCode()) * 31 + this.sunset.hashCode()) * 31 + this.moonrise.hashCode()) * 31 + this.moonset.hashCode()) * 31 + this.uvi.hashCode()) * 31 + this.apiType.hashCode()) * 31 + this.updateTime.hashCode();
    }

    public String toString() {
        // Prints every field by name, and prints updateTime through Date's own toString.
        return "DayWeatherEnt(areaCode=" + this.areaCode + ", weatherDate=" + this.weatherDate + ", minTemp=" + this.minTemp + ", maxTemp=" + this.maxTemp + ", amWeatherId=" + this.amWeatherId + ", pmWeatherId=" + this.pmWeatherId + ", amRainRate=" + this.amRainRate + ", pmRainRate=" + this.pmRainRate + ", sunrise=" + this.sunrise + ", sunset=" + this.sunset + ", moonrise=" + this.moonrise + ", moonset=" + this.moonset + ", uvi=" + this.uvi + ", apiType=" + this.apiType + ", updateTime=" + this.updateTime + ")";
    }

    /**
     * The write order is a contract with createFromParcel: fourteen strings in declaration order,
     * then the date. Adding, removing or reordering a field needs the same change in both places,
     * or every later value lands in the wrong slot. flags is not read.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.areaCode);
        out.writeString(this.weatherDate);
        out.writeString(this.minTemp);
        out.writeString(this.maxTemp);
        out.writeString(this.amWeatherId);
        out.writeString(this.pmWeatherId);
        out.writeString(this.amRainRate);
        out.writeString(this.pmRainRate);
        out.writeString(this.sunrise);
        out.writeString(this.sunset);
        out.writeString(this.moonrise);
        out.writeString(this.moonset);
        out.writeString(this.uvi);
        out.writeString(this.apiType);
        // The Date goes through Java serialization, and readSerializable on the reading side
        // returns it as a Serializable that must be cast back.
        out.writeSerializable(this.updateTime);
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds an instance from
     * a Parcel.
     */
    public static final Parcelable.Creator<DayWeatherEnt> CREATOR = new DayWeatherEnt.Creator();

    public static final class Creator implements Parcelable.Creator<DayWeatherEnt> {
        @Override
        public final DayWeatherEnt createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each readString lines up with the
            // matching writeString. If the parcel yields a null string or date, the constructor's
            // check rejects it.
            return new DayWeatherEnt(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date)parcel.readSerializable());
        }

        @Override
        public final DayWeatherEnt[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for Parcel to fill when it
            // reads typed arrays.
            return new DayWeatherEnt[size];
        }
    }
}
