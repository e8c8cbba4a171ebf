/*
 * Holds one air-quality reading for an area and a measuring station as text fields, plus the Date
 * it was updated, and lets Android pass it between components as a Parcelable. The constructor,
 * writeToParcel and Creator.createFromParcel all use the same field order, so a record written to
 * a Parcel is rebuilt field for field. Changing that order in one of the three without the others
 * shifts every later value into the wrong field. Pollutant values and grades can be replaced
 * through setters after construction, while the area, date, hour, station and update time are
 * fixed once built. equals and hashCode cover all 23 fields.
 */
package com.dormeno.weather.data.db.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

public final class CurrentAirEnt implements Parcelable {
    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild instances
     * from a Parcel, so it must keep that name and stay public and static.
     */
    public static final Parcelable.Creator<CurrentAirEnt> CREATOR = new CurrentAirEnt.Creator();
    private String areaCode;
    /////////////////////////////////////////////////////////////////////
    private String airDate;
    private String airHour;
    private String stationName;
    /////////////////////////////////////////////////////////////////////
    private String so2Value;     // 아황산가스 농도 Sulfur Dioxide
    private String coValue;      // 일산화탄소 농도 Carbon Monoxide
    private String o3Value;      // 오존 농도 Ozone
    private String no2Value;     // 이산화질소 농도 Nitrogen Dioxide
    private String pm10Value1h;  // 미세먼지(PM10) 1시간 평균
    private String pm25Value1h;  // 초미세먼지(PM2.5) 1시간 평균
    private String pm10Value24h; // 미세먼지(PM10) 24시간 평균
    private String pm25Value24h; // 초미세먼지(PM2.5) 24시간 평균
    private String khaiValue;    // 통합대기환경수치

    /////////////////////////////////////////////////////////////////////
    private String khaiGrade;    // 통합대기환경지수
    private String so2Grade;     // 아황산가스 지수
    private String coGrade;      // 일산화탄소 지수
    private String o3Grade;      // 오존 지수
    private String no2Grade;     // 이산화질소 지수
    private String pm10Grade24h; // 미세먼지(PM10) 24시간 지수
    private String pm25Grade24h; // 초미세먼지(PM2.5) 24시간 지수
    private String pm10Grade1h;  // 미세먼지(PM10) 1시간 지수
    private String pm25Grade1h;  // 초미세먼지(PM2.5) 1시간 지수
    /////////////////////////////////////////////////////////////////////
    private Date updateTime;

    /**
     * Assigns every argument one-to-one with no null, empty or format checks. The parameter order
     * is the order writeToParcel writes and createFromParcel reads, so the three must change
     * together.
     */
    public CurrentAirEnt(String areaCode, String airDate, String airHour, String stationName, String so2Value, String coValue, String o3Value,
                         String no2Value, String pm10Value1h, String pm25Value1h, String pm10Value24h, String pm25Value24h, String khaiValue,
                         String khaiGrade, String so2Grade, String coGrade, String o3Grade, String no2Grade, String pm10Grade24h,
                         String pm25Grade24h, String pm10Grade1h, String pm25Grade1h, Date updateTime) {
        this.areaCode = areaCode; // 지역코드
        this.airDate = airDate;
        this.airHour = airHour;
        this.stationName = stationName; // 측정소명
        this.so2Value = so2Value;
        this.coValue = coValue;
        this.o3Value = o3Value;
        this.no2Value = no2Value;
        this.pm10Value1h = pm10Value1h;
        this.pm25Value1h = pm25Value1h;
        this.pm10Value24h = pm10Value24h;
        this.pm25Value24h = pm25Value24h;
        this.khaiValue = khaiValue;
        this.khaiGrade = khaiGrade;
        this.so2Grade = so2Grade;
        this.coGrade = coGrade;
        this.o3Grade = o3Grade;
        this.no2Grade = no2Grade;
        this.pm10Grade24h = pm10Grade24h;
        this.pm25Grade24h = pm25Grade24h;
        this.pm10Grade1h = pm10Grade1h;
        this.pm25Grade1h = pm25Grade1h;
        this.updateTime = updateTime;
    }

    public final String getPm25Value1h() {
        return pm25Value1h;
    }

    public final String getPm25Value24h() {
        return pm25Value24h;
    }

    public final String getSo2Grade() {
        return so2Grade;
    }

    public final String getSo2Value() {
        return so2Value;
    }

    public final String getStationName() {
        return stationName;
    }

    public final Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Every value and grade field has a setter like this one, while areaCode, airDate, airHour,
     * stationName and updateTime have none and are set only by the constructor. Any setter changes
     * the result of equals and hashCode, so an instance should not be mutated while it is a key in
     * a hash-based collection.
     */
    public final void setCoGrade(String coGrade) {
        this.coGrade = coGrade;
    }

    public final void setCoValue(String coValue) {
        this.coValue = coValue;
    }

    public final void setKhaiGrade(String khaiGrade) {
        this.khaiGrade = khaiGrade;
    }

    public final void setKhaiValue(String khaiValue) {
        this.khaiValue = khaiValue;
    }

    public final void setNo2Grade(String no2Grade) {
        this.no2Grade = no2Grade;
    }

    public final void setNo2Value(String no2Value) {
        this.no2Value = no2Value;
    }

    public final void setO3Grade(String o3Grade) {
        this.o3Grade = o3Grade;
    }

    public final void setO3Value(String o3Value) {
        this.o3Value = o3Value;
    }

    public final void setPm10Grade1h(String pm10Grade1h) {
        this.pm10Grade1h = pm10Grade1h;
    }

    public final void setPm10Grade24h(String pm10Grade24h) {
        this.pm10Grade24h = pm10Grade24h;
    }

    public final void setPm10Value1h(String pm10Value1h) {
        this.pm10Value1h = pm10Value1h;
    }

    public final void setPm10Value24h(String pm10Value24h) {
        this.pm10Value24h = pm10Value24h;
    }

    public final void setPm25Grade1h(String pm25Grade1h) {
        this.pm25Grade1h = pm25Grade1h;
    }

    public final void setPm25Grade24h(String pm25Grade24h) {
        this.pm25Grade24h = pm25Grade24h;
    }

    public final void setPm25Value1h(String pm25Value1h) {
        this.pm25Value1h = pm25Value1h;
    }

    public final void setPm25Value24h(String pm25Value24h) {
        this.pm25Value24h = pm25Value24h;
    }

    public final String getAirDate() {
        return airDate;
    }

    public final void setSo2Grade(String so2Grade) {
        this.so2Grade = so2Grade;
    }

    public final void setSo2Value(String so2Value) {
        this.so2Value = so2Value;
    }

    public final String getAirHour() {
        return airHour;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the record writes only strings and one Serializable, with no file
        // descriptors or other special objects to flag.
        return 0;
    }

    public final String getAreaCode() {
        return areaCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the class is final, this instanceof test matches only CurrentAirEnt itself,
        // which keeps equals symmetric.
        if (!(o instanceof CurrentAirEnt)) return false;

        CurrentAirEnt ent = (CurrentAirEnt) o;

        // Fields are compared in declaration order and the first mismatch returns false.
        // Objects.equals counts two nulls as equal and a null against a non-null as different.
        if (!Objects.equals(areaCode, ent.areaCode)) return false;
        if (!Objects.equals(airDate, ent.airDate)) return false;
        if (!Objects.equals(airHour, ent.airHour)) return false;
        if (!Objects.equals(stationName, ent.stationName)) return false;
        if (!Objects.equals(so2Value, ent.so2Value)) return false;
        if (!Objects.equals(coValue, ent.coValue)) return false;
        if (!Objects.equals(o3Value, ent.o3Value)) return false;
        if (!Objects.equals(no2Value, ent.no2Value)) return false;
        if (!Objects.equals(pm10Value1h, ent.pm10Value1h)) return false;
        if (!Objects.equals(pm25Value1h, ent.pm25Value1h)) return false;
        if (!Objects.equals(pm10Value24h, ent.pm10Value24h)) return false;
        if (!Objects.equals(pm25Value24h, ent.pm25Value24h)) return false;
        if (!Objects.equals(khaiValue, ent.khaiValue)) return false;
        if (!Objects.equals(khaiGrade, ent.khaiGrade)) return false;
        if (!Objects.equals(so2Grade, ent.so2Grade)) return false;
        if (!Objects.equals(coGrade, ent.coGrade)) return false;
        if (!Objects.equals(o3Grade, ent.o3Grade)) return false;
        if (!Objects.equals(no2Grade, ent.no2Grade)) return false;
        if (!Objects.equals(pm10Grade24h, ent.pm10Grade24h)) return false;
        if (!Objects.equals(pm25Grade24h, ent.pm25Grade24h)) return false;
        if (!Objects.equals(pm10Grade1h, ent.pm10Grade1h)) return false;
        if (!Objects.equals(pm25Grade1h, ent.pm25Grade1h)) return false;
        // Date.equals compares millisecond timestamps, so two records with identical text but
        // update times one millisecond apart are unequal.
        return Objects.equals(updateTime, ent.updateTime);
    }

    public final String getCoGrade() {
        return coGrade;
    }

    public final String getCoValue() {
        return coValue;
    }

    public final String getKhaiGrade() {
        return khaiGrade;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in the same order equals checks them, multiplying the running
        // result by 31 before each addition. For example, with areaCode hashing to 2 and airDate
        // to 5, the first two steps give 2 and then 31 * 2 + 5 = 67. Overflow simply wraps around
        // in int arithmetic.
        int result = areaCode.hashCode();
        result = 31 * result + airDate.hashCode();
        result = 31 * result + airHour.hashCode();
        result = 31 * result + stationName.hashCode();
        result = 31 * result + so2Value.hashCode();
        result = 31 * result + coValue.hashCode();
        result = 31 * result + o3Value.hashCode();
        result = 31 * result + no2Value.hashCode();
        result = 31 * result + pm10Value1h.hashCode();
        result = 31 * result + pm25Value1h.hashCode();
        result = 31 * result + pm10Value24h.hashCode();
        result = 31 * result + pm25Value24h.hashCode();
        result = 31 * result + khaiValue.hashCode();
        result = 31 * result + khaiGrade.hashCode();
        result = 31 * result + so2Grade.hashCode();
        result = 31 * result + coGrade.hashCode();
        result = 31 * result + o3Grade.hashCode();
        result = 31 * result + no2Grade.hashCode();
        result = 31 * result + pm10Grade24h.hashCode();
        result = 31 * result + pm25Grade24h.hashCode();
        result = 31 * result + pm10Grade1h.hashCode();
        result = 31 * result + pm25Grade1h.hashCode();
        result = 31 * result + updateTime.hashCode();
        return result;
    }

    public final String getKhaiValue() {
        return khaiValue;
    }

    public final String getNo2Grade() {
        return no2Grade;
    }

    public final String getNo2Value() {
        return no2Value;
    }

    public final String getO3Grade() {
        return o3Grade;
    }

    public final String getO3Value() {
        return o3Value;
    }

    public final String getPm10Grade1h() {
        return pm10Grade1h;
    }

    public final String getPm10Grade24h() {
        return pm10Grade24h;
    }

    public final String getPm10Value1h() {
        return pm10Value1h;
    }

    @Override
    public String toString() {
        // Lists every field as name=value inside CurrentAirEnt(...). A null field prints as the
        // word null, and updateTime is rendered by Date.toString.
        return "CurrentAirEnt(areaCode=" + areaCode + ", airDate=" + airDate + ", airHour=" + airHour + ", stationName=" + stationName +
                ", so2Value=" + so2Value + ", coValue=" + coValue + ", o3Value=" + o3Value + ", no2Value=" + no2Value + ", pm10Value1h=" + pm10Value1h +
                ", pm25Value1h=" + pm25Value1h + ", pm10Value24h=" + pm10Value24h + ", pm25Value24h=" + pm25Value24h + ", khaiValue=" +
                khaiValue + ", khaiGrade=" + khaiGrade + ", so2Grade=" + so2Grade + ", coGrade=" + coGrade + ", o3Grade=" + o3Grade +
                ", no2Grade=" + no2Grade + ", pm10Grade24h=" + pm10Grade24h + ", pm25Grade24h=" + pm25Grade24h + ", pm10Grade1h=" + pm10Grade1h +
                ", pm25Grade1h=" + pm25Grade1h + ", updateTime=" + updateTime + ")"; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A Parcel stores values by position, not by name, so this write order must match the read
        // order in createFromParcel exactly.
        out.writeString(areaCode); // 지역코드
        out.writeString(airDate);
        out.writeString(airHour);
        out.writeString(stationName); // 측정소명
        out.writeString(so2Value);
        out.writeString(coValue);
        out.writeString(o3Value);
        out.writeString(no2Value);
        out.writeString(pm10Value1h);
        out.writeString(pm25Value1h);
        out.writeString(pm10Value24h);
        out.writeString(pm25Value24h);
        out.writeString(khaiValue);
        out.writeString(khaiGrade);
        out.writeString(so2Grade);
        out.writeString(coGrade);
        out.writeString(o3Grade);
        out.writeString(no2Grade);
        out.writeString(pm10Grade24h);
        out.writeString(pm25Grade24h);
        out.writeString(pm10Grade1h);
        out.writeString(pm25Grade1h);
        // Written as a Serializable so readSerializable can restore the Date. It must stay last
        // because it is the last value createFromParcel reads.
        out.writeSerializable(updateTime);
    }

    public final String getPm10Value24h() {
        return pm10Value24h;
    }

    public final String getPm25Grade1h() {
        return pm25Grade1h;
    }

    public final String getPm25Grade24h() {
        return pm25Grade24h;
    }

    public static final class Creator implements Parcelable.Creator<CurrentAirEnt> {
        @Override
        public final CurrentAirEnt createFromParcel(Parcel parcel) {
            // Java evaluates these arguments left to right, so each readString call consumes the
            // next string in the order writeToParcel wrote them: 22 strings for areaCode through
            // pm25Grade1h, then the Date. Adding or reordering a field means editing this call,
            // the constructor and writeToParcel together.
            return new CurrentAirEnt(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), (Date) parcel.readSerializable()
            );
        }

        @Override
        public final CurrentAirEnt[] newArray(int size) {
            // Returns a new array of the requested length in which every slot is null.
            return new CurrentAirEnt[size];
        }
    }
}
