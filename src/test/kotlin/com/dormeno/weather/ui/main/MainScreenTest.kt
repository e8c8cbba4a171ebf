/*
 * Runs MainActivity and the screens it starts against the app's server, which is started before
 * each test with a test WorkManager and stopped after. mainScreen() saves Busan as the last
 * region, builds the activity and waits in idleUntil until the status row appears, which the tests
 * take as the end of the first refresh. The tests then compare what the screen shows with the rows
 * that refresh stored, read through the activity's weatherDao. Small helpers read one text by id,
 * collect the texts of rows added at run time that share one id, and read a LinearLayout's child
 * weights. The last test starts the air, news and earth screens on their own with the inputs they
 * are handed.
 */
package com.dormeno.weather.ui.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.di3.EntryPointAccessors
import app.weather.util.WeatherHelper
import com.dormeno.weather.App
import com.dormeno.weather.R
import com.dormeno.weather.StartApp
import com.dormeno.weather.data.db.ent.CurrentAirEnt
import com.dormeno.weather.data.net.dto.mycom.MainWeatherDto
import com.dormeno.weather.ui.air.AirActivity
import com.dormeno.weather.ui.cctv.CctvMapActivity
import com.dormeno.weather.ui.earth.EarthActivity
import com.dormeno.weather.ui.nation.NationActivity
import com.dormeno.weather.ui.news.NewsActivity
import com.dormeno.weather.ui.set.SettingActivity
import com.dormeno.weather.work.UpdateWeatherWork
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen and the screens it opens, as the app starts them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startServer() {
        // The test WorkManager has to exist before any activity schedules work, because
        // showsTheRegionsWeatherAirAndForecasts reads the enqueued update work back from it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        StartApp.startServer()
    }

    @After
    fun stopServer() {
        StartApp.stopServer()
    }

    /**
     * Unlike the polling loops in the other tests, this one fails through assertTrue if done() is
     * still false after 20 seconds. done is called once more after the loop, so it should have no
     * side effects.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    /** Busan's main screen once its first refresh has stored the weather and the status has come. */
    private fun mainScreen(): MainActivity {
        app.prefs.lastRegionAreaCode = "2600000000"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.findViewById<View>(R.id.status_layout)!!.visibility == View.VISIBLE }
        return activity
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The texts of the views with [id] under [parent] (the rows the screen adds share their ids). */
    private fun MainActivity.texts(parent: Int, id: Int): List<String> {
        val found = mutableListOf<String>()
        // This is a depth-first walk over the whole subtree. A view with a matching id is cast to
        // TextView, so the id may only belong to TextViews, and the children of a matching group
        // are still visited.
        fun visit(view: View) {
            if (view.id == id) found += (view as TextView).text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(findViewById(parent)!!)
        return found
    }

    private fun MainActivity.pm10(id: Int) = findViewById<View>(R.id.pm10_layout)!!.findViewById<View>(id)!!

    /**
     * Returns the weights in child order, which for the PM10 bar are the widths of its grade
     * bands.
     */
    private fun LinearLayout.weights() = (0 until childCount).map { (getChildAt(it).layoutParams as LinearLayout.LayoutParams).weight }

    @Test
    fun showsTheRegionsWeatherAirAndForecasts() {
        val activity = mainScreen()
        val weather = activity.weatherDao.findCurrentWeather("2600000000")!!
        assertEquals("부산광역시", activity.text(R.id.address_label))
        // The temperature is cut to one decimal, not rounded: a stored -5.37 gives -53.7, which
        // toInt makes -53, so the screen must show -5.3°.
        assertEquals("${(weather.temp.toFloat() * 10).toInt() / 10f}°", activity.text(R.id.current_weather_temp_txt))
        val pm10 = (activity.pm10(R.id.air_value_txt) as TextView).text.toString()
        assertNotEquals("-", pm10)
        // getFineDustGrade(false, pm10) returns an index into these labels, with 0 being the dash,
        // and the screen's grade text must equal that label.
        assertEquals(listOf("-", "좋음", "보통", "나쁨", "매우 나쁨")[WeatherHelper.getFineDustGrade(false, pm10)], (activity.pm10(R.id.air_grade_txt) as TextView).text)
        // eight three-hour columns (with sunrise and sunset ones between), eight days
        assertTrue(activity.texts(R.id.three_day_weather_layout, R.id.hour_text).size >= 8)
        assertTrue(activity.texts(R.id.three_day_weather_layout, R.id.temp_text).any { it.endsWith("°") && it != "-°" })
        assertEquals(8, activity.texts(R.id.week_weather_layout, R.id.date_text).size)
        assertTrue(activity.texts(R.id.week_weather_layout, R.id.value_three).any { it != "-°" })
        assertEquals(weather.wf.trim(), activity.text(R.id.wf_msg))
        // The server status schedules the update work at the stored interval (3 hours by default).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateWeatherWork::class.java.name).get().single()
        assertEquals(TimeUnit.HOURS.toMillis(3), work.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun theDayAndStandardTogglesChangeWhatIsShown() {
        val activity = mainScreen()
        // The stored forecast text is split into lines. The today button must show the first line
        // containing 오늘 and the tomorrow button the first line containing 내일, both trimmed, and
        // they write baseDay 0 and 1.
        val wf = activity.weatherDao.findCurrentWeather("2600000000")!!.wf.split("\n")
        activity.findViewById<View>(R.id.today_btn)!!.performClick()
        assertEquals(0, app.prefs.baseDay)
        assertEquals(wf.first { it.contains("오늘") }.trim(), activity.text(R.id.brief_txt))
        activity.findViewById<View>(R.id.tomorrow_btn)!!.performClick()
        assertEquals(1, app.prefs.baseDay)
        assertEquals(wf.first { it.contains("내일") }.trim(), activity.text(R.id.brief_txt))

        // The bar's band weights follow the air standard: W gives 30, 20, 50, 80 and K gives 15,
        // 20, 40, 15. Each toggle is therefore checked through both prefs.baseAir and the weights.
        val steps = activity.pm10(R.id.progress_background_layout) as LinearLayout
        activity.findViewById<View>(R.id.world_base_btn)!!.performClick()
        assertEquals("W", app.prefs.baseAir)
        assertEquals(listOf(30f, 20f, 50f, 80f), steps.weights())
        activity.findViewById<View>(R.id.korea_base_btn)!!.performClick()
        assertEquals("K", app.prefs.baseAir)
        assertEquals(listOf(15f, 20f, 40f, 15f), steps.weights())

        // The satellite list holds a single frame; its slider must still draw.
        activity.findViewById<View>(R.id.sat_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Drawing into a 200 by 48 bitmap is the whole check: the test passes if draw completes
        // with the one-frame list.
        activity.findViewById<View>(R.id.radar_slider)!!.draw(Canvas(Bitmap.createBitmap(200, 48, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun buttonsMenuAndBannerStartTheirScreensAndBackAsksBeforeLeaving() {
        val activity = mainScreen()
        // Each button click must start its own activity. nextStartedActivity takes the start off
        // the queue, so each check sees only the start made by that click.
        for ((id, screen) in listOf(R.id.national_weather_btn to NationActivity::class.java, R.id.cctv_btn to CctvMapActivity::class.java,
                R.id.earth_weather_btn to EarthActivity::class.java, R.id.air_detail_btn to AirActivity::class.java)) {
            activity.findViewById<View>(id)!!.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        activity.findViewById<View>(R.id.status_layout)!!.performClick()
        val news = shadowOf(activity).nextStartedActivity
        assertEquals(NewsActivity::class.java.name, news.component!!.className)
        // The status text shown on screen is the status handed to NewsActivity under
        // weather_status, with every lowercase o replaced by ○.
        assertTrue(activity.text(R.id.status_txt).contains(news.getParcelableExtra<MainWeatherDto.PwnStatus>("weather_status")!!.text.replace("o", "○")))
        shadowOf(activity).clickMenuItem(R.id.action_setting)
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Back does not finish the activity at once: it shows the ExitAdDialog, and only that
        // dialog's right button finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val exit = activity.supportFragmentManager.findFragmentByTag("ExitAdDialog") as DialogFragment
        exit.requireDialog().findViewById<View>(R.id.btn_right)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theOpenedScreensShowWhatTheyAreHanded() {
        app.prefs.lastRegionAreaCode = "2600000000"
        // The air row is dated today in the same yyyyMMdd form the date is formatted in here, and
        // it belongs to Busan, the region saved just above.
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        EntryPointAccessors.getWeatherDao(app).insertCurrentAir(CurrentAirEnt("2600000000", today, "14", "광복동", "0.003", "0.4",
            "0.031", "0.02", "123", "20", "40", "18", "60", "2", "1", "1", "2", "1", "2", "1", "3", "1", Date()))
        val air = Robolectric.buildActivity(AirActivity::class.java).setup().get()
        val o3 = air.findViewById<View>(R.id.o3_layout)!!
        assertEquals("0.031", o3.findViewById<TextView>(R.id.air_value_txt)!!.text)
        // grade 2 reads 보통, grade 3 reads 나쁨
        assertEquals("보통", o3.findViewById<TextView>(R.id.air_grade_txt)!!.text)
        assertEquals("나쁨", air.findViewById<View>(R.id.pm10_layout)!!.findViewById<TextView>(R.id.air_grade_txt)!!.text)

        // NewsActivity is started with an explicit intent carrying the status and a
        // weather_radar_img extra, and it must show the status text unchanged, o included.
        val intent = Intent(app, NewsActivity::class.java).putExtra("weather_status", MainWeatherDto.PwnStatus("o 강풍주의보 : 제주도"))
            .putExtra("weather_radar_img", "")
        val news = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
        assertEquals("o 강풍주의보 : 제주도", news.findViewById<TextView>(R.id.status_txt)!!.text)

        val earth = Robolectric.buildActivity(EarthActivity::class.java).setup().get()
        // EarthActivity loads EARTH_URL into its WebView during setup, and the WebView shadow
        // records the last URL loaded.
        assertEquals(EarthActivity.EARTH_URL, shadowOf(earth.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
