package com.dormeno.weather.ui.main

import android.app.Activity
import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import app.weather.util.LocationPermissions
import app.weather.util.WeatherHelper
import base.BaseViewModel
import com.dormeno.weather.data.net.dto.mycom.MainWeatherDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import preferences.AppPreferences
import repository.WorkerDependencies
import result.ApiResult
import util.LocationFinder

/**
 * The main screen's data: the chosen region's (prefs.lastRegionAreaCode, "0" = the current
 * location) weather is fetched into the database, and the own server's main payload (special
 * weather, radar frames, dates) is kept here. The screen renders from the database.
 */
class MainVm(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val deps: WorkerDependencies,
    private val weatherDao: WeatherDao,
    private val weatherUserDao: BookmarkRegionDao,
    private val prefs: AppPreferences
) : BaseViewModel() {

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /** The device's location, found for area "0"; the screen stores its nearest area as row "0". */
    private val _location = MutableLiveData<Location?>()
    val location: LiveData<Location?> = _location

    private val _weatherData = MutableLiveData<MainWeatherDto?>()
    val weatherData: LiveData<MainWeatherDto?> = _weatherData

    /** Whether the own server answered the last refresh; null until one has ended. */
    private val _serverStatus = MutableLiveData<Boolean?>()
    val serverStatus: LiveData<Boolean?> = _serverStatus

    /** Set after each refresh has stored the region's weather. */
    private val _dataUpdated = MutableLiveData<Boolean>()
    val dataUpdated: LiveData<Boolean> = _dataUpdated

    private var job: Job? = null

    /** The screen's first load; a recreated screen keeps what this view model already holds. */
    fun initialize(activity: Activity) {
        if (job == null) refresh(activity)
    }

    /** Fetches the chosen region again; a refresh still running is cancelled. */
    fun refresh(activity: Activity) {
        val areaCode = prefs.lastRegionAreaCode
        val finder = if (areaCode == "0" && LocationPermissions.hasPermissions(activity, LocationPermissions.foregroundPermissions())) {
            LocationFinder(activity.applicationContext, 3000L, 1500L)
        } else null
        // Without a fix, area "0" is looked up by the area stored in its bookmark row.
        val area = WeatherHelper.getAreaEntOrDefault(weatherDao, weatherUserDao, areaCode)
        job?.cancel()
        _loading.value = true
        job = viewModelScope.launch {
            val found = finder?.let { withContext(Dispatchers.IO) { it.find().also { _ -> it.stop() } } }
            if (found != null) _location.value = found
            val lat = found?.latitude ?: area.latitude
            val lon = found?.longitude ?: area.longitude
            val main = async(Dispatchers.IO) { deps.myWeatherComService.getWeather(areaCode, lat, lon) }
            val stored = async(Dispatchers.IO) { deps.fetchWeatherForRegion(areaCode, lat, lon) }
            if (stored.await() is ApiResult.Failure) Logger.info("Weather of $areaCode not stored")
            val result = main.await()
            _weatherData.value = (result as? ApiResult.Success)?.data?.data
            _serverStatus.value = result is ApiResult.Success
            _dataUpdated.value = true
            _loading.value = false
        }
    }
}
