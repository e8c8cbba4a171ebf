package com.dormeno.weather.data.net.dto.mycom;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The main-screen payload of one area: the special-weather status, radar and satellite frames,
 * today's date and forecast text, the lunar date and the day's special dates.
 */
public final class MainWeatherDto {

	@SerializedName("pwn_status")
	private PwnStatus pwnStatus;
	@SerializedName("radars")
	private ArrayList<Radar> radars;
	@SerializedName("radars_other")
	private ArrayList<Radar> radarsOther;
	@SerializedName("today_weather")
	private TodayWeather todayWeather;
	@SerializedName("lun_date")
	private LunDate lunDate;
	@SerializedName("special_dates")
	private ArrayList<SpecialDate> specialDates;

	public final PwnStatus getPwnStatus() {
		return this.pwnStatus;
	}

	public final ArrayList<Radar> getRadars() {
		return this.radars;
	}

	public final ArrayList<Radar> getRadarsOther() {
		return this.radarsOther;
	}

	public final TodayWeather getTodayWeather() {
		return this.todayWeather;
	}

	public final LunDate getLunDate() {
		return this.lunDate;
	}

	public final ArrayList<SpecialDate> getSpecialDates() {
		return this.specialDates;
	}

	/** The special-weather status text; the main screen hands it on to the news screen. */
	public static final class PwnStatus implements Parcelable {
		@SerializedName("text")
		private String text;

		public PwnStatus(String text) {
			this.text = text;
		}

		public final String getText() {
			return this.text;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int i) {
			out.writeString(this.text);
		}

		public static final android.os.Parcelable.Creator<PwnStatus> CREATOR = new android.os.Parcelable.Creator<PwnStatus>() {
			@Override
			public PwnStatus createFromParcel(Parcel parcel) {
				return new PwnStatus(parcel.readString());
			}

			@Override
			public PwnStatus[] newArray(int i) {
				return new PwnStatus[i];
			}
		};
	}

	/** One radar or satellite frame. */
	public static final class Radar {
		@SerializedName("image_url")
		private String imageUrl;

		public final String getImageUrl() {
			return this.imageUrl;
		}
	}

	/** Today's date (yyyyMMdd) and the area's forecast text, paragraphs marked with "□". */
	public static final class TodayWeather {
		@SerializedName("date")
		private String date;
		@SerializedName("wf")
		private String wf;

		public final String getDate() {
			return this.date;
		}

		public final String getWf() {
			return this.wf;
		}
	}

	public static final class LunDate {
		@SerializedName("month")
		private String month;
		@SerializedName("day")
		private String day;

		public final String getMonth() {
			return this.month;
		}

		public final String getDay() {
			return this.day;
		}
	}

	public static final class SpecialDate {
		@SerializedName("name")
		private String name;

		public final String getName() {
			return this.name;
		}
	}
}
