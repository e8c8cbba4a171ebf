package com.dormeno.weather.data.net.dto.mycom;

import com.google.gson.annotations.SerializedName;

/**
 * The latest weather of one city on the nation map. region is not sent: the map sets the city's
 * name on it.
 */
public final class VillageWeatherDto {

	private transient String region;
	@SerializedName("temperature")
	private String temperature;
	@SerializedName("sky_code")
	private String skyCode;
	@SerializedName("precipitation_type")
	private String precipitationType;

	public final String getRegion() {
		return this.region;
	}

	public final void setRegion(String region) {
		this.region = region;
	}

	public final String getTemperature() {
		return this.temperature;
	}

	public final String getSkyCode() {
		return this.skyCode;
	}

	public final String getPrecipitationType() {
		return this.precipitationType;
	}
}
