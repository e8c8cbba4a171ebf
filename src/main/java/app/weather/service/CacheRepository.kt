package app.weather.service

import com.dormeno.weather.data.net.dto.kair.DustFrcstDspthDto
import com.dormeno.weather.data.net.dto.kair.MesureDnstyItemDto
import com.dormeno.weather.data.net.dto.kair.MsrstnItemDto
import result.ApiResult

/**
 * The AirKorea calls: a station's measurements, the dust forecast and the stations of an address.
 */
class CacheRepository(private val service: CacheDataSource) {
    /** The station's hourly measurements of the last day, newest first. */
    suspend fun getMsrstnAcctoRltmMesureDnsty(stationName: String): ApiResult<ArrayList<MesureDnstyItemDto>> =
        fetchItems({ service.getMsrstnAcctoRltmMesureDnsty(dataGoKrServiceKey, "json", 1, 100, stationName, "DAILY", "1.3") }, { MesureDnstyItemDto.Companion().parseItems(it) })

    /** The PM10 and PM25 forecasts announced on searchDate (yyyy-MM-dd). */
    suspend fun getMinuDustFrcstDspth(searchDate: String): ApiResult<ArrayList<DustFrcstDspthDto>> =
        fetchItems({ service.getMinuDustFrcstDspth(dataGoKrServiceKey, "json", 1, 100, searchDate) }, { DustFrcstDspthDto.Companion().parseList(it) })

    suspend fun getMsrstnList(addr: String): ApiResult<ArrayList<MsrstnItemDto>> =
        fetchItems({ service.getMsrstnList(dataGoKrServiceKey, "json", 1, 100, addr) }, { MsrstnItemDto.Companion().parseItems(it) })
}
