package com.dormeno.weather.ui.admin

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import app.weather.util.WeatherHelper
import base.BaseViewModel
import com.dormeno.weather.data.db.ent.AirStationEnt
import com.dormeno.weather.data.db.ent.AreaEnt
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Rebuilds the tables the app ships filled: tb_area from the area list in assets/admin/area_list.csv,
 * tb_air_station from the AirKorea station list (getMsrstnList's response) in
 * assets/admin/station_list.json, and the current-location bookmark "0".
 */
class AdminVm(
    private val application: Application,
    private val weatherDao: WeatherDao,
    private val bookmarkRegionDao: BookmarkRegionDao,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    fun makeRegions(): Job = viewModelScope.launch(Dispatchers.IO) {
        val now = Date()
        // area_code,address,coordX,coordY,latitude,longitude after a header line
        val areas = readAsset("admin/area_list.csv").lines().drop(1).filter { it.isNotBlank() }.map { line ->
            val f = line.split(",")
            AreaEnt(f[0], f[1], f[2].toInt(), f[3].toInt(), f[4].toDouble(), f[5].toDouble(), now)
        }
        weatherDao.deleteAllAreas()
        weatherDao.insertAreas(areas)
    }

    fun makeAirStations(): Job = viewModelScope.launch(Dispatchers.IO) {
        val now = Date()
        // dmX is the station's latitude and dmY its longitude; the list names no station code.
        val items = JSONObject(readAsset("admin/station_list.json")).getJSONObject("response")
            .getJSONObject("body").getJSONArray("items")
        val stations = (0 until items.length()).map { items.getJSONObject(it) }.map {
            AirStationEnt(null, it.getString("stationName"), it.getString("addr"), it.getString("dmX").toDouble(), it.getString("dmY").toDouble(), now)
        }
        weatherDao.deleteAllAirStations()
        weatherDao.insertAirStations(stations)
    }

    /** Row "0" keeps the area it points at, or starts again at the default area. */
    fun makeBookmark(): Job = viewModelScope.launch(Dispatchers.IO) {
        val area = WeatherHelper.getAreaEntOrDefault(weatherDao, bookmarkRegionDao, "0")
        bookmarkRegionDao.insert(BookmarkRegionEnt("0", area.address, area.latitude, area.longitude, true, Date()))
    }

    private fun readAsset(name: String) = application.assets.open(name).bufferedReader().use { it.readText() }
}
