package com.dormeno.weather.ui.player

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.dormeno.weather.data.net.dto.mycom.CctvDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The CCTV handed to the player as "item", its stream's address, and the seconds left to watch it,
 * counted down once a second from [PLAY_SECONDS] to 0.
 */
class PlayerVm(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val cctv: CctvDto? = savedStateHandle["item"]

    /** The camera's host and port, with its movie as the path. */
    val streamUrl: String? = cctv?.let { "http://${it.cctvIp}:${it.port}/${it.movie}" }

    private val _remainingSeconds = MutableLiveData(PLAY_SECONDS)
    val remainingSeconds: LiveData<Int> = _remainingSeconds

    init {
        viewModelScope.launch {
            for (seconds in PLAY_SECONDS - 1 downTo 0) {
                delay(1000L)
                _remainingSeconds.value = seconds
            }
        }
    }

    companion object {
        const val PLAY_SECONDS = 60
    }
}
