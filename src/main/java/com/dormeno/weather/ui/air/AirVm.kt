package com.dormeno.weather.ui.air

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.weather.util.DateFormatter
import app.weather.util.WeatherHelper
import base.BaseViewModel
import com.dormeno.weather.data.db.ent.CurrentAirEnt
import java.util.Calendar
import repository.WorkerDependencies

/** The air quality detail's data: the area's latest stored air reading. */
class AirVm(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val deps: WorkerDependencies
) : BaseViewModel() {

    private val _currentAir = MutableLiveData<CurrentAirEnt?>()
    val currentAir: LiveData<CurrentAirEnt?> = _currentAir

    /** Reads the area's reading as the main screen does; null when none is stored. */
    fun load(areaCode: String) {
        val date = DateFormatter.formatDate(Calendar.getInstance().time, "yyyyMMdd")
        _currentAir.value = WeatherHelper.getCurrentAirEntity(deps.weatherDao, areaCode, date)
    }
}
