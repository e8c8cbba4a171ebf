/*
 * Gson-mapped shape of a One Call reply, read only through getters after parsing. The top object
 * holds the location, one Current for now, a list of Current for the coming hours and a list of
 * Daily for the coming days. Each entry carries a list of Weather condition codes, Daily nests its
 * Temp, and Current nests a Precipitation for rain and snow. Gson leaves primitives the reply
 * omits at 0 and omitted objects or lists at null.
 */
package com.dormeno.weather.data.net.dto.openweather;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The OpenWeatherMap One Call answer for a coordinate: the current weather, the next hours and
 * the next days. Times are epoch seconds (UTC); units follow the request ("metric": Celsius, m/s).
 */
public final class OpenWeatherCurrentDataDto {

	@SerializedName("lat")
	private double lat;
	@SerializedName("lon")
	private double lon;
	@SerializedName("timezone_offset")
	private int timezoneOffset;
	/**
	 * Null when the reply has no "current" object.
	 */
	@SerializedName("current")
	private Current current;
	/**
	 * Reuses Current, so getSunrise and getSunset read 0 for these entries, the default Gson
	 * leaves for absent primitives.
	 */
	@SerializedName("hourly")
	private ArrayList<Current> hourly;
	@SerializedName("daily")
	private ArrayList<Daily> daily;

	public final double getLat() {
		return this.lat;
	}

	public final double getLon() {
		return this.lon;
	}

	public final int getTimezoneOffset() {
		return this.timezoneOffset;
	}

	public final Current getCurrent() {
		return this.current;
	}

	public final ArrayList<Current> getHourly() {
		return this.hourly;
	}

	public final ArrayList<Daily> getDaily() {
		return this.daily;
	}

	/** The current weather, and the form of each hourly entry (which has no sunrise or sunset). */
	public static final class Current {
		/**
		 * Seconds, not milliseconds: a Date needs dt * 1000, e.g. 1700000000 becomes
		 * 1700000000000.
		 */
		@SerializedName("dt")
		private long dt;
		@SerializedName("sunrise")
		private long sunrise;
		@SerializedName("sunset")
		private long sunset;
		@SerializedName("temp")
		private double temp;
		@SerializedName("feels_like")
		private double feelsLike;
		@SerializedName("humidity")
		private int humidity;
		@SerializedName("uvi")
		private double uvi;
		@SerializedName("wind_speed")
		private double windSpeed;
		@SerializedName("wind_deg")
		private int windDeg;
		@SerializedName("pop")
		private double pop;
		@SerializedName("weather")
		private ArrayList<Weather> weather;
		/**
		 * Null when the reply has no rain object for that time, so check it before calling
		 * getOneHour.
		 */
		@SerializedName("rain")
		private Precipitation rain;
		@SerializedName("snow")
		private Precipitation snow;

		public final long getDt() {
			return this.dt;
		}

		public final long getSunrise() {
			return this.sunrise;
		}

		public final long getSunset() {
			return this.sunset;
		}

		public final double getTemp() {
			return this.temp;
		}

		public final double getFeelsLike() {
			return this.feelsLike;
		}

		public final int getHumidity() {
			return this.humidity;
		}

		public final double getUvi() {
			return this.uvi;
		}

		public final double getWindSpeed() {
			return this.windSpeed;
		}

		public final int getWindDeg() {
			return this.windDeg;
		}

		/** Probability of precipitation, 0 to 1. */
		public final double getPop() {
			return this.pop;
		}

		public final ArrayList<Weather> getWeather() {
			return this.weather;
		}

		public final Precipitation getRain() {
			return this.rain;
		}

		public final Precipitation getSnow() {
			return this.snow;
		}
	}

	public static final class Daily {
		@SerializedName("dt")
		private long dt;
		@SerializedName("sunrise")
		private long sunrise;
		@SerializedName("sunset")
		private long sunset;
		@SerializedName("moonrise")
		private long moonrise;
		@SerializedName("moonset")
		private long moonset;
		@SerializedName("temp")
		private Temp temp;
		@SerializedName("weather")
		private ArrayList<Weather> weather;
		@SerializedName("pop")
		private double pop;
		@SerializedName("uvi")
		private double uvi;
		/**
		 * A plain number here, not a Precipitation object as in Current; swapping the two types
		 * makes Gson fail to parse. An absent value reads 0.0.
		 */
		@SerializedName("rain")
		private double rain;
		@SerializedName("snow")
		private double snow;

		public final long getDt() {
			return this.dt;
		}

		public final long getSunrise() {
			return this.sunrise;
		}

		public final long getSunset() {
			return this.sunset;
		}

		public final long getMoonrise() {
			return this.moonrise;
		}

		public final long getMoonset() {
			return this.moonset;
		}

		public final Temp getTemp() {
			return this.temp;
		}

		public final ArrayList<Weather> getWeather() {
			return this.weather;
		}

		/**
		 * Same 0 to 1 scale as Current.getPop, so 0.4 means a 40% chance.
		 */
		public final double getPop() {
			return this.pop;
		}

		public final double getUvi() {
			return this.uvi;
		}

		public final double getRain() {
			return this.rain;
		}

		public final double getSnow() {
			return this.snow;
		}
	}

	public static final class Temp {
		@SerializedName("min")
		private double min;
		@SerializedName("max")
		private double max;

		public final double getMin() {
			return this.min;
		}

		public final double getMax() {
			return this.max;
		}
	}

	/** The OpenWeatherMap condition code (800 clear, 80x clouds, 5xx rain, 6xx snow …). */
	public static final class Weather {
		@SerializedName("id")
		private int id;

		public final int getId() {
			return this.id;
		}
	}

	/** The precipitation of the last hour, in mm. */
	public static final class Precipitation {
		/**
		 * The key "1h" starts with a digit and can't be a Java name, so SerializedName maps it to
		 * oneHour.
		 */
		@SerializedName("1h")
		private double oneHour;

		public final double getOneHour() {
			return this.oneHour;
		}
	}
}
