/*
 * Holds one current-weather snapshot for an area as text fields plus an update Date, and lets
 * Android pass it between components as a Parcelable. The snapshot covers temperatures, humidity,
 * wind, precipitation, sun times, UV index, weather text and the source api type. The constructor,
 * writeToParcel and Creator.createFromParcel share one field order, so a record written to a
 * Parcel is rebuilt field for field. Most readings and updateTime can be replaced through setters,
 * while areaCode, snow1H, rainRate, sunrise, sunset and apiType are fixed at construction. equals
 * and hashCode cover all 19 fields.
 */
package com.dormeno.weather.data.db.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

public final class CurrentWeatherEnt implements Parcelable {

    /**
     * Every reading is stored as text rather than a number, so no unit or range is checked here
     * and equality is textual: a temp of "21" and one of "21.0" are different values.
     */
    private String areaCode;
    private String weatherDate;
    private String temp;
    private String tempSen;
    private String tempMin;
    private String tempMax;
    private String humidity;
    private String windSpeed;
    private String windDeg;
    private String weatherId;
    private String rain1H;
    private String snow1H;
    private String rainRate;

    private String sunrise;  // 일출
    private String sunset;   // 일몰
    private String uvi;      // 자외선 지수
    private String wf;       // 날씨
    /**
     * apiType takes part in equals and hashCode, so identical readings tagged with different api
     * types are unequal records.
     */
    private String apiType;
    /**
     * updateTime is a Date kept apart from the weatherDate string, and it is the only field not
     * written with writeString.
     */
    private Date updateTime; // 날씨 update 일자

    /**
     * Stores every argument as given, with no null, empty or format checks. The parameter order is
     * the order writeToParcel writes and createFromParcel reads, so the three must change
     * together.
     */
    public CurrentWeatherEnt(String areaCode, String weatherDate, String temp, String tempSen, String tempMin, String tempMax,
                             String humidity, String windSpeed, String windDeg, String weatherId, String rain1H, String snow1H,
                             String rainRate, String sunrise, String sunset, String uvi, String wf, String apiType, Date updateTime) {
        this.areaCode = areaCode;                   // 지역코드
        this.weatherDate = weatherDate;             // 날씨 date처리 시간
        this.temp = temp;                           // 날씨 기온
        this.tempSen = tempSen;                     // 날씨 체감기온
        this.tempMin = tempMin;                     // 날씨 최저기온
        this.tempMax = tempMax;                     // 날씨 최대기온
        this.humidity = humidity;                   // 습도
        this.windSpeed = windSpeed;                 // 풍속
        this.windDeg = windDeg;                     // 풍향
        this.weatherId = weatherId;                 // 날씨 id
        this.rain1H = rain1H;                       // 1시간 강수
        this.snow1H = snow1H;                       // 1시간 신적설
        this.rainRate = rainRate;
        this.sunrise = sunrise;                     // 일출
        this.sunset = sunset;                       // 일몰
        this.uvi = uvi;                             // 자외선 지수
        this.wf = wf;                               // 날씨
        this.apiType = apiType;                     // api 종류
        this.updateTime = updateTime;               // 날씨 update 일자
    }

    public final String getWindDeg() {
        return this.windDeg;
    }

    public final String getWindSpeed() {
        return this.windSpeed;
    }

    /**
     * Setters exist for humidity, rain1H, the four temperatures, updateTime, uvi, weatherDate,
     * weatherId, wf and the two wind fields. areaCode, snow1H, rainRate, sunrise, sunset and
     * apiType can be set only through the constructor.
     */
    public final void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public final void setRain1H(String rain1H) {
        this.rain1H = rain1H;
    }

    public final void setTemp(String temp) {
        this.temp = temp;
    }

    public final void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public final void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }

    public final void setTempSen(String tempSen) {
        this.tempSen = tempSen;
    }

    /**
     * Keeps the Date reference the caller passes rather than a copy of it.
     */
    public final void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public final void setUvi(String uvi) {
        this.uvi = uvi;
    }

    public final void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public final void setWeatherId(String weatherId) {
        this.weatherId = weatherId;
    }

    public final void setWf(String wf) {
        this.wf = wf;
    }

    public final void setWindDeg(String windDeg) {
        this.windDeg = windDeg;
    }

    public final void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public final String getApiType() {
        return this.apiType;
    }

    public final String getAreaCode() {
        return this.areaCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the record writes only strings and one Serializable, with no file
        // descriptors or other special objects to flag.
        return 0;
    }

    public final String getHumidity() {
        return this.humidity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the class is final, this instanceof test matches only CurrentWeatherEnt itself,
        // which keeps equals symmetric.
        if (!(o instanceof CurrentWeatherEnt)) return false;

        CurrentWeatherEnt ent = (CurrentWeatherEnt) o;

        // Fields are compared in declaration order and the first mismatch returns false.
        // Objects.equals counts two nulls as equal and a null against a non-null as different.
        if (!Objects.equals(areaCode, ent.areaCode)) return false;
        if (!Objects.equals(weatherDate, ent.weatherDate)) return false;
        if (!Objects.equals(temp, ent.temp)) return false;
        if (!Objects.equals(tempSen, ent.tempSen)) return false;
        if (!Objects.equals(tempMin, ent.tempMin)) return false;
        if (!Objects.equals(tempMax, ent.tempMax)) return false;
        if (!Objects.equals(humidity, ent.humidity)) return false;
        if (!Objects.equals(windSpeed, ent.windSpeed)) return false;
        if (!Objects.equals(windDeg, ent.windDeg)) return false;
        if (!Objects.equals(weatherId, ent.weatherId)) return false;
        if (!Objects.equals(rain1H, ent.rain1H)) return false;
        if (!Objects.equals(snow1H, ent.snow1H)) return false;
        if (!Objects.equals(rainRate, ent.rainRate)) return false;
        if (!Objects.equals(sunrise, ent.sunrise)) return false;
        if (!Objects.equals(sunset, ent.sunset)) return false;
        if (!Objects.equals(uvi, ent.uvi)) return false;
        if (!Objects.equals(wf, ent.wf)) return false;
        if (!Objects.equals(apiType, ent.apiType)) return false;
        // Date.equals compares millisecond timestamps, so two snapshots with the same readings but
        // update times one millisecond apart are unequal.
        return Objects.equals(updateTime, ent.updateTime);
    }

    public final String getRain1H() {
        return this.rain1H;
    }

    public final String getRainRate() {
        return this.rainRate;
    }

    public final String getSnow1H() {
        return this.snow1H;
    }

    /**
     * Every field is hashed with Objects.hashCode, so a null counts as 0 and never throws, matching
     * equals. Callers must not call the setters on an instance used as a hash key.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(areaCode);
        // Each step multiplies the running result by 31 and adds the next field's hash. With
        // areaCode null (hash 0) and weatherDate hashing to 7, this step gives 31 * 0 + 7 = 7, and
        // overflow in later steps wraps around in int arithmetic.
        result = 31 * result + Objects.hashCode(weatherDate);
        result = 31 * result + Objects.hashCode(temp);
        result = 31 * result + Objects.hashCode(tempSen);
        result = 31 * result + Objects.hashCode(tempMin);
        result = 31 * result + Objects.hashCode(tempMax);
        result = 31 * result + Objects.hashCode(humidity);
        result = 31 * result + Objects.hashCode(windSpeed);
        result = 31 * result + Objects.hashCode(windDeg);
        result = 31 * result + Objects.hashCode(weatherId);
        result = 31 * result + Objects.hashCode(rain1H);
        result = 31 * result + Objects.hashCode(snow1H);
        result = 31 * result + Objects.hashCode(rainRate);
        result = 31 * result + Objects.hashCode(sunrise);
        result = 31 * result + Objects.hashCode(sunset);
        result = 31 * result + Objects.hashCode(uvi);
        result = 31 * result + Objects.hashCode(wf);
        result = 31 * result + Objects.hashCode(apiType);
        result = 31 * result + Objects.hashCode(updateTime);
        return result;
    }

    public final String getSunrise() {
        return this.sunrise;
    }

    public final String getSunset() {
        return this.sunset;
    }

    public final String getTemp() {
        return this.temp;
    }

    public final String getTempMax() {
        return this.tempMax;
    }

    public final String getTempMin() {
        return this.tempMin;
    }

    public final String getTempSen() {
        return this.tempSen;
    }

    public final Date getUpdateTime() {
        return this.updateTime;
    }

    public final String getUvi() {
        return this.uvi;
    }

    @Override
    public String toString() {
        // Lists every field as name=value inside CurrentWeatherEnt(...). A null field prints as
        // the word null, and updateTime is rendered by Date.toString.
        return "CurrentWeatherEnt(areaCode=" + areaCode + ", weatherDate=" + weatherDate + ", temp=" + temp + ", tempSen=" + tempSen +
                ", tempMin=" + tempMin + ", tempMax=" + tempMax + ", humidity=" + humidity + ", windSpeed=" + windSpeed +
                ", windDeg=" + windDeg + ", weatherId=" + weatherId + ", rain1H=" + rain1H + ", snow1H=" + snow1H + ", rainRate=" +
                rainRate + ", sunrise=" + sunrise + ", sunset=" + sunset + ", uvi=" + uvi + ", wf=" + wf + ", apiType=" +
                apiType + ", updateTime=" + updateTime + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A Parcel stores values by position, not by name, so this write order must match the read
        // order in createFromParcel exactly.
        out.writeString(areaCode);
        out.writeString(weatherDate);
        out.writeString(temp);
        out.writeString(tempSen);
        out.writeString(tempMin);
        out.writeString(tempMax);
        out.writeString(humidity);
        out.writeString(windSpeed);
        out.writeString(windDeg);
        out.writeString(weatherId);
        out.writeString(rain1H);
        out.writeString(snow1H);
        out.writeString(rainRate);
        out.writeString(sunrise);
        out.writeString(sunset);
        out.writeString(uvi);
        out.writeString(wf);
        out.writeString(apiType);
        // Written as a Serializable so readSerializable can restore the Date. It must stay last
        // because it is the last value createFromParcel reads.
        out.writeSerializable(updateTime);
    }

    public final String getWeatherDate() {
        return this.weatherDate;
    }

    public final String getWeatherId() {
        return this.weatherId;
    }

    public final String getWf() {
        return this.wf;
    }

    public static final class Creator implements Parcelable.Creator<CurrentWeatherEnt> {
        @Override
        public final CurrentWeatherEnt createFromParcel(Parcel parcel) {
            // Java evaluates these arguments left to right, so each readString call takes the next
            // string in write order: 18 strings for areaCode through apiType, then the Date.
            // Adding or reordering a field means editing this call, the constructor and
            // writeToParcel together.
            return new CurrentWeatherEnt(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), (Date) parcel.readSerializable()
            );
        }

        @Override
        public final CurrentWeatherEnt[] newArray(int size) {
            // Returns a new array of the requested length in which every slot is null.
            return new CurrentWeatherEnt[size];
        }
    }

    /**
     * Android finds this field by the exact name CREATOR when unmarshalling. Declaring it after
     * the nested Creator class is fine, because the nested class is initialized on its own when it
     * is first instantiated here.
     */
    public static final Parcelable.Creator<CurrentWeatherEnt> CREATOR = new CurrentWeatherEnt.Creator();

}
