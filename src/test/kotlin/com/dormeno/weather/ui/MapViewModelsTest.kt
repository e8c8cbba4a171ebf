/*
 * Tests CctvMapVm and PlayerVm directly, without their screens. A single ReplacementServer over
 * stubs/data is shared by the whole class through the companion's BeforeClass and AfterClass
 * hooks, and setUp points weather.server.url at its port. CctvMapVm receives the
 * WorkerDependencies held by the app's Dagger component. await polls a LiveData while idling the
 * main looper, and the player test advances the looper clock with idleFor to drive the countdown.
 */
package com.dormeno.weather.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.DaggerAppComponent
import com.dormeno.weather.App
import com.dormeno.weather.data.net.dto.mycom.CctvDto
import com.dormeno.weather.ui.cctv.CctvMapVm
import com.dormeno.weather.ui.player.PlayerVm
import com.naver.maps.geometry.LatLng
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.io.File
import java.time.Duration

/** The CCTV map's and the player's view models: a failed call, the countdown (the screens: MapScreensTest). */
@RunWith(RobolectricTestRunner::class)
class MapViewModelsTest {
    companion object {
        /**
         * The test reassigns this field when it restarts the server, so AfterClass stops whichever
         * instance is current.
         */
        private lateinit var server: HttpServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ReplacementServer.start(0, File("stubs/data"))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(0)
    }

    private val application: Application = ApplicationProvider.getApplicationContext()
    /** The repository as App's component hands it to the view models. */
    private val deps get() = ((application as App).generatedComponent() as DaggerAppComponent.AppComponentImpl).workerDependencies

    @Before
    fun setUp() {
        System.setProperty("weather.server.url", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun tearDown() {
        System.clearProperty("weather.server.url")
    }

    /** Runs the main looper until [done] holds (the calls answer on OkHttp's threads). */
    private fun <T> await(liveData: LiveData<T>, done: (T?) -> Boolean = { it != null }): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(liveData.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return liveData.value
    }

    @Test
    fun cctvMapVmLoadsOnlyTheCctvsInsideTheBox() {
        val vm = CctvMapVm(application, SavedStateHandle(), deps)
        // Central Seoul: the two city cameras, not the expressway one to the south-east nor Busan's.
        vm.loadCctvs(LatLng(37.60, 126.94), LatLng(37.54, 127.01))
        val list = await(vm.cctvList)!!.cctvList!!
        assertEquals(listOf("세종대로 광화문", "남대문로 숭례문"), list.map { it.cctvName })
        assertEquals(false, vm.loading.value)

        // A failed call leaves no list.
        server.stop(0)
        // The new server gets a new port while the property still names the stopped one, so the
        // next loadCctvs call fails.
        server = ReplacementServer.start(0, File("stubs/data"))
        vm.loadCctvs(LatLng(37.60, 126.94), LatLng(37.54, 127.01))
        // The wait ends only when loading has cleared and the list is still null.
        await(vm.loading) { it == false && vm.cctvList.value == null }
        assertNull(vm.cctvList.value)
    }

    @Test
    fun playerVmStreamsTheHandedCctvAndCountsDownToZero() {
        val cctv = CctvDto(1, "127.0.0.1", "files/cctv.html", "세종대로 광화문", "s1", 8080, 1, "서울", "", "c1", "C0001", "its", 126.9769, 37.5716)
        // The handle carries the camera under "item", the key PlayerVm reads.
        val vm = PlayerVm(application, SavedStateHandle(mapOf("item" to cctv)))
        assertEquals("http://127.0.0.1:8080/files/cctv.html", vm.streamUrl)
        assertEquals(PlayerVm.PLAY_SECONDS, vm.remainingSeconds.value)
        // One second of looper time takes one second off the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(PlayerVm.PLAY_SECONDS - 1, vm.remainingSeconds.value)
        // Running PLAY_SECONDS more seconds, one past the last tick, still leaves 0, so the count
        // stops at zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(PlayerVm.PLAY_SECONDS.toLong()))
        assertEquals(0, vm.remainingSeconds.value)
    }
}
