/*
 * Holds one observation row of a JSON response, four strings plus two long grid values, and moves
 * it between Android components through Parcel. Companion.parseItems reads the response, body,
 * items and item path of raw JSON into a list of instances, logging any parse error instead of
 * throwing. Creator reads the parcel back in the order writeToParcel wrote it. equals, hashCode
 * and toString all use the same six fields, comparing the two longs by value.
 */
package com.dormeno.weather.data.net.dto.dataportal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import log.Logger;

public final class NcstItemDto implements Parcelable {
    public static final Parcelable.Creator<NcstItemDto> CREATOR = new NcstItemDto.Creator();
    public static final NcstItemDto.Companion Companion = new NcstItemDto.Companion();
    @SerializedName("baseDate")
    private String baseDate;
    @SerializedName("baseTime")
    private String baseTime;
    @SerializedName("category")
    private String category;
    @SerializedName("obsrValue")
    private String obsrValue;
    @SerializedName("nx")
    private long nx;
    @SerializedName("ny")
    private long ny;

    public int describeContents() {
        return 0;
    }

    /**
     * The four strings go out before the two longs; createFromParcel must read in exactly this
     * order and with matching types, or values land in the wrong fields.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.baseDate);
        out.writeString(this.baseTime);
        out.writeString(this.category);
        out.writeString(this.obsrValue);
        out.writeLong(this.nx);
        out.writeLong(this.ny);
    }

    public NcstItemDto(String baseDate, String baseTime, String category, String obsrValue, long nx, long ny) {
        this.baseDate = baseDate;
        this.baseTime = baseTime;
        this.category = category;
        this.obsrValue = obsrValue;
        this.nx = nx;
        this.ny = ny;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getObsrValue() {
        return this.obsrValue;
    }

    /**
     * Compares the four strings with Objects.equals, which lets null match only null, then
     * compares nx and ny by primitive value.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NcstItemDto)) {
            return false;
        }
        NcstItemDto dto = (NcstItemDto) o;
        if (!Objects.equals(this.baseDate, dto.baseDate)) {
            return false;
        }
        if (!Objects.equals(this.baseTime, dto.baseTime)) {
            return false;
        }
        if (!Objects.equals(this.category, dto.category)) {
            return false;
        }
        if (!Objects.equals(this.obsrValue, dto.obsrValue)) {
            return false;
        }
        if (this.nx != dto.nx) {
            return false;
        }
        return this.ny == dto.ny;
    }

    /**
     * Folds six hashes in equals's field order, multiplying the running total by 31 before each
     * addition; Long.hashCode mixes the high and low 32 bits of each long into an int.
     */
    public int hashCode() {
        return ((((this.baseDate.hashCode() * 31 + this.baseTime.hashCode()) * 31 + this.category.hashCode()) * 31 + this.obsrValue.hashCode()) * 31 + Long.hashCode(this.nx)) * 31 + Long.hashCode(this.ny);
    }

    public String toString() {
        return "NcstItemDto(baseDate=" + this.baseDate + ", baseTime=" + this.baseTime + ", category=" + this.category + ", obsrValue=" + this.obsrValue + ", nx=" + this.nx + ", ny=" + this.ny + ")";
    }

    public static final class Creator implements Parcelable.Creator<NcstItemDto> {
        public final NcstItemDto createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so four readString calls and then two
            // readLong calls mirror writeToParcel.
            return new NcstItemDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
        }

        public final NcstItemDto[] newArray(int size) {
            return new NcstItemDto[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        // Reads response.body.items.item from the JSON; parse errors are logged and yield what was read so far
        public final ArrayList<NcstItemDto> parseItems(String json) {
            ArrayList<NcstItemDto> list = new ArrayList<>();

            try {
                // Null input turns into an empty string that the JSONObject constructor rejects;
                // the catch logs this and returns the empty list.
                String src = json != null ? json : "";
                JSONObject root = new JSONObject(src);
                JSONObject response = root.optJSONObject("response");
                JSONObject items = response != null ? response.optJSONObject("body") : null;
                // Reuses the variable for body then items; a missing level at any step yields
                // null, so no array is read and the list stays empty.
                items = items != null ? items.optJSONObject("items") : null;
                JSONArray itemArray = items != null ? items.optJSONArray("item") : null;
                if (itemArray != null) {
                    int i = 0;

                    for(int count = itemArray.length(); i < count; ++i) {
                        // A non-object element throws here, so the list holds only rows before it.
                        JSONObject itm = itemArray.getJSONObject(i);
                        String baseDate = itm.optString("baseDate");
                        String baseTime = itm.optString("baseTime");
                        String category = itm.optString("category");
                        String obsrValue = itm.optString("obsrValue");
                        // optInt returns 0 for an absent or non-numeric nx or ny, so a parsed 0
                        // cannot be told apart from a missing value.
                        long nx = (long)itm.optInt("nx");
                        long ny = (long)itm.optInt("ny");
                        list.add(new NcstItemDto(baseDate, baseTime, category, obsrValue, nx, ny));
                    }
                }
            } catch (Exception e) {
                Logger.INSTANCE.logError(e);
            }

            return list;
        }
    }
}
