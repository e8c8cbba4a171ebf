/*
 * Holds one item of a JSON response as five strings, carries it between Android components through
 * Parcel, and builds lists of it from raw JSON text. Companion.parseItems walks response, body,
 * items and item, and wraps each array element in a new instance. Creator rebuilds an instance by
 * reading the parcel in the order writeToParcel wrote it. equals, hashCode and toString cover the
 * same five fields.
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

public final class BrkNewsDto implements Parcelable {
    /**
     * Android's Parcel machinery looks for a public static field named CREATOR to rebuild
     * instances, so this field's name and type must stay as they are.
     */
    public static final Parcelable.Creator<BrkNewsDto> CREATOR = new BrkNewsDto.Creator();
    public static final BrkNewsDto.Companion Companion = new BrkNewsDto.Companion();
    @SerializedName("stnId")
    private String stnId;
    @SerializedName("tmFc")
    private String tmFc;
    @SerializedName("tmSeq")
    private String tmSeq;
    @SerializedName("ann")
    private String ann;
    @SerializedName("cnt")
    private String cnt;

    public int describeContents() {
        return 0;
    }

    /**
     * Creator.createFromParcel reads these five strings back by position, so adding, removing or
     * reordering a write here without the same change there shifts every later value into the
     * wrong field.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.stnId);
        out.writeString(this.tmFc);
        out.writeString(this.tmSeq);
        out.writeString(this.ann);
        out.writeString(this.cnt);
    }

    public BrkNewsDto(String stnId, String tmFc, String tmSeq, String ann, String cnt) {
        this.stnId = stnId;
        this.tmFc = tmFc;
        this.tmSeq = tmSeq;
        this.ann = ann;
        this.cnt = cnt;
    }

    public final String getAnn() {
        return this.ann;
    }

    public final String getTmFc() {
        return this.tmFc;
    }

    /**
     * Instances are equal only when all five fields match pairwise, and Objects.equals lets a null
     * field match only another null.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrkNewsDto)) {
            return false;
        }
        BrkNewsDto dto = (BrkNewsDto) o;
        if (!Objects.equals(this.stnId, dto.stnId)) {
            return false;
        }
        if (!Objects.equals(this.tmFc, dto.tmFc)) {
            return false;
        }
        if (!Objects.equals(this.tmSeq, dto.tmSeq)) {
            return false;
        }
        if (!Objects.equals(this.ann, dto.ann)) {
            return false;
        }
        return Objects.equals(this.cnt, dto.cnt);
    }

    /**
     * Folds the field hashes in the order equals compares them, multiplying the running total by
     * 31 before adding each next one.
     */
    public int hashCode() {
        return (((this.stnId.hashCode() * 31 + this.tmFc.hashCode()) * 31 + this.tmSeq.hashCode()) * 31 + this.ann.hashCode()) * 31 + this.cnt.hashCode();
    }

    public String toString() {
        return "BrkNewsDto(stnId=" + this.stnId + ", tmFc=" + this.tmFc + ", tmSeq=" + this.tmSeq + ", ann=" + this.ann + ", cnt=" + this.cnt + ")";
    }

    public static final class Creator implements Parcelable.Creator<BrkNewsDto> {
        public final BrkNewsDto createFromParcel(Parcel parcel) {
            return new BrkNewsDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final BrkNewsDto[] newArray(int size) {
            return new BrkNewsDto[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        // Reads response.body.items.item from the JSON; parse errors are logged and yield what was read so far
        public final ArrayList<BrkNewsDto> parseItems(String json) {
            ArrayList<BrkNewsDto> list = new ArrayList<>();

            try {
                // A null argument becomes an empty string, which the JSONObject constructor
                // rejects with a JSONException; the catch below logs it and the empty list is
                // returned.
                String src = json != null ? json : "";
                JSONObject root = new JSONObject(src);
                JSONObject response = root.optJSONObject("response");
                JSONObject items = response != null ? response.optJSONObject("body") : null;
                // The same variable first holds body and then items; a missing or non-object level
                // leaves null, so the array lookup is skipped and an empty list returns without
                // any exception.
                items = items != null ? items.optJSONObject("items") : null;
                JSONArray itemArray = items != null ? items.optJSONArray("item") : null;
                if (itemArray != null) {
                    int i = 0;

                    for(int count = itemArray.length(); i < count; ++i) {
                        // getJSONObject throws when an element is not an object, which ends the
                        // loop; items added before it stay in the returned list.
                        JSONObject itm = itemArray.getJSONObject(i);
                        // optString returns an empty string for an absent key, so parsed instances
                        // never hold null fields.
                        String stnId = itm.optString("stnId");
                        String tmFc = itm.optString("tmFc");
                        String tmSeq = itm.optString("tmSeq");
                        String ann = itm.optString("ann");
                        String cnt = itm.optString("cnt");
                        list.add(new BrkNewsDto(stnId, tmFc, tmSeq, ann, cnt));
                    }
                }
            } catch (Exception e) {
                Logger.INSTANCE.logError(e);
            }

            return list;
        }
    }
}
