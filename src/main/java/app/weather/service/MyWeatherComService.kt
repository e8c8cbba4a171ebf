/*
 * Wraps each MyWeatherComApi call in a suspend function that returns an ApiResult instead of
 * throwing. A non-null response becomes Success, a null one becomes Failure, and any other
 * exception is logged and returned as Failure. Cancellation still propagates.
 */
package app.weather.service

import com.dormeno.weather.data.net.dto.mycom.BaseResultDto
import com.dormeno.weather.data.net.dto.mycom.CctvListDto
import com.dormeno.weather.data.net.dto.mycom.MainWeatherDto
import com.dormeno.weather.data.net.dto.mycom.RegionWeathersDto
import log.Logger
import kotlin.coroutines.cancellation.CancellationException
import result.ApiResult

class MyWeatherComService(private val service: MyWeatherComApi) {
    suspend fun getCctvList(
        key: String,
        type: String,
        lat: String,
        lng: String
    ): ApiResult<BaseResultDto<CctvListDto>> {
        return try {
            val response = service.getCctvList(key, type, lat, lng)
            // A null body is mapped to Failure, so callers can rely on Success always carrying a
            // response.
            if (response != null) ApiResult.Success(response) else ApiResult.Failure(RuntimeException(""))
        } catch (e: CancellationException) {
            // This catch must stay above the generic Exception catch, because
            // CancellationException is an Exception and would otherwise be logged and swallowed.
            throw e
        } catch (e: Exception) {
            Logger.error(e)
            ApiResult.Failure(e)
        }
    }

    suspend fun getLastWeathers(
        code: String,
    ): ApiResult<BaseResultDto<RegionWeathersDto>> {
        return try {
            val response = service.getLastWeathers(code)
            if (response != null) ApiResult.Success(response) else ApiResult.Failure(RuntimeException(""))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error(e)
            ApiResult.Failure(e)
        }
    }

    suspend fun getWeather(
        code: String,
        latitude: Double,
        longitude: Double,
    ): ApiResult<BaseResultDto<MainWeatherDto>> {
        return try {
            // Double.toString formats the coordinates, so 37.5 is sent as "37.5" and 0.0001 as
            // "1.0E-4".
            val response = service.getWeather(code, latitude.toString(), longitude.toString())
            if (response != null) ApiResult.Success(response) else ApiResult.Failure(RuntimeException(""))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error(e)
            ApiResult.Failure(e)
        }
    }

}
