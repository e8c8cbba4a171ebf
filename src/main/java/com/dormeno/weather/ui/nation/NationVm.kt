package com.dormeno.weather.ui.nation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.weather.util.DateFormatter
import base.BaseViewModel
import com.dormeno.weather.data.net.dto.kair.DustFrcstDspthDto
import com.dormeno.weather.data.net.dto.mycom.VillageWeatherDto
import java.util.Calendar
import kotlinx.coroutines.launch
import repository.WorkerDependencies
import result.ApiResult

/**
 * The nation map's data: the latest weather of every city from the own server, and today's
 * AirKorea dust forecast of the selected pollutant ("PM10" or "PM25") with its overall text.
 */
class NationVm(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val deps: WorkerDependencies
) : BaseViewModel() {
    private val loading = MutableLiveData(false)
    private val wfMessage = MutableLiveData<String?>()
    private val villageWeatherMap = MutableLiveData<HashMap<String, VillageWeatherDto>?>()
    private val dustForecastList = MutableLiveData<ArrayList<DustFrcstDspthDto>?>()
    private var dustForecasts: ArrayList<DustFrcstDspthDto>? = null
    private var dustType = "PM10"
    private var runningLoads = 0

    fun isLoading(): LiveData<Boolean> = loading

    fun wfMessage(): LiveData<String?> = wfMessage

    fun villageWeatherMap(): LiveData<HashMap<String, VillageWeatherDto>?> = villageWeatherMap

    fun dustForecastList(): LiveData<ArrayList<DustFrcstDspthDto>?> = dustForecastList

    fun selectDustType(type: String) {
        dustType = type
        showDustForecasts()
    }

    /** The weather of all cities (area code "0"), keyed by area code. */
    fun loadVillageWeather() = load {
        val result = deps.myWeatherComService.getLastWeathers("0")
        if (result is ApiResult.Success) {
            result.data.data?.weathers?.let { villageWeatherMap.value = it }
        }
    }

    fun loadDustForecast() = load {
        val today = DateFormatter.format(Calendar.getInstance().time, "yyyy-MM-dd")
        val result = deps.cacheRepository.getMinuDustFrcstDspth(today)
        if (result is ApiResult.Success) {
            dustForecasts = result.data
            showDustForecasts()
        }
    }

    /** The forecasts of the selected pollutant, and the overall text of today's one. */
    private fun showDustForecasts() {
        val forecasts = dustForecasts ?: return
        val selected = ArrayList(forecasts.filter { it.informCode == dustType })
        val today = DateFormatter.format(Calendar.getInstance().time, "yyyy-MM-dd")
        selected.firstOrNull { it.informData == today }?.let { wfMessage.value = it.informOverall }
        dustForecastList.value = selected
    }

    // Loading shows until every load that was started has ended.
    private fun load(block: suspend () -> Unit) {
        runningLoads++
        loading.value = true
        viewModelScope.launch {
            try {
                block()
            } finally {
                if (--runningLoads == 0) loading.value = false
            }
        }
    }
}
