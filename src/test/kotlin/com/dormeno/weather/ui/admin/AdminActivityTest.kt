/*
 * Clears the areas, the air stations and the current-location bookmark "0" from the databases as
 * they start. It then presses the admin screen's three rebuild buttons and checks the rebuilt rows
 * against snapshots taken beforehand. rows renders each result row as its columns joined by "|",
 * so whole tables compare as lists of strings. await polls, because the rebuilds finish off the
 * main thread.
 */
package com.dormeno.weather.ui.admin

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di3.DatabaseModule
import app.di3.EntryPointAccessors
import com.dormeno.weather.R
import com.dormeno.weather.data.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The admin screen's three buttons rebuild the tables as the app ships them. */
@RunWith(RobolectricTestRunner::class)
class AdminActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    // A second connection to the same file, to read whole rows.
    private val weatherDatabase: AppDatabase = DatabaseModule.INSTANCE.provideWeatherDatabase(app)

    @After
    fun close() = weatherDatabase.close()

    private fun rows(sql: String): List<String> =
        weatherDatabase.openHelper.readableDatabase.query(sql).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } else null }.toList()
        }

    /** Waits (the rebuilds run off the main thread) until [done] holds. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Only sleeps here, with no looper idling; after 10 seconds it returns and leaves the
        // assertions to report.
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun theButtonsRebuildAreasStationsAndTheCurrentLocationBookmark() {
        val weatherDao = EntryPointAccessors.getWeatherDao(app)
        val userDao = EntryPointAccessors.getUserDao(app)
        // ORDER BY makes the before and after snapshots comparable whatever order the rebuild
        // inserts rows in.
        val areasSql = "SELECT area_code, address, coordX, coordY, latitude, longitude FROM tb_area ORDER BY area_code"
        val stationsSql = "SELECT station_code, station_name, station_addr, latitude, longitude FROM tb_air_station ORDER BY station_name"
        val shippedAreas = rows(areasSql)
        val shippedStations = rows(stationsSql)
        // The !! requires bookmark "0" to exist before the test deletes it.
        val shippedBookmark = userDao.findByAreaCode("0")!!
        weatherDao.deleteAllAreas()
        weatherDao.deleteAllAirStations()
        userDao.delete(listOf(shippedBookmark))

        val activity = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.make_region_btn)!!.performClick()
        activity.findViewById<View>(R.id.make_air_station_btn)!!.performClick()
        activity.findViewById<View>(R.id.make_bookmark_btn)!!.performClick()
        await { rows(areasSql) == shippedAreas && rows(stationsSql) == shippedStations && userDao.findByAreaCode("0") != null }

        // The shipped tables hold 20 areas and 18 stations.
        assertEquals(20, shippedAreas.size)
        assertEquals(shippedAreas, rows(areasSql))
        assertEquals(18, shippedStations.size)
        assertEquals(shippedStations, rows(stationsSql))
        val bookmark = userDao.findByAreaCode("0")!!
        assertTrue(bookmark.isCurLoc)
        // Only address, latitude and longitude are compared; other bookmark fields may differ
        // after the rebuild.
        assertEquals(
            listOf(shippedBookmark.address, shippedBookmark.latitude, shippedBookmark.longitude),
            listOf(bookmark.address, bookmark.latitude, bookmark.longitude)
        )
    }
}
