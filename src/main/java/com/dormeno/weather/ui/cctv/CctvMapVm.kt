package com.dormeno.weather.ui.cctv

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.dormeno.weather.data.net.dto.mycom.CctvListDto
import com.naver.maps.geometry.LatLng
import kotlinx.coroutines.launch
import repository.WorkerDependencies
import result.ApiResult

/** The CCTVs of the map's visible box, from the own server. */
class CctvMapVm(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val deps: WorkerDependencies
) : BaseViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _cctvList = MutableLiveData<CctvListDto?>()
    /** The last box's CCTVs; null when the call failed. */
    val cctvList: LiveData<CctvListDto?> = _cctvList

    /** Loads the CCTVs of every kind between the north-west and south-east corners. */
    fun loadCctvs(nw: LatLng, se: LatLng) {
        _loading.value = true
        viewModelScope.launch {
            // The box goes as its two latitudes and its two longitudes, each pair "a,b".
            val result = deps.myWeatherComService.getCctvList(
                cctvKey, "", "${nw.latitude},${se.latitude}", "${nw.longitude},${se.longitude}"
            )
            _cctvList.value = if (result is ApiResult.Success) result.data.data else null
            _loading.value = false
        }
    }

    private companion object {
        /** The CCTV service key: the setting weather.cctv.key (empty unless given). */
        val cctvKey: String get() = System.getProperty("weather.cctv.key", "")
    }
}
