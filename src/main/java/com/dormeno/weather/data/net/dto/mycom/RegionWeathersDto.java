package com.dormeno.weather.data.net.dto.mycom;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * The latest weather of several cities, keyed by area code.
 */
public final class RegionWeathersDto {

	@SerializedName("weathers")
	private HashMap<String, VillageWeatherDto> weathers;

	public final HashMap<String, VillageWeatherDto> getWeathers() {
		return this.weathers;
	}
}
