/*
 * Exercises MainVm's refresh directly, with the view model built from the Dagger component's
 * worker dependencies and the app's preferences. It runs against a ReplacementServer started on a
 * free port that serves the stubs/data files, and the server's URL reaches the app through the
 * weather.server.url system property, which is set before each test and cleared after. refresh()
 * hands the view model a throwaway activity, polls until dataUpdated turns true and then requires
 * loading to be false. Results are read from the view model's LiveData and compared with the
 * forecast text in stubs/data/areas.json.
 */
package com.dormeno.weather.ui.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.DaggerAppComponent
import com.dormeno.weather.App
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.sun.net.httpserver.HttpServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** MainVm's location and server-status branches against the real databases and the replacement server (stubs/data); the main screen: MainScreenTest. */
@RunWith(RobolectricTestRunner::class)
class MainVmTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val prefs = app.prefs
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back from the server's address to
        // build the URL property.
        server = ReplacementServer.start(0, File("stubs/data"))
        System.setProperty("weather.server.url", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("weather.server.url")
    }

    /** MainVm as App's component builds it. */
    private fun mainVm(): MainVm {
        // Takes the dependency object the generated app component holds, so MainVm gets the same
        // DAOs the app uses.
        val deps = (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).workerDependencies
        return MainVm(app, SavedStateHandle(), deps, deps.weatherDao, deps.bookmarkRegionDao, prefs)
    }

    private fun refresh(vm: MainVm) {
        vm.refresh(Robolectric.buildActivity(Activity::class.java).setup().get())
        val end = System.currentTimeMillis() + 20_000
        // Waits up to 20 seconds for dataUpdated. The wait itself is not asserted, so a refresh
        // that never ends shows up in the loading check or in the test's later assertions.
        while (vm.dataUpdated.value != true && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(false, vm.loading.value)
    }

    /** The forecast text the replacement server answers for the area. */
    private fun wf(areaCode: String) = Gson().fromJson(File("stubs/data/areas.json").readText(), JsonArray::class.java)
        .map { it.asJsonObject }.first { it["code"].asString == areaCode }["wf"].asString

    @Test
    fun currentLocationIsLookedUpOnlyWithThePermission() {
        // Area code 0 is the current-location entry. With the location permissions granted, MainVm
        // uses the simulated fix and fetches the forecast for the area the test expects that fix
        // to fall in.
        prefs.lastRegionAreaCode = "0"
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val jeju = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 33.5; longitude = 126.5; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(jeju)
        val vm = mainVm()

        refresh(vm)

        assertEquals(jeju, vm.location.value)
        assertEquals(wf("5000000000"), vm.weatherData.value!!.todayWeather.wf)

        // Without it, area "0" is the area its bookmark row names (Seoul as seeded).
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val other = mainVm()
        refresh(other)
        assertNull(other.location.value)
        assertEquals(wf("1100000000"), other.weatherData.value!!.todayWeather.wf)
    }

    @Test
    fun anUnreachableServerIsReportedAndLeavesNoPayload() {
        // Stopping the server before the refresh makes its requests fail. MainVm must then report
        // serverStatus false and leave weatherData unset.
        server.stop(0)
        prefs.lastRegionAreaCode = "1100000000"
        val vm = mainVm()

        refresh(vm)

        assertEquals(false, vm.serverStatus.value)
        assertNull(vm.weatherData.value)
    }
}
