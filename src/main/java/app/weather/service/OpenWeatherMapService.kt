/*
 * Fetches current weather for a coordinate pair through AlertDataSource and reports the outcome as
 * an ApiResult, following the same null, cancellation and error handling as the other service.
 */
package app.weather.service

import com.dormeno.weather.data.net.dto.openweather.OpenWeatherCurrentDataDto
import log.Logger
import kotlin.coroutines.cancellation.CancellationException
import result.ApiResult

class OpenWeatherMapService(private val service: AlertDataSource) {

    private val apiKey = "YOUR_OPENWEATHERMAP_API_KEY"

    /**
     * OpenWeatherMap API를 호출하여 특정 좌표의 날씨 데이터를 가져옵니다.
     * @param lat 위도
     * @param lon 경도
     * @return 날씨 데이터
     */
    suspend fun getWeather(
        lat: String,
        lon: String
    ): ApiResult<OpenWeatherCurrentDataDto> {
        return try {
            // Every request sends the same fixed key and "metric" units, and passes lat and lon
            // through unchanged as strings.
            val response = service.getWeather(apiKey, "metric", lat, lon)
            if (response != null) ApiResult.Success(response) else ApiResult.Failure(RuntimeException(""))
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so that coroutine cancellation is not reported as
            // a Failure.
            throw e
        } catch (e: Exception) {
            Logger.error(e)
            ApiResult.Failure(e)
        }
    }
}
