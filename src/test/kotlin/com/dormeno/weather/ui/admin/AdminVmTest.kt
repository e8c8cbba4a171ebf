package com.dormeno.weather.ui.admin

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di3.DatabaseModule
import com.dormeno.weather.data.db.AppDatabase
import com.dormeno.weather.data.db.AppUserDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The admin screen's three rebuilds leave the tables as the app ships them. */
@RunWith(RobolectricTestRunner::class)
class AdminVmTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val weatherDatabase: AppDatabase = DatabaseModule.INSTANCE.provideWeatherDatabase(app)
    private val userDatabase: AppUserDatabase = DatabaseModule.INSTANCE.provideUserDatabase(app)

    @After
    fun close() {
        weatherDatabase.close()
        userDatabase.close()
    }

    private fun rows(sql: String): List<String> =
        weatherDatabase.openHelper.readableDatabase.query(sql).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } else null }.toList()
        }

    @Test
    fun theButtonsRebuildAreasStationsAndTheCurrentLocationBookmark() {
        val weatherDao = DatabaseModule.INSTANCE.provideWeatherDao(weatherDatabase)
        val userDao = DatabaseModule.INSTANCE.provideUserDao(userDatabase)
        val areasSql = "SELECT area_code, address, coordX, coordY, latitude, longitude FROM tb_area ORDER BY area_code"
        val stationsSql = "SELECT station_code, station_name, station_addr, latitude, longitude FROM tb_air_station ORDER BY station_name"
        val shippedAreas = rows(areasSql)
        val shippedStations = rows(stationsSql)
        val shippedBookmark = userDao.findByAreaCode("0")!!
        weatherDao.deleteAllAreas()
        weatherDao.deleteAllAirStations()
        userDao.delete(listOf(shippedBookmark))

        val vm = AdminVm(app, weatherDao, userDao, SavedStateHandle())
        runBlocking {
            vm.makeRegions().join()
            vm.makeAirStations().join()
            vm.makeBookmark().join()
        }

        assertEquals(20, shippedAreas.size)
        assertEquals(shippedAreas, rows(areasSql))
        assertEquals(18, shippedStations.size)
        assertEquals(shippedStations, rows(stationsSql))
        val bookmark = userDao.findByAreaCode("0")!!
        assertTrue(bookmark.isCurLoc)
        assertEquals(
            listOf(shippedBookmark.address, shippedBookmark.latitude, shippedBookmark.longitude),
            listOf(bookmark.address, bookmark.latitude, bookmark.longitude)
        )
    }
}
