package com.dormeno.weather.ui.intro

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.weather.dao.WeatherDao
import base.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import log.Logger

/** The start's database work: weather and air rows not updated for a day are removed. */
class IntroVm(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val weatherDao: WeatherDao
) : BaseViewModel() {

    private val _ready = MutableLiveData<Boolean>()
    /** Set once the database work is done and the main screen may open. */
    val ready: LiveData<Boolean> = _ready

    fun prepare(): Job = viewModelScope.launch(Dispatchers.IO) {
        val dayAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        val removed = weatherDao.deleteCurrentWeatherBefore(dayAgo) + weatherDao.deleteHourWeatherBefore(dayAgo) +
            weatherDao.deleteDayWeatherBefore(dayAgo) + weatherDao.deleteCurrentAirBefore(dayAgo)
        Logger.info("Old weather rows removed: $removed")
        _ready.postValue(true)
    }
}
