package app.weather.service

import com.dormeno.weather.data.net.dto.mycom.BaseResultDto
import com.dormeno.weather.data.net.dto.mycom.CctvListDto
import com.dormeno.weather.data.net.dto.mycom.MainWeatherDto
import com.dormeno.weather.data.net.dto.mycom.RegionWeathersDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's own API server (NetworkModule.provideRemoteApi).
 */
interface MyWeatherComApi {
    /** CCTVs of one kind inside a map box: lat and lng each carry the box's two edges, "a,b". */
    @GET("api/cctv")
    suspend fun getCctvList(
        @Query("key") key: String,
        @Query("type") type: String,
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ): BaseResultDto<CctvListDto>?

    /** The latest weather of the cities under an area code ("0" for all), keyed by area code. */
    @GET("api/weathers/last")
    suspend fun getLastWeathers(@Query("code") code: String): BaseResultDto<RegionWeathersDto>?

    /** The main-screen payload of an area; an unknown code or "0" goes by the coordinates. */
    @GET("api/weather")
    suspend fun getWeather(
        @Query("code") code: String,
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ): BaseResultDto<MainWeatherDto>?
}
