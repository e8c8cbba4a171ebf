/*
 * Holds one hour's weather for one area as a mutable value object. Every field except the update
 * time is an unparsed string, and none may be null, because the constructor, the setters and the
 * parcel reader all pass through the same null checks. Instances can be sorted by time of day:
 * compareTo orders them by weatherDate followed by weatherHour, and ignores all other fields.
 * writeToParcel and the nested Creator move an instance between Android components by writing and
 * reading the fields in one fixed order. equals and hashCode cover all fifteen fields.
 */
package com.dormeno.weather.data.db.ent;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class HourWeatherEnt implements Parcelable, Comparable<HourWeatherEnt> {

    /**
     * areaCode and apiType have no setters, so they are fixed at construction. Unlike the day
     * entity, weatherDate and weatherHour here can be changed later.
     */
    private String areaCode;

    private String weatherDate;

    private String weatherHour;

    private String temp;

    private String humidity;

    private String windSpeed;

    private String windDeg;

    private String weatherId;

    private String rain1H;

    private String snow1H;

    private String rain6H;

    private String snow6H;

    private String rainRate;

    private String apiType;

    /**
     * updateTime is the only non-string field, and it is written to the parcel as a Serializable.
     */
    private Date updateTime;

    /**
     * The fifteen arguments are checked in parameter order, and the first null one throws before
     * any field is set.
     */
    public HourWeatherEnt(String areaCode, String weatherDate, String weatherHour, String temp, String humidity, String windSpeed, String windDeg, String weatherId, String rain1H, String snow1H, String rain6H, String snow6H, String rainRate, String apiType, Date updateTime) {
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(weatherDate, "weatherDate");
        Intrinsics.checkNotNullParameter(weatherHour, "weatherHour");
        Intrinsics.checkNotNullParameter(temp, "temp");
        Intrinsics.checkNotNullParameter(humidity, "humidity");
        Intrinsics.checkNotNullParameter(windSpeed, "windSpeed");
        Intrinsics.checkNotNullParameter(windDeg, "windDeg");
        Intrinsics.checkNotNullParameter(weatherId, "weatherId");
        Intrinsics.checkNotNullParameter(rain1H, "rain1H");
        Intrinsics.checkNotNullParameter(snow1H, "snow1H");
        Intrinsics.checkNotNullParameter(rain6H, "rain6H");
        Intrinsics.checkNotNullParameter(snow6H, "snow6H");
        Intrinsics.checkNotNullParameter(rainRate, "rainRate");
        Intrinsics.checkNotNullParameter(apiType, "apiType");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.areaCode = areaCode;
        this.weatherDate = weatherDate;
        this.weatherHour = weatherHour;
        this.temp = temp;
        this.humidity = humidity;
        this.windSpeed = windSpeed;
        this.windDeg = windDeg;
        this.weatherId = weatherId;
        this.rain1H = rain1H;
        this.snow1H = snow1H;
        this.rain6H = rain6H;
        this.snow6H = snow6H;
        this.rainRate = rainRate;
        this.apiType = apiType;
        this.updateTime = updateTime;
    }

    public final String getWindDeg() {
        return this.windDeg;
    }

    public final String getWindSpeed() {
        return this.windSpeed;
    }

    public final String getHumidity() {
        return this.humidity;
    }

    /**
     * Every setter rejects null the way the constructor does, with the parameter reported as
     * "<set-?>".
     */
    public final void setHumidity(String humidity) {
        Intrinsics.checkNotNullParameter(humidity, "<set-?>");
        this.humidity = humidity;
    }

    public final String getRain1H() {
        return this.rain1H;
    }

    public final void setRain1H(String rain1H) {
        Intrinsics.checkNotNullParameter(rain1H, "<set-?>");
        this.rain1H = rain1H;
    }

    public final String getRain6H() {
        return this.rain6H;
    }

    public final void setRain6H(String rain6H) {
        Intrinsics.checkNotNullParameter(rain6H, "<set-?>");
        this.rain6H = rain6H;
    }

    public final String getRainRate() {
        return this.rainRate;
    }

    public final void setRainRate(String rainRate) {
        Intrinsics.checkNotNullParameter(rainRate, "<set-?>");
        this.rainRate = rainRate;
    }

    public final String getSnow1H() {
        return this.snow1H;
    }

    public final void setSnow1H(String snow1H) {
        Intrinsics.checkNotNullParameter(snow1H, "<set-?>");
        this.snow1H = snow1H;
    }

    public final String getSnow6H() {
        return this.snow6H;
    }

    public final void setSnow6H(String snow6H) {
        Intrinsics.checkNotNullParameter(snow6H, "<set-?>");
        this.snow6H = snow6H;
    }

    public final String getTemp() {
        return this.temp;
    }

    public final void setTemp(String temp) {
        Intrinsics.checkNotNullParameter(temp, "<set-?>");
        this.temp = temp;
    }

    public final Date getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(Date updateTime) {
        Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
        this.updateTime = updateTime;
    }

    public final String getWeatherDate() {
        return this.weatherDate;
    }

    /**
     * Changing the date or the hour changes this entry's place in the compareTo order, so a list
     * or sorted collection that already holds it keeps the old position until it is sorted again.
     */
    public final void setWeatherDate(String weatherDate) {
        Intrinsics.checkNotNullParameter(weatherDate, "<set-?>");
        this.weatherDate = weatherDate;
    }

    public final String getWeatherHour() {
        return this.weatherHour;
    }

    public final void setWeatherHour(String weatherHour) {
        Intrinsics.checkNotNullParameter(weatherHour, "<set-?>");
        this.weatherHour = weatherHour;
    }

    public final String getWeatherId() {
        return this.weatherId;
    }

    public final void setWeatherId(String weatherId) {
        Intrinsics.checkNotNullParameter(weatherId, "<set-?>");
        this.weatherId = weatherId;
    }

    public final void setWindDeg(String windDeg) {
        Intrinsics.checkNotNullParameter(windDeg, "<set-?>");
        this.windDeg = windDeg;
    }

    public final void setWindSpeed(String windSpeed) {
        Intrinsics.checkNotNullParameter(windSpeed, "<set-?>");
        this.windSpeed = windSpeed;
    }

    // Orders by date, then hour, compared as concatenated strings.
    public int compareTo(HourWeatherEnt other) {
        // Compares the two strings character by character. With equal dates, hours "09" and "10"
        // sort as expected, but "9" would come after "10" because '9' is greater than '1', so the
        // order follows the clock only when every hour has the same width. Area and api type play
        // no part, so two areas with the same date and hour compare as 0.
        Intrinsics.checkNotNullParameter(other, "other");
        return (this.weatherDate + this.weatherHour).compareTo(other.weatherDate + other.weatherHour);
    }

    /**
     * 0 means the flattened form carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final String getApiType() {
        return this.apiType;
    }

    /**
     * Checks the fields in declaration order and stops at the first one that differs. updateTime
     * counts too, so a refetched hour with identical readings is still unequal to the stored one.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HourWeatherEnt)) {
            return false;
        } else {
            HourWeatherEnt other = (HourWeatherEnt)o;
            if (!Intrinsics.areEqual(this.areaCode, other.areaCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weatherDate, other.weatherDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weatherHour, other.weatherHour)) {
                return false;
            } else if (!Intrinsics.areEqual(this.temp, other.temp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.humidity, other.humidity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.windSpeed, other.windSpeed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.windDeg, other.windDeg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weatherId, other.weatherId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rain1H, other.rain1H)) {
                return false;
            } else if (!Intrinsics.areEqual(this.snow1H, other.snow1H)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rain6H, other.rain6H)) {
                return false;
            } else if (!Intrinsics.areEqual(this.snow6H, other.snow6H)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rainRate, other.rainRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.apiType, other.apiType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.updateTime, other.updateTime);
            }
        }
    }

    public final String getAreaCode() {
        return this.areaCode;
    }

    public int hashCode() {
        // Uses the same fields and order as equals. Each step multiplies the running total by 31
        // and adds the next field's hash: for two one-letter fields "a" (97) and "b" (98) that
        // gives 97 * 31 + 98 = 3105. Overflow wraps. Because most fields have setters, changing an
        // instance inside a hash-based collection moves it to a different bucket and makes it
        // unreachable by lookup.
        return (((((((((((((this.areaCode.hashCode() * 31 + this.weatherDate.hashCode()) * 31 + this.weatherHour.hashCode()) * 31 + this.temp.hashCode()) * 31 + this.humidity.hashCode()) * 31 + this.windSpeed.hashCode()) * 31 + this.windDeg.hashCode()) * 31 + this.weatherId.hashCode()) * 31 + this.rain1H.hashCode()) * 31 + this.snow1H.hashCode()) * 31 + this.rain6H.hashCode()) * 31 + this.snow6H.hashCode()) * 31 + this.rainRate.hashCode()) * 31 + this.apiType.hashCode()) * 31 + this.updateTime.hashCode();
    }

    public String toString() {
        // Lists all fields by name, with updateTime printed through Date's own toString.
        return "HourWeatherEnt(areaCode=" + this.areaCode + ", weatherDate=" + this.weatherDate + ", weatherHour=" + this.weatherHour + ", temp=" + this.temp + ", humidity=" + this.humidity + ", windSpeed=" + this.windSpeed + ", windDeg=" + this.windDeg + ", weatherId=" + this.weatherId + ", rain1H=" + this.rain1H + ", snow1H=" + this.snow1H + ", rain6H=" + this.rain6H + ", snow6H=" + this.snow6H + ", rainRate=" + this.rainRate + ", apiType=" + this.apiType + ", updateTime=" + this.updateTime + ")";
    }

    /**
     * createFromParcel reads back in exactly this order: fourteen strings, then the date. Any
     * change to the field list has to be mirrored at the same position there. flags is ignored.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.areaCode);
        out.writeString(this.weatherDate);
        out.writeString(this.weatherHour);
        out.writeString(this.temp);
        out.writeString(this.humidity);
        out.writeString(this.windSpeed);
        out.writeString(this.windDeg);
        out.writeString(this.weatherId);
        out.writeString(this.rain1H);
        out.writeString(this.snow1H);
        out.writeString(this.rain6H);
        out.writeString(this.snow6H);
        out.writeString(this.rainRate);
        out.writeString(this.apiType);
        // The Date travels through Java serialization, so the reader must cast the result of
        // readSerializable back to Date.
        out.writeSerializable(this.updateTime);
    }

    /**
     * Android locates this public static field by its name when it recreates instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<HourWeatherEnt> CREATOR = new HourWeatherEnt.Creator();

    public static final class Creator implements Parcelable.Creator<HourWeatherEnt> {
        @Override
        public final HourWeatherEnt createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which keeps each read in step with the
            // matching write. A null coming out of the parcel fails the constructor's check rather
            // than producing an entry with a missing field.
            return new HourWeatherEnt(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date)parcel.readSerializable());
        }

        @Override
        public final HourWeatherEnt[] newArray(int size) {
            // Returns a null-filled array of the given size, which Parcel fills when reading typed
            // arrays.
            return new HourWeatherEnt[size];
        }
    }
}
