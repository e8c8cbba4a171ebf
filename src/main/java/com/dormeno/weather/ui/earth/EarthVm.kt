package com.dormeno.weather.ui.earth

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel

/** View model of the earth screen, which keeps no data of its own. */
class EarthVm(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel()
