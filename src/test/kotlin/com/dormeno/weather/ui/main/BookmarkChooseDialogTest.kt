package com.dormeno.weather.ui.main

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di3.DatabaseModule
import app.di3.WeatherDaoEntryPoint
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import base.BookmarkChooseDialog
import base.SelectionListener
import com.dormeno.weather.R
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import home.HomeFragmentInjector
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.AppPreferences

/** The application's part of the component the dialog reaches: the weather DAO. */
class DaoApp : Application(), GeneratedComponentManager<Any> {
    val weatherDatabase by lazy { DatabaseModule.INSTANCE.provideWeatherDatabase(this) }
    val userDatabase by lazy { DatabaseModule.INSTANCE.provideUserDatabase(this) }
    val weatherDao: WeatherDao by lazy { DatabaseModule.INSTANCE.provideWeatherDao(weatherDatabase) }
    val userDao: BookmarkRegionDao by lazy { DatabaseModule.INSTANCE.provideUserDao(userDatabase) }

    override fun generatedComponent(): Any = object : GeneratedComponent, WeatherDaoEntryPoint {
        override fun getWeatherDao(): WeatherDao = this@DaoApp.weatherDao
    }
}

/** The fragment component's part: injects the dialog through HomeFragmentInjector, as DaggerAppComponent does. */
class DialogInjector(private val app: DaoApp) : FragmentComponent {
    fun inject(dialog: BookmarkChooseDialog) {
        HomeFragmentInjector.injectPrefs(dialog, AppPreferences(app))
        HomeFragmentInjector.injectBookmarkRegionDao(dialog, app.userDao)
    }
}

/** A host in the main screen's place: it keeps what the dialog reports. */
class HostActivity : FragmentActivity(), GeneratedComponentManager<Any>, SelectionListener {
    val picks = mutableListOf<Pair<Int, BookmarkRegionEnt?>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build() = DialogInjector(application as DaoApp)
        }
    }

    override fun onBookmarkItemClick(v: View, item: BookmarkRegionEnt?) {
        picks += v.id to item
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DaoApp::class)
class BookmarkChooseDialogTest {
    private val app = ApplicationProvider.getApplicationContext<DaoApp>()

    @After
    fun close() {
        app.weatherDatabase.close()
        app.userDatabase.close()
    }

    private fun open(host: HostActivity): BookmarkChooseDialog {
        val dialog = BookmarkChooseDialog()
        dialog.show(host.supportFragmentManager, "choose_bookmark")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun row(dialog: BookmarkChooseDialog, position: Int): View =
        dialog.requireDialog().findViewById<RecyclerView>(R.id.list_view)!!.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listsTheBookmarksWithTheirWeatherAndReportsThePick() {
        val busan = BookmarkRegionEnt("2600000000", "부산광역시", 35.18, 129.08, false, Date())
        app.userDao.insert(busan)
        app.weatherDao.insertCurrentWeather(CurrentWeatherEnt("1100000000", "202601151400", "3.5", "1", "-5", "7", "40", "3.1",
            "270", "800", "0", "0", "10", "0741", "1745", "2", "", "K", Date()))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        var dialog = open(host)
        // Row "0", the current location, shows the weather of the area its address names.
        assertEquals(View.VISIBLE, row(dialog, 0).findViewById<View>(R.id.cur_loc_label)!!.visibility)
        assertEquals("3.5°", row(dialog, 0).findViewById<TextView>(R.id.weather_temp)!!.text)
        assertEquals("-", row(dialog, 1).findViewById<TextView>(R.id.weather_temp)!!.text)
        row(dialog, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.id.item_layout to busan), host.picks)
        assertFalse(dialog.isAdded)

        dialog = open(host)
        dialog.requireDialog().findViewById<View>(R.id.add_region_btn)!!.performClick()
        assertEquals(R.id.add_region_btn, host.picks[1].first)
        assertNull(host.picks[1].second)
    }
}
