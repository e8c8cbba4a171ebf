/*
 * Holds one forecast row of a JSON response, six strings plus two long grid values, and orders
 * rows by fcstDate followed by fcstTime. Companion.parseItems turns the response, body, items and
 * item path of raw JSON into a list of instances. Creator rebuilds an instance from a Parcel by
 * reading values in the order writeToParcel wrote them. compareTo is the only ordering rule, and
 * the class keeps Object's own equals and hashCode.
 */
package com.dormeno.weather.data.net.dto.dataportal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import log.Logger;

public final class FcstItemDto implements Parcelable, Comparable<FcstItemDto> {
    public static final Parcelable.Creator<FcstItemDto> CREATOR = new FcstItemDto.Creator();
    public static final FcstItemDto.Companion Companion = new FcstItemDto.Companion();
    @SerializedName("baseDate")
    private String baseDate;
    @SerializedName("baseTime")
    private String baseTime;
    @SerializedName("category")
    private String category;
    @SerializedName("fcstDate")
    private String fcstDate;
    @SerializedName("fcstTime")
    private String fcstTime;
    @SerializedName("fcstValue")
    private String fcstValue;
    @SerializedName("nx")
    private long nx;
    @SerializedName("ny")
    private long ny;

    /**
     * Joins date and time into one string and compares lexicographically, which matches time order
     * only while every part has the same fixed width: a time "900" sorts after "1000" because '9'
     * is greater than '1'.
     */
    public int compareTo(FcstItemDto other) {
        String keyA = this.fcstDate + this.fcstTime;
        String keyB = other.fcstDate + other.fcstTime;
        return keyA.compareTo(keyB);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Creator reads six strings and then two longs by position, so writes here and reads there
     * must change together.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.baseDate);
        out.writeString(this.baseTime);
        out.writeString(this.category);
        out.writeString(this.fcstDate);
        out.writeString(this.fcstTime);
        out.writeString(this.fcstValue);
        out.writeLong(this.nx);
        out.writeLong(this.ny);
    }

    public FcstItemDto(String baseDate, String baseTime, String category, String fcstDate, String fcstTime, String fcstValue, long nx, long ny) {
        this.baseDate = baseDate;
        this.baseTime = baseTime;
        this.category = category;
        this.fcstDate = fcstDate;
        this.fcstTime = fcstTime;
        this.fcstValue = fcstValue;
        this.nx = nx;
        this.ny = ny;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getFcstDate() {
        return this.fcstDate;
    }

    public final String getFcstTime() {
        return this.fcstTime;
    }

    public final String getFcstValue() {
        return this.fcstValue;
    }

    public static final class Creator implements Parcelable.Creator<FcstItemDto> {
        public final FcstItemDto createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each read lands in the constructor
            // parameter matching the write order.
            return new FcstItemDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
        }

        public final FcstItemDto[] newArray(int size) {
            return new FcstItemDto[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        // Reads response.body.items.item from the JSON; parse errors are logged and yield what was read so far
        public final ArrayList<FcstItemDto> parseItems(String json) {
            ArrayList<FcstItemDto> list = new ArrayList<>();

            try {
                // A null argument becomes an empty string, which the JSONObject constructor
                // rejects; the catch logs it and an empty list returns.
                String src = json != null ? json : "";
                JSONObject root = new JSONObject(src);
                JSONObject response = root.optJSONObject("response");
                JSONObject items = response != null ? response.optJSONObject("body") : null;
                // The variable holds body and then items; any missing level yields null, and the
                // loop is skipped.
                items = items != null ? items.optJSONObject("items") : null;
                JSONArray itemArray = items != null ? items.optJSONArray("item") : null;
                if (itemArray != null) {
                    int i = 0;

                    for(int count = itemArray.length(); i < count; ++i) {
                        // A non-object element makes getJSONObject throw and ends parsing, keeping
                        // the rows already added.
                        JSONObject itm = itemArray.getJSONObject(i);
                        String baseDate = itm.optString("baseDate");
                        String baseTime = itm.optString("baseTime");
                        String category = itm.optString("category");
                        String fcstDate = itm.optString("fcstDate");
                        String fcstTime = itm.optString("fcstTime");
                        String fcstValue = itm.optString("fcstValue");
                        // optInt gives 0 when nx is absent or not numeric, so 0 also stands for a
                        // missing grid value; the int result is widened to long for the field.
                        long nx = (long)itm.optInt("nx");
                        long ny = (long)itm.optInt("ny");
                        list.add(new FcstItemDto(baseDate, baseTime, category, fcstDate, fcstTime, fcstValue, nx, ny));
                    }
                }
            } catch (Exception e) {
                Logger.INSTANCE.logError(e);
            }

            return list;
        }
    }
}
