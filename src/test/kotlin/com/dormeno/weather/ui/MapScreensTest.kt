/*
 * Starts NationActivity, CctvMapActivity and PlayerWebviewActivity through Robolectric while
 * StartApp's server runs. It checks what lands on their NaverMap instances and views. mapIn takes
 * the MapView each screen placed first in its layout and captures its NaverMap after idling the
 * main looper. await keeps idling the looper until the overlays from the asynchronous calls
 * arrive. shownTexts renders each InfoWindow through its adapter to compare the city and weather
 * texts shown, and textShown searches the view tree for an exact string.
 */
package com.dormeno.weather.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dormeno.weather.R
import com.dormeno.weather.StartApp
import com.dormeno.weather.data.net.dto.mycom.CctvDto
import com.dormeno.weather.data.net.dto.mycom.VillageWeatherDto
import com.dormeno.weather.ui.cctv.CctvMapActivity
import com.dormeno.weather.ui.nation.NationActivity
import com.dormeno.weather.ui.player.PlayerWebviewActivity
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraPosition
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapView
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.InfoWindow
import com.naver.maps.map.overlay.Marker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The nation map, the CCTV map and the CCTV player as the app starts them, on the NAVER map stand-in, with the replacement server's data. */
@RunWith(RobolectricTestRunner::class)
class MapScreensTest {
    @Before
    fun startServer() = StartApp.startServer()

    @After
    fun stopServer() = StartApp.stopServer()

    /** Runs the main looper until [done] holds (the calls answer on OkHttp's threads). */
    private fun await(millis: Long = 10_000, done: () -> Boolean) {
        // On timeout await returns silently, and the assertion that follows reports the failure.
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            // Idling runs the callbacks posted back to the main thread, and the sleep gives the
            // network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The map of the MapView the screen put into [layout]. */
    private fun mapIn(layout: ViewGroup): NaverMap {
        var map: NaverMap? = null
        (layout.getChildAt(0) as MapView).getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails if the map callback did not run during the idle.
        return map!!
    }

    /** Region → text of the topmost info window of each region, as its adapter renders it. */
    private fun shownTexts(map: NaverMap): Map<String, String> = map.getOverlays().filterIsInstance<InfoWindow>().associate {
        // Results are keyed by city text, so if two windows share a city, the later one in the
        // overlay list wins.
        val view = it.adapter.getView(it)
        view.findViewById<TextView>(R.id.city_txt)!!.text.toString() to view.findViewById<TextView>(R.id.weather_txt)!!.text.toString()
    }

    @Test
    fun nationMapShowsEachCitysWeatherAndEachRegionsDustGradeAndTheToggleSwitchesThem() {
        val activity = Robolectric.buildActivity(NationActivity::class.java).setup().get()
        val weatherMap = mapIn(activity.findViewById<ViewGroup>(R.id.weather_map_layout)!!)
        val dustMap = mapIn(activity.findViewById<ViewGroup>(R.id.air_map_layout)!!)
        // There are 17 weather windows, one per city, and 16 dust windows, one per region.
        await { weatherMap.getOverlays().size == 17 && dustMap.getOverlays().size == 16 }

        val cities = weatherMap.getOverlays().map { (it.tag as VillageWeatherDto).region }
        assertEquals(setOf("서울", "수원", "춘천", "강릉", "청주", "안동", "전주", "광주", "목포", "대전", "대구", "여수", "울산", "부산", "백령도", "제주", "울릉도"), cities.toSet())
        // Each weather text is a number followed by a degree sign, e.g. "-1.5°" or "9.5°".
        shownTexts(weatherMap).values.forEach { assertTrue(it, it.matches(Regex("-?[0-9.]+°"))) }
        // Each city stands where the area of its weather lies.
        val baengnyeong = weatherMap.getOverlays().first { (it.tag as VillageWeatherDto).region == "백령도" } as InfoWindow
        // The comparison uses a delta of 0.0, so the window must sit at exactly the latitude
        // stored for area 2872033000.
        assertEquals(activity.weatherDao.findAreaByCode("2872033000")!!.latitude, baengnyeong.position.latitude, 0.0)

        val pm10 = shownTexts(dustMap)
        assertEquals(16, pm10.size)
        assertEquals("보통", pm10["경기남부"])
        assertEquals("좋음", pm10["부산"])
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wf_msg)!!.visibility)

        // Switching to PM2.5 regrades the dust windows. Idling applies the redraw before they are
        // read again.
        activity.findViewById<View>(R.id.pm25_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pm25 = shownTexts(dustMap)
        // 경기남부 moves from 보통 to 나쁨 while 부산 stays 좋음, and the wf_msg text names the worse region.
        assertEquals("나쁨", pm25["경기남부"])
        assertEquals("좋음", pm25["부산"])
        assertTrue(activity.findViewById<TextView>(R.id.wf_msg)!!.text.contains("경기남부는 '나쁨'"))
    }

    @Test
    fun cctvMapMarksTheCctvsInTheBoxAtZoom14AndATappedOneStartsThePlayer() {
        val activity = Robolectric.buildActivity(CctvMapActivity::class.java).setup().get()
        val map = mapIn(activity.findViewById<ViewGroup>(R.id.map_layout)!!)
        await { map.getOverlays().isNotEmpty() }

        // The screen opens at zoom 14 and loads the cameras inside the visible box.
        assertEquals(14.0, map.getCameraPosition().zoom, 0.0)
        val markers = map.getOverlays().filterIsInstance<Marker>()
        assertEquals(setOf("세종대로 광화문", "남대문로 숭례문"), markers.map { (it.tag as CctvDto).cctvName }.toSet())

        val tapped = markers.first()
        tapped.performClick()
        // nextStartedActivity consumes the intent the shadow recorded for the tap.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerWebviewActivity::class.java.name, started.component!!.className)
        // The player receives the tapped camera as the "item" Parcelable extra, matched here by
        // cctvId.
        assertEquals((tapped.tag as CctvDto).cctvId, started.getParcelableExtra<CctvDto>("item")!!.cctvId)
    }

    @Test
    fun cctvMapBelowZoom12LoadsNoneAndAsksToZoomIn() {
        val activity = Robolectric.buildActivity(CctvMapActivity::class.java).setup().get()
        val map = mapIn(activity.findViewById<ViewGroup>(R.id.map_layout)!!)
        await { map.getOverlays().isNotEmpty() }

        // Over Busan's camera, but too far out to search.
        map.moveCamera(CameraUpdate.toCameraPosition(CameraPosition(LatLng(35.1152, 129.0403), 11.0)))
        val hint = activity.getString(R.string.over_search_region_let_zoom)
        await { textShown(activity.window.decorView, hint) }
        assertTrue(textShown(activity.window.decorView, hint))
        // Because the condition never holds, this waits the full 500 ms.
        await(500) { false } // time enough for a request that should not have been made
        // The overlays are still the two from the first load, with no camera added for Busan.
        assertEquals(setOf("C0001", "C0002"), map.getOverlays().map { (it.tag as CctvDto).cctvId }.toSet())
    }

    @Test
    fun playerShowsTheHandedCctvLoadsItsStreamAndOkClosesIt() {
        val cctv = CctvDto(1, "127.0.0.1", "files/cctv.html", "세종대로 광화문", "s1", 8080, 1, "서울", "", "c1", "C0001", "its", 126.9769, 37.5716)
        val intent = Intent(ApplicationProvider.getApplicationContext(), PlayerWebviewActivity::class.java).putExtra("item", cctv)
        val activity = Robolectric.buildActivity(PlayerWebviewActivity::class.java, intent).setup().get()

        assertEquals("세종대로 광화문", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("http://127.0.0.1:8080/files/cctv.html", shadowOf(activity.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl)
        activity.findViewById<View>(R.id.btn_ok)!!.performClick()
        // The OK button finishes the player.
        assertTrue(activity.isFinishing)
    }

    /**
     * Depth-first search over the view tree that compares each TextView's whole text with the
     * given string.
     */
    private fun textShown(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { textShown(view.getChildAt(it), text) }
        else -> false
    }
}
