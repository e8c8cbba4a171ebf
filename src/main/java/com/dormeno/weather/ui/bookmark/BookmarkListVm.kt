package com.dormeno.weather.ui.bookmark

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.weather.dao.BookmarkRegionDao
import base.BaseViewModel
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt

/**
 * The saved regions of the bookmark list and the rows checked in its delete mode. The screen hands
 * in its BookmarkRegionDao.
 */
class BookmarkListVm(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val bookmarks = MutableLiveData<List<BookmarkRegionEnt>>()

    /**
     * BookmarkRegionAdapter's selection, keyed by area code. The adapter never puts the chosen region
     * or the current-location row in it.
     */
    val selectedMap = HashMap<String, BookmarkRegionEnt>()

    fun load(bookmarkRegionDao: BookmarkRegionDao) {
        bookmarks.value = bookmarkRegionDao.findAll()
    }

    fun deleteSelected(bookmarkRegionDao: BookmarkRegionDao) {
        bookmarkRegionDao.delete(ArrayList(selectedMap.values))
        load(bookmarkRegionDao)
    }
}
