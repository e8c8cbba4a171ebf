package app.weather.service

import com.dormeno.weather.data.net.dto.openweather.OpenWeatherCurrentDataDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * OpenWeatherMap (NetworkModule.provideOpenWeatherApi): the One Call current, hourly and daily
 * weather of a coordinate.
 */
interface AlertDataSource {
    @GET("data/3.0/onecall")
    suspend fun getWeather(
        @Query("appid") appid: String,
        @Query("units") units: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): OpenWeatherCurrentDataDto?
}
