/*
 * Turns a search keyword into a LiveData list of areas: each distinct keyword starts a new
 * liveData block that queries WeatherDao on the IO dispatcher and emits the result. switchMap
 * forwards only the newest keyword's query, and nothing is emitted until a keyword is set.
 */
package com.dormeno.weather.ui.bookmark

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import base.BaseViewModel
import app.weather.dao.WeatherDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegionListVm(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val weatherDao: WeatherDao
) : BaseViewModel() {

    private val searchKeyword = MutableLiveData<String>()
    val searchResult = searchKeyword
        .distinctUntilChanged()
        .switchMap {
            liveData {
                val areas = withContext(Dispatchers.IO) {
                    // 검색어가 비어 있으면 전체 지역을 조회
                    if (it.isEmpty()) {
                        weatherDao.findAllAreas()
                    } else {
                        weatherDao.findAreasByRegion(it)
                    }
                }
                emit(areas)
            }

        }

    fun clearBlankKeyword() {
        // Sets the empty keyword only when none or an empty one is set, so the full area list
        // loads without wiping an active search.
        if (searchKeyword.value.isNullOrEmpty()) {
            searchKeyword.value = ""
        }
    }

    fun updateKeyword(keyword: String) {
        searchKeyword.value = keyword
    }
}
