/*
 * Looks up the area for prefs.lastRegionAreaCode, puts its address in the title, then has AirVm
 * load that area's reading for today. The observer fills the status line and six pollutant rows
 * from it. A null reading still renders: the status reads "-", and each row gets "-" and level 0.
 */
package com.dormeno.weather.ui.air

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.AirBaseBinding
import app.binding.CurrentAirItemBinding
import app.notifier.Notifier
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import app.weather.util.WeatherHelper
import base.BaseActivity
import com.dormeno.weather.R
import com.dormeno.weather.data.db.ent.CurrentAirEnt
import javax.inject.Inject
import preferences.AppPreferences

/**
 * Air quality detail of the chosen region (prefs.lastRegionAreaCode): the station and time of the
 * reading, and one row per pollutant with its value and grade.
 */
class AirActivity : BaseActivity() {
    private val binding: AirBaseBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_air) }
    private val viewModel: AirVm by viewModels()
    @Inject lateinit var prefs: AppPreferences
    @Inject lateinit var weatherDao: WeatherDao
    @Inject lateinit var bookmarkRegionDao: BookmarkRegionDao
    @Inject lateinit var notifier: Notifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        val area = WeatherHelper.getAreaEntOrDefault(weatherDao, bookmarkRegionDao, prefs.lastRegionAreaCode)
        binding.title.text = area.address
        // The observer is attached before load so that render receives the value load sets once
        // the activity is started.
        viewModel.currentAir.observe(this) { render(it) }
        viewModel.load(area.areaCode)
    }

    private fun render(air: CurrentAirEnt?) {
        binding.statusTxt.text = if (air == null) "-" else getString(R.string.air_station_time, air.stationName, air.airDate, air.airHour)
        renderItem(binding.pm10Layout, R.string.pm10_air_status, air?.pm10Value1h, air?.pm10Grade1h)
        renderItem(binding.pm25Layout, R.string.pm25_air_status, air?.pm25Value1h, air?.pm25Grade1h)
        renderItem(binding.o3Layout, R.string.o3_air_status, air?.o3Value, air?.o3Grade)
        renderItem(binding.no2Layout, R.string.no2_air_status, air?.no2Value, air?.no2Grade)
        renderItem(binding.coLayout, R.string.co_air_status, air?.coValue, air?.coGrade)
        renderItem(binding.so2Layout, R.string.so2_air_status, air?.so2Value, air?.so2Grade)
    }

    /** The grade (1 good … 4 very bad, else unknown) colours the row and fills its four-step bar. */
    private fun renderItem(item: CurrentAirItemBinding, title: Int, value: String?, grade: String?) {
        // A null or non-numeric grade becomes 0, which leaves the bar empty, while "3" gives 3.
        val level = grade?.toIntOrNull() ?: 0
        item.titleTxt.text = getString(title)
        // An empty string is treated like null, so both show "-".
        item.valueTxt.text = value?.ifEmpty { null } ?: "-"
        item.gradeTxt.text = WeatherHelper.getAirGradeText(this, level)
        item.gradeTxt.setTextColor(WeatherHelper.getLevelColor(this, level))
        item.valueTxt.setTextColor(WeatherHelper.getLevelColor(this, level))
        // Weight 1 on each of the four steps splits the row into equal quarters.
        for (step in listOf(item.levelView1, item.levelView2, item.levelView3, item.levelView4)) {
            step.layoutParams = (step.layoutParams as LinearLayout.LayoutParams).apply { weight = 1f }
        }
        // With max 4 and progress set to the level, grade "2" fills half the bar.
        item.levelProgress.max = 4
        item.levelProgress.progress = level
    }
}
