/*
 * Holds one item of a JSON response as six strings and moves it between Android components through
 * Parcel. Companion.parseItems reads the response, body, items and item path of raw JSON into a
 * list, logging parse errors instead of throwing them. Creator rebuilds an instance by reading the
 * strings in the order writeToParcel wrote them.
 */
package com.dormeno.weather.data.net.dto.dataportal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import log.Logger;

public final class PwnStatusDto implements Parcelable {
    public static final Parcelable.Creator<PwnStatusDto> CREATOR = new PwnStatusDto.Creator();
    public static final PwnStatusDto.Companion Companion = new PwnStatusDto.Companion();
    @SerializedName("t6")
    private String t6;
    @SerializedName("t7")
    private String t7;
    @SerializedName("tmEf")
    private String tmEf;
    @SerializedName("tmFc")
    private String tmFc;
    @SerializedName("other")
    private String other;
    @SerializedName("tmSeq")
    private String tmSeq;

    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel reads six strings back by position, so the order here and the constructor's
     * parameter order there must stay aligned.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.t6);
        out.writeString(this.t7);
        out.writeString(this.tmEf);
        out.writeString(this.tmFc);
        out.writeString(this.other);
        out.writeString(this.tmSeq);
    }

    public PwnStatusDto(String t6, String t7, String tmEf, String tmFc, String other, String tmSeq) {
        this.t6 = t6;
        this.t7 = t7;
        this.tmEf = tmEf;
        this.tmFc = tmFc;
        this.other = other;
        this.tmSeq = tmSeq;
    }

    public static final class Creator implements Parcelable.Creator<PwnStatusDto> {
        public final PwnStatusDto createFromParcel(Parcel parcel) {
            // Left-to-right argument evaluation makes each readString fill the constructor
            // parameter written at the same position.
            return new PwnStatusDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final PwnStatusDto[] newArray(int size) {
            return new PwnStatusDto[size];
        }
    }

    /**
     * Exposed only through the static Companion instance.
     */
    public static final class Companion {
        public Companion() {
        }

        // Reads response.body.items.item from the JSON; parse errors are logged and yield what was read so far
        public final ArrayList<PwnStatusDto> parseItems(String json) {
            ArrayList<PwnStatusDto> list = new ArrayList<>();

            try {
                // A null argument becomes an empty string, which the JSONObject constructor
                // rejects; the catch logs it and returns the empty list.
                JSONObject response = new JSONObject(json != null ? json : "").optJSONObject("response");
                JSONObject items = response != null ? response.optJSONObject("body") : null;
                // The variable holds body and then items; a missing level leaves null, so the loop
                // is skipped.
                items = items != null ? items.optJSONObject("items") : null;
                JSONArray itemArray = items != null ? items.optJSONArray("item") : null;
                if (itemArray != null) {
                    for (int i = 0; i < itemArray.length(); ++i) {
                        // getJSONObject throws on a non-object element, ending parsing with
                        // earlier items kept, while optString fills any absent key with an empty
                        // string.
                        JSONObject itm = itemArray.getJSONObject(i);
                        list.add(new PwnStatusDto(itm.optString("t6"), itm.optString("t7"), itm.optString("tmEf"), itm.optString("tmFc"), itm.optString("other"), itm.optString("tmSeq")));
                    }
                }
            } catch (Exception e) {
                Logger.INSTANCE.logError(e);
            }

            return list;
        }
    }
}
