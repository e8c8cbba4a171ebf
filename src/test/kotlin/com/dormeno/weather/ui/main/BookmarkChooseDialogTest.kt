/*
 * Drives the main screen's region chooser end to end under Robolectric, with the app's server
 * started before and stopped after each test. A Busan bookmark is stored through the user DAO,
 * MainActivity is built, and the test waits until its status row shows. A weather row for the
 * current location's area is then inserted, so the chooser has one row with weather and one
 * without. The test opens the chooser by clicking the region bar, checks both rows, picks Busan
 * and sees the choice saved and shown, then reopens the chooser to check that its add button
 * starts the bookmark list.
 */
package com.dormeno.weather.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di3.EntryPointAccessors
import base.BookmarkChooseDialog
import com.dormeno.weather.App
import com.dormeno.weather.R
import com.dormeno.weather.StartApp
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt
import com.dormeno.weather.ui.bookmark.BookmarkListActivity
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's region bar: the bookmark chooser lists the bookmarks and hands the pick back. */
@RunWith(RobolectricTestRunner::class)
class BookmarkChooseDialogTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startServer() {
        StartApp.startServer()
    }

    @After
    fun stopServer() {
        StartApp.stopServer()
    }

    /**
     * Clicking the region bar shows the dialog under the tag choose_bookmark. Idling first lets
     * the fragment transaction commit, so the lookup finds it.
     */
    private fun open(main: MainActivity): BookmarkChooseDialog {
        main.findViewById<View>(R.id.choose_region_layout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentByTag("choose_bookmark") as BookmarkChooseDialog
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not bound yet, which would
     * fail the !!, so this is only read after open() has idled.
     */
    private fun row(dialog: BookmarkChooseDialog, position: Int): View =
        dialog.requireDialog().findViewById<RecyclerView>(R.id.list_view)!!.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listsTheBookmarksWithTheirWeatherAndHandsThePickToTheMainScreen() {
        val busan = BookmarkRegionEnt("2600000000", "부산광역시", 35.18, 129.08, false, Date())
        EntryPointAccessors.getUserDao(app).insert(busan)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screen's first refresh (the current location's area, Seoul) has stored its rows.
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, sleeping 20 ms and draining the main looper on each turn,
        // until the status row becomes visible. The loop does not fail on timeout by itself; a
        // late refresh shows up in the assertions that follow.
        while (main.findViewById<View>(R.id.status_layout)!!.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Row "0", the current location, shows the weather of the area its address names.
        EntryPointAccessors.getWeatherDao(app).insertCurrentWeather(CurrentWeatherEnt("1100000000", "202601151400", "3.5", "1",
            "-5", "7", "40", "3.1", "270", "800", "0", "0", "10", "0741", "1745", "2", "", "K", Date()))

        var dialog = open(main)
        assertEquals(View.VISIBLE, row(dialog, 0).findViewById<View>(R.id.cur_loc_label)!!.visibility)
        // The current-location row must show the inserted 3.5 with a degree sign, and the Busan
        // bookmark, which has no weather row here, must show a dash.
        assertEquals("3.5°", row(dialog, 0).findViewById<TextView>(R.id.weather_temp)!!.text)
        assertEquals("-", row(dialog, 1).findViewById<TextView>(R.id.weather_temp)!!.text)
        row(dialog, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking a row dismisses the chooser, stores that row's area code as the last region and
        // puts its name in the address label.
        assertFalse(dialog.isAdded)
        assertEquals("2600000000", app.prefs.lastRegionAreaCode)
        assertEquals("부산광역시", main.findViewById<TextView>(R.id.address_label)!!.text.toString())

        dialog = open(main)
        dialog.requireDialog().findViewById<View>(R.id.add_region_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BookmarkListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
