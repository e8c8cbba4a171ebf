/*
 * Checks that IntroVm's startup pass deletes stored current weather and air rows whose update time
 * is more than a day old, keeps fresher ones, and then marks the screen ready. The database and
 * DAO come from DatabaseModule on the Robolectric application context. The test fills them
 * directly, and the view model is built over that same DAO, so its deletions show up in the DAO's
 * finders.
 */
package com.dormeno.weather.ui.intro

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di3.DatabaseModule
import com.dormeno.weather.data.db.ent.CurrentAirEnt
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroVmTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is obtained once per test-class instance, and JUnit makes one instance per test;
     * close() releases it after each test.
     */
    private val database = DatabaseModule.INSTANCE.provideWeatherDatabase(app)
    private val dao = DatabaseModule.INSTANCE.provideWeatherDao(database)

    @After
    fun close() = database.close()

    private fun current(areaCode: String, updateTime: Date) = CurrentWeatherEnt(areaCode, "202601151400", "3", "1", "-5", "7",
        "40", "3.1", "270", "800", "0", "0", "10", "0741", "1745", "2", "", "K", updateTime)

    private fun air(areaCode: String, updateTime: Date) = CurrentAirEnt(areaCode, "20260115", "14", "중구", "0.003", "0.4",
        "0.02", "0.03", "30", "20", "40", "18", "60", "2", "1", "1", "1", "1", "2", "1", "2", "1", updateTime)

    @Test
    fun startRemovesWeatherAndAirNotUpdatedForADayThenLetsTheMainScreenOpen() {
        // Two days old is past the one-day cutoff named by the test, and an hour old is inside it,
        // so each table gets one row that must go and one that must stay.
        val twoDaysAgo = Date(System.currentTimeMillis() - 2 * 24 * 3600_000L)
        val hourAgo = Date(System.currentTimeMillis() - 3600_000L)
        dao.insertCurrentWeather(current("1100000000", twoDaysAgo))
        dao.insertCurrentWeather(current("2600000000", hourAgo))
        dao.insertCurrentAir(air("1100000000", twoDaysAgo))
        dao.insertCurrentAir(air("2600000000", hourAgo))
        val vm = IntroVm(app, SavedStateHandle(), dao)

        // prepare() returns a Job, and joining it waits for the deletions. Idling the main looper
        // afterwards lets any main-thread work it queued run before ready is read.
        runBlocking { vm.prepare().join() }
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(dao.findCurrentWeather("1100000000"))
        assertNotNull(dao.findCurrentWeather("2600000000"))
        // findCurrentAir also takes a date, and the same date is passed for both areas, so the
        // counts differ only by the deletion.
        assertEquals(0, dao.findCurrentAir("1100000000", "20260101").size)
        assertEquals(1, dao.findCurrentAir("2600000000", "20260101").size)
        assertEquals(true, vm.ready.value)
    }
}
