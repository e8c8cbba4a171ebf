package com.dormeno.weather.ui.bookmark

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.ListScreenBaseBinding
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import base.BaseActivity
import com.dormeno.weather.R
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt
import javax.inject.Inject
import listadapter.BookmarkRegionAdapter
import preferences.AppPreferences

/**
 * The saved regions. Tapping one returns it as "choose_bookmark_item"; the delete button switches
 * the rows to check boxes and, pressed again, deletes the checked ones. The add action opens the
 * region search.
 */
class BookmarkListActivity : BaseActivity() {

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var weatherDao: WeatherDao

    @Inject
    lateinit var bookmarkRegionDao: BookmarkRegionDao

    private val binding: ListScreenBaseBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_bookmark_list)
    }

    private val viewModel: BookmarkListVm by viewModels()

    private lateinit var adapter: BookmarkRegionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""
        // The region shown on the main screen can't be checked for deletion, nor can row "0".
        adapter = BookmarkRegionAdapter(prefs.lastRegionAreaCode, false, emptyList(), viewModel.selectedMap) { _, item ->
            onBookmarkClick(item)
        }
        binding.listView.adapter = adapter
        binding.deleteButton.setOnClickListener {
            if (adapter.deleteMode) {
                viewModel.deleteSelected(bookmarkRegionDao)
            }
            adapter.setDeleteMode(!adapter.deleteMode)
        }
        viewModel.bookmarks.observe(this) { adapter.setItems(it) }
    }

    // Also on the way back from the region search, which may have added bookmarks.
    override fun onResume() {
        super.onResume()
        viewModel.load(bookmarkRegionDao)
    }

    private fun onBookmarkClick(item: BookmarkRegionEnt) {
        setResult(RESULT_OK, Intent().putExtra("choose_bookmark_item", item))
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_bookmark_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        R.id.action_add_region -> {
            startActivity(Intent(applicationContext, RegionListActivity::class.java))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
