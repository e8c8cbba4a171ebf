package com.dormeno.weather.ui.news

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import com.dormeno.weather.data.net.dto.mycom.MainWeatherDto
import repository.WorkerDependencies

/** The special weather screen's data: what the main screen hands over in the screen's extras. */
class NewsVm(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val deps: WorkerDependencies
) : BaseViewModel() {
    val status: MainWeatherDto.PwnStatus? get() = savedStateHandle["weather_status"]

    val radarImage: String? get() = savedStateHandle["weather_radar_img"]
}
