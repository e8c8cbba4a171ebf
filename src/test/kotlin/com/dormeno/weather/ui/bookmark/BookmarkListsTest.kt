package com.dormeno.weather.ui.bookmark

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di3.DatabaseModule
import com.dormeno.weather.data.db.AppDatabase
import com.dormeno.weather.data.db.AppUserDatabase
import com.dormeno.weather.data.db.ent.AreaEnt
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt
import java.util.Date
import listadapter.BookmarkRegionAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The region search's view model and the bookmark list's delete mode, on the shipped databases. */
@RunWith(RobolectricTestRunner::class)
class BookmarkListsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val weatherDatabase: AppDatabase = DatabaseModule.INSTANCE.provideWeatherDatabase(app)
    private val userDatabase: AppUserDatabase = DatabaseModule.INSTANCE.provideUserDatabase(app)

    @After
    fun close() {
        weatherDatabase.close()
        userDatabase.close()
    }

    @Test
    fun searchListsTheAreasWhoseNameHoldsTheKeywordAndAllAreasWhenEmpty() {
        val vm = RegionListVm(app, SavedStateHandle(), DatabaseModule.INSTANCE.provideWeatherDao(weatherDatabase))
        val results = ArrayList<List<AreaEnt>>()
        vm.searchResult.observeForever { results.add(it) }
        fun next(action: () -> Unit): List<String> {
            val count = results.size
            action()
            while (results.size == count) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return results.last().map { it.areaCode }
        }

        assertEquals(20, next { vm.clearBlankKeyword() }.size)
        assertEquals(listOf("2872033000", "2872038000"), next { vm.updateKeyword("옹진") })
        assertEquals(20, next { vm.updateKeyword("") }.size)
    }

    @Test
    fun deleteRemovesTheCheckedBookmarksButNeverTheCurrentLocationNorTheChosenRegion() {
        val dao = DatabaseModule.INSTANCE.provideUserDao(userDatabase)
        dao.insert(BookmarkRegionEnt("2600000000", "부산광역시", 35.177, 129.077, false, Date(1000L)))
        dao.insert(BookmarkRegionEnt("5000000000", "제주특별자치도", 33.486, 126.500, false, Date(2000L)))
        val vm = BookmarkListVm(app, SavedStateHandle())
        vm.load(dao)
        val items = vm.bookmarks.value!!
        assertEquals(listOf("0", "2600000000", "5000000000"), items.map { it.areaCode })

        // 5000000000 is the region the main screen shows; every row is tapped in delete mode.
        val adapter = BookmarkRegionAdapter("5000000000", true, items, vm.selectedMap) { _, _ -> }
        items.indices.forEach { position ->
            val holder = adapter.onCreateViewHolder(FrameLayout(app), 0) as BookmarkRegionAdapter.BookmarkViewHolder
            adapter.onBindViewHolder(holder, position)
            holder.binding.rootLayout.performClick()
        }
        vm.deleteSelected(dao)

        assertEquals(listOf("0", "5000000000"), vm.bookmarks.value!!.map { it.areaCode })
        assertEquals(listOf("0", "5000000000"), dao.findAll().map { it.areaCode })
    }
}
