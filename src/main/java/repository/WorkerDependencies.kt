package repository

import android.content.Context
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import app.weather.service.CacheRepository
import app.weather.service.MyWeatherComService
import app.weather.service.OpenWeatherMapService
import app.weather.service.SettingsRepository
import com.dormeno.weather.data.db.ent.AreaEnt
import result.ApiResult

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
     */
    suspend fun fetchWeatherForRegion(areaCode: String, lat: Double, lon: Double): ApiResult<AreaEnt> {
        TODO("issue 6, phase B")
    }
}
