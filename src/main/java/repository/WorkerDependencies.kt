package repository

import android.content.Context
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import app.weather.service.CacheRepository
import app.weather.service.MyWeatherComService
import app.weather.service.OpenWeatherMapService
import app.weather.service.SettingsRepository
import app.weather.util.DateFormatter
import app.weather.util.WeatherHelper
import com.dormeno.weather.data.db.ent.AreaEnt
import com.dormeno.weather.data.db.ent.CurrentAirEnt
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt
import com.dormeno.weather.data.db.ent.DayWeatherEnt
import com.dormeno.weather.data.db.ent.HourWeatherEnt
import log.Logger
import kotlin.coroutines.cancellation.CancellationException
import result.ApiResult
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToLong

/**
 * The data repository the worker and the view models share: the DAOs and the four services, and
 * the fetch that stores one area's weather and air. The code also names it
 * datasource.WorkerDependencies.
 */
class WorkerDependencies(
    val context: Context,
    val weatherDao: WeatherDao,
    val bookmarkRegionDao: BookmarkRegionDao,
    val cacheRepository: CacheRepository,
    val myWeatherComService: MyWeatherComService,
    val settingsRepository: SettingsRepository,
    val openWeatherMapService: OpenWeatherMapService,
) {
    /**
     * Fetches the area's current, hourly and daily weather and its current air and stores them
     * through [weatherDao]. Area "0" is the current location, found by [lat]/[lon]; any other
     * area by its tb_area row. Gives the area stored, or the failure.
     *
     * Area "0" without a fix (0.0/0.0) is the area the current-location bookmark stands for. The
     * rows are keyed by the area's own code, as the readers look them up through
     * WeatherHelper.getAreaEntOrDefault. Every call is made before anything is stored, so a call
     * that fails or answers nothing stores nothing.
     */
    suspend fun fetchWeatherForRegion(areaCode: String, lat: Double, lon: Double): ApiResult<AreaEnt> {
        return try {
            val hasFix = areaCode == "0" && (lat != 0.0 || lon != 0.0)
            val area = (if (hasFix) weatherDao.findNearestArea(lat, lon) else null)
                ?: WeatherHelper.getAreaEntOrDefault(weatherDao, bookmarkRegionDao, areaCode)
            val latitude = if (hasFix) lat else area.latitude
            val longitude = if (hasFix) lon else area.longitude
            val baseDate = WeatherHelper.INSTANCE.baseDate
            val baseTime = WeatherHelper.INSTANCE.baseTime

            // KMA: the observation of the base hour, then the forecasts of the hours after it. The
            // ultra-short forecast is asked for the base hour's half-past issue, which is out by
            // 45 past, the shift getBaseTime makes; the village forecast (02, 05 … 23 h) for its
            // last issue at or before the base time.
            val nowcast = settingsRepository.getUltraSrtNcst(baseDate, baseTime, area.coordX, area.coordY)
                .items("nowcast").associate { it.category to it.obsrValue }
            val ultraShort = settingsRepository.getUltraSrtFcst(baseDate, baseTime.substring(0, 2) + "30", area.coordX, area.coordY)
                .items("ultra-short forecast")
            val villageBase = DateFormatter.toCalendar("yyyyMMddHHmm", baseDate + baseTime)
            villageBase.add(Calendar.HOUR_OF_DAY, -((villageBase.get(Calendar.HOUR_OF_DAY) + 1) % 3))
            val village = settingsRepository.getVilageFcst(DateFormatter.format(villageBase.time, "yyyyMMdd"),
                DateFormatter.format(villageBase.time, "HH00"), area.coordX, area.coordY).items("village forecast")
            // OpenWeatherMap for what KMA lacks: sun and moon times, UV index, the days after KMA's.
            val owm = openWeatherMapService.getWeather(latitude.toString(), longitude.toString()).answer()
            val owmNow = owm.current ?: throw IllegalStateException("no current weather")
            val owmDays = owm.daily.orEmpty().ifEmpty { throw IllegalStateException("no daily weather") }
            // The own server's forecast text of the area.
            val wf = myWeatherComService.getWeather(area.areaCode, latitude, longitude).answer().data
                ?.todayWeather?.wf.orEmpty()
            // AirKorea: the measurements of the station serving the area's address.
            val station = findStation(area.address)
            val airs = cacheRepository.getMsrstnAcctoRltmMesureDnsty(station).items("air measurements")

            // Forecast hours by "yyyyMMddHHmm"; the ultra-short forecast (T1H, RN1 under the
            // village names TMP, PCP) is put in after the village forecast, so its values win.
            val hours = sortedMapOf<String, HashMap<String, String>>()
            for (item in village + ultraShort) {
                val category = when (item.category) { "T1H" -> "TMP"; "RN1" -> "PCP"; else -> item.category }
                hours.getOrPut(item.fcstDate + item.fcstTime) { HashMap() }[category] = item.fcstValue
            }
            val now = Date()
            val code = area.areaCode
            // The nowcast has no sky code: the sky of the ultra-short forecast's first hour stands in.
            val sky = ultraShort.filter { it.category == "SKY" }.minOrNull()?.fcstValue
            weatherDao.insertCurrentWeather(CurrentWeatherEnt(code, baseDate + baseTime, nowcast["T1H"].orEmpty(), "", "", "",
                nowcast["REH"].orEmpty(), nowcast["WSD"].orEmpty(), nowcast["VEC"].orEmpty(),
                weatherId(sky, nowcast["PTY"], null), nowcast["RN1"].orEmpty(), "", "",
                timeOfDay(owmNow.sunrise), timeOfDay(owmNow.sunset), owmNow.uvi.roundToLong().toString(), wf, "KMA", now))

            val keys = hours.keys.toList()
            keys.forEachIndexed { index, key ->
                val hour = hours.getValue(key)
                // The 6-hour amounts are those of this hour and the five after it.
                val sixHours = keys.subList(index, minOf(index + 6, keys.size)).map { hours.getValue(it) }
                weatherDao.insertHourWeather(HourWeatherEnt(code, key.substring(0, 8), key.substring(8, 10), hour["TMP"].orEmpty(),
                    hour["REH"].orEmpty(), hour["WSD"].orEmpty(), hour["VEC"].orEmpty(), hourWeatherId(hour),
                    number(amount(hour["PCP"])), number(amount(hour["SNO"])),
                    number(sixHours.sumOf { amount(it["PCP"]) }), number(sixHours.sumOf { amount(it["SNO"]) }),
                    hour["POP"].orEmpty(), "KMA", now))
            }

            for (day in owmDays) {
                val date = DateFormatter.format(Date(day.dt * 1000), "yyyyMMdd")
                // This day's KMA hours by "HHmm"; the days after them come from OpenWeatherMap alone.
                val kma = hours.filterKeys { it.startsWith(date) }.mapKeys { it.key.substring(8) }
                val owmId = day.weather?.firstOrNull()?.id?.toString().orEmpty()
                val owmRate = (day.pop * 100).roundToLong().toString()
                weatherDao.insertDayWeather(DayWeatherEnt(code, date,
                    kma.values.firstNotNullOfOrNull { it["TMN"] } ?: number(day.temp?.min ?: 0.0),
                    kma.values.firstNotNullOfOrNull { it["TMX"] } ?: number(day.temp?.max ?: 0.0),
                    kma["0900"]?.let { hourWeatherId(it) }?.ifEmpty { null } ?: owmId,
                    kma["1500"]?.let { hourWeatherId(it) }?.ifEmpty { null } ?: owmId,
                    rainRate(kma.filterKeys { it < "1200" }.values) ?: owmRate,
                    rainRate(kma.filterKeys { it >= "1200" }.values) ?: owmRate,
                    timeOfDay(day.sunrise), timeOfDay(day.sunset), timeOfDay(day.moonrise), timeOfDay(day.moonset),
                    day.uvi.roundToLong().toString(), if (kma.isEmpty()) "OWM" else "KMA", now))
            }

            for (air in airs) {
                weatherDao.insertCurrentAir(CurrentAirEnt(code, air.airDate, air.airHour, station, air.so2Value, air.coValue,
                    air.o3Value, air.no2Value, air.pm10Value1h, air.pm25Value1h, air.pm10Value24h, air.pm25Value24h,
                    air.khaiValue, air.khaiGrade, air.so2Grade, air.coGrade, air.o3Grade, air.no2Grade, air.pm10Grade24h,
                    air.pm25Grade24h, air.pm10Grade1h, air.pm25Grade1h, now))
            }
            ApiResult.Success(area)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error(e)
            ApiResult.Failure(e)
        }
    }

    /** The station of the address, else of the address with its last words dropped ("A B C", "A B", "A"). */
    private suspend fun findStation(address: String): String {
        var part = address
        while (true) {
            cacheRepository.getMsrstnList(part).answer().firstOrNull()?.let { return it.stationName }
            if (!part.contains(' ')) throw IllegalStateException("no air station for $address")
            part = part.substringBeforeLast(' ')
        }
    }

    private fun <T> ApiResult<T>.answer(): T = when (this) {
        is ApiResult.Success -> data
        is ApiResult.Failure -> throw e
    }

    private fun <T> ApiResult<ArrayList<T>>.items(what: String): ArrayList<T> =
        answer().ifEmpty { throw IllegalStateException("no $what") }

    /** WeatherHelper's weather id of KMA's sky, precipitation and lightning codes; "" for none. */
    private fun weatherId(sky: String?, precipitation: String?, lightning: String?): String =
        WeatherHelper.getSkyCodeFromCodes(sky, precipitation, lightning).let { if (it == 0) "" else it.toString() }

    private fun hourWeatherId(hour: Map<String, String>): String = weatherId(hour["SKY"], hour["PTY"], hour["LGT"])

    /** The amount in a KMA precipitation text ("1.5mm", "1mm 미만", "강수없음", "적설없음"); 0 for none. */
    private fun amount(text: String?): Double = text?.let { Regex("[0-9]+(\\.[0-9]+)?").find(it) }?.value?.toDouble() ?: 0.0

    /** The highest probability of precipitation (%) among the hours, or null without any. */
    private fun rainRate(hours: Collection<Map<String, String>>): String? =
        hours.mapNotNull { it["POP"]?.toIntOrNull() }.maxOrNull()?.toString()

    /** One decimal at most, without a trailing ".0": 3.0 → "3", 2.25 → "2.3". */
    private fun number(value: Double): String {
        val rounded = (value * 10).roundToLong() / 10.0
        return if (rounded % 1.0 == 0.0) rounded.toLong().toString() else rounded.toString()
    }

    /** "HHmm" of an epoch second in this device's time zone; "" for 0 (no moonrise or moonset that day). */
    private fun timeOfDay(epochSecond: Long): String =
        if (epochSecond == 0L) "" else DateFormatter.format(Date(epochSecond * 1000), "HHmm")
}
