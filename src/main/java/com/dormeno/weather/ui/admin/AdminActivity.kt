/*
 * Wires the three rebuild buttons to AdminVm, whose jobs run on Dispatchers.IO, and closes on the
 * up arrow.
 */
package com.dormeno.weather.ui.admin

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.RegionSetupBinding
import base.BaseActivity
import com.dormeno.weather.R

/** The hidden maintenance screen: its three buttons rebuild tb_area, tb_air_station and bookmark "0". */
class AdminActivity : BaseActivity() {

    /**
     * Lazy, so the layout is inflated on first use, which comes after super.onCreate in
     * setSupportActionBar.
     */
    private val binding: RegionSetupBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_admin)
    }

    private val viewModel: AdminVm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title keeps the action bar from showing the activity's label.
        title = ""
        binding.makeRegionButton.setOnClickListener { viewModel.makeRegions() }
        binding.makeAirStationButton.setOnClickListener { viewModel.makeAirStations() }
        binding.makeBookmarkButton.setOnClickListener { viewModel.makeBookmark() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
