package app.weather.service

import com.dormeno.weather.data.net.dto.dataportal.BrkNewsDto
import com.dormeno.weather.data.net.dto.dataportal.FcstItemDto
import com.dormeno.weather.data.net.dto.dataportal.NcstItemDto
import com.dormeno.weather.data.net.dto.dataportal.PwnStatusDto
import log.Logger
import kotlin.coroutines.cancellation.CancellationException
import result.ApiResult

/**
 * The data.go.kr service key. The code does not hold one: it is read from the system property
 * weather.datagokr.key and is empty without it.
 */
internal val dataGoKrServiceKey: String
    get() = System.getProperty("weather.datagokr.key", "")

/**
 * Runs one data.go.kr call and parses its JSON text. A failed call, or a null or empty body,
 * becomes a Failure, as in the other service wrappers. (The parsers are called on a new
 * `X.Companion()`: Kotlin reads `X.Companion` of these Java classes as the nested class, not as
 * their static field.)
 */
internal suspend fun <T> fetchItems(request: suspend () -> String?, parse: (String) -> ArrayList<T>): ApiResult<ArrayList<T>> {
    return try {
        val response = request()
        if (!response.isNullOrEmpty()) ApiResult.Success(parse(response)) else ApiResult.Failure(RuntimeException(""))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.error(e)
        ApiResult.Failure(e)
    }
}

/**
 * The KMA calls: now-cast and forecasts of a grid point, and the weather warnings.
 */
class SettingsRepository(private val service: StationDataSource) {
    suspend fun getUltraSrtNcst(baseDate: String, baseTime: String, nx: Int, ny: Int): ApiResult<ArrayList<NcstItemDto>> =
        fetchItems({ service.getUltraSrtNcst(dataGoKrServiceKey, 1, 1000, "JSON", baseDate, baseTime, nx, ny) }, { NcstItemDto.Companion().parseItems(it) })

    suspend fun getUltraSrtFcst(baseDate: String, baseTime: String, nx: Int, ny: Int): ApiResult<ArrayList<FcstItemDto>> =
        fetchItems({ service.getUltraSrtFcst(dataGoKrServiceKey, 1, 1000, "JSON", baseDate, baseTime, nx, ny) }, { FcstItemDto.Companion().parseItems(it) })

    suspend fun getVilageFcst(baseDate: String, baseTime: String, nx: Int, ny: Int): ApiResult<ArrayList<FcstItemDto>> =
        fetchItems({ service.getVilageFcst(dataGoKrServiceKey, 1, 1000, "JSON", baseDate, baseTime, nx, ny) }, { FcstItemDto.Companion().parseItems(it) })

    suspend fun getPwnStatus(): ApiResult<ArrayList<PwnStatusDto>> =
        fetchItems({ service.getPwnStatus(dataGoKrServiceKey, 1, 100, "JSON") }, { PwnStatusDto.Companion().parseItems(it) })

    /** Breaking news of one station (stnId) announced from fromTmFc to toTmFc (yyyyMMdd). */
    suspend fun getWthrBrkNews(stnId: String, fromTmFc: String, toTmFc: String): ApiResult<ArrayList<BrkNewsDto>> =
        fetchItems({ service.getWthrBrkNews(dataGoKrServiceKey, 1, 100, "JSON", stnId, fromTmFc, toTmFc) }, { BrkNewsDto.Companion().parseItems(it) })
}
