/*
 * Trimmed text from the search field goes to RegionListVm, whose searchResult fills AreaAdapter. A
 * tap reaches onAreaClick, which either finishes with the area as the result or writes a bookmark
 * and rebinds the list. The mode comes once from the intent in onCreate, before the adapter is
 * built with it.
 */
package com.dormeno.weather.ui.bookmark

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import app.binding.SearchToolbarBinding
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import base.BaseActivity
import com.dormeno.weather.R
import com.dormeno.weather.data.db.ent.AreaEnt
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt
import java.util.Date
import javax.inject.Inject
import listadapter.AreaAdapter
import preferences.AppPreferences

/**
 * Searches tb_area by name (all areas while the field is empty). Tapping an area bookmarks it; with
 * the extra "choose_area" = true it is returned as "choose_item" instead.
 */
class RegionListActivity : BaseActivity() {

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var weatherDao: WeatherDao

    @Inject
    lateinit var bookmarkRegionDao: BookmarkRegionDao

    private val binding: SearchToolbarBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_region_list)
    }

    private val viewModel: RegionListVm by viewModels()

    private var chooseArea = false

    private lateinit var adapter: AreaAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the adapter is built, since it sets the adapter's mode; a missing extra
        // means bookmark mode.
        chooseArea = intent.getBooleanExtra("choose_area", false)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""
        // When choosing, bookmarked areas answer too (the adapter's edit mode).
        adapter = AreaAdapter(emptyList(), bookmarkRegionDao, chooseArea) { _, area -> onAreaClick(area) }
        binding.listView.adapter = adapter
        viewModel.searchResult.observe(this) { adapter.setItems(it) }
        // Trimmed, so " ab " and "ab" run the same search, and whitespace alone counts as empty.
        binding.searchEdit.doAfterTextChanged { viewModel.updateKeyword(it.toString().trim()) }
        // doAfterTextChanged fires only on edits, so this call fills the list before the first
        // keystroke.
        viewModel.clearBlankKeyword()
    }

    private fun onAreaClick(area: AreaEnt) {
        if (chooseArea) {
            // The area itself travels in the extra, so AreaEnt must be a type putExtra accepts.
            setResult(RESULT_OK, Intent().putExtra("choose_item", area))
            finish()
        } else {
            // Keyed by the area's code, with the flag false, where AdminVm writes true for row
            // "0".
            bookmarkRegionDao.insert(BookmarkRegionEnt(area.areaCode, area.address, area.latitude, area.longitude, false, Date()))
            // The rebind greys the new bookmark and stops its clicks.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
