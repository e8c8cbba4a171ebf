/*
 * Shows two fixed, non-interactive maps fitted to the same bounding box. One map carries per-city
 * weather info windows, the other per-region dust-forecast grade windows, and a banner ad is
 * served from AdFit or AdMob. onCreate creates both map views and starts the ad setup. Each map's
 * ready callback configures that map and asks NationVm for its data, and whichever callback runs
 * second registers the view-model observers. Observed weather data goes to showVillageInfoWindows
 * and dust data to showDustInfoWindows, which look up coordinates in WeatherDao and open an
 * InfoWindow whose tag the matching nested adapter turns into a view. The two nullable NaverMap
 * fields are shared state: they gate observer registration and are the maps the windows open on.
 */
package com.dormeno.weather.ui.nation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import base.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.kakao.adfit.ads.AdListener
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.InfoWindow
import com.dormeno.weather.R
import com.dormeno.weather.data.net.dto.kair.DustFrcstDspthDto
import com.dormeno.weather.data.net.dto.mycom.VillageWeatherDto
import dagger.hilt.android.AndroidEntryPoint
import app.weather.dao.WeatherDao
import app.binding.AbstractWeatherMapBinding
import app.binding.WeatherInfoWindowBinding
import java.util.Calendar
import javax.inject.Inject
import log.Logger
import preferences.AppPreferences
import app.notifier.Notifier
import settings.AppSettings
import app.weather.util.DateFormatter
import app.weather.util.ThemeUtil
import app.weather.util.WeatherHelper

@AndroidEntryPoint
class NationActivity : BaseActivity() {
    /**
     * Lazy, so setContentView runs at the first access, which is the toolbar read in setupViews
     * after super.onCreate. Any earlier access would inflate the layout before the activity is
     * created.
     */
    private val binding: AbstractWeatherMapBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_nation)
    }

    /**
     * Scoped to this activity by viewModels(). It receives the load and dust-type calls and
     * exposes the streams observed in observeViewModel.
     */
    private val viewModel: NationVm by viewModels()

    /**
     * Only read in setupAds, to fetch the ad configuration.
     */
    @Inject
    lateinit var sessionManager : Notifier
    @Inject
    lateinit var dataStore: AppPreferences
    /**
     * Resolves an area code string to an object with latitude and longitude. A null result makes
     * both window builders skip that area.
     */
    @Inject
    lateinit var weatherDao: WeatherDao

    // ✅ 두 개의 NaverMap 분리
    private var weatherMap: NaverMap? = null
    /**
     * Both map fields stay null until their getMapAsync callback stores them. Both being non-null
     * is the condition for observeViewModel, and each show method returns early if its own map is
     * still null.
     */
    private var dustMap: NaverMap? = null

    /**
     * Set to true only when the config's adType equals "adfit" exactly. It is never reset, so it
     * keeps recording which network was primary even after a fallback to the other one.
     */
    private var adFitEnabled: Boolean = false
    /**
     * Copied from the config. When false, a failed banner is not replaced by the other network.
     */
    private var adRotate: Boolean = false

    /**
     * The order matters: super first so injection and lifecycle are ready, then setupViews, which
     * inflates the layout through binding and creates the maps, then setupAds, which needs the
     * inflated ad views and the injected sessionManager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupPlaceholder()
        setupAds()
    }

    /**
     * The Up arrow enabled in setupViews closes this activity; every other item goes to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Worked cases: a null config leaves both flags false, so only AdMob loads with no fallback.
     * With adType "adfit" and adRotate true, AdFit loads first; if it fails, AdMob loads; if that
     * AdMob load also fails, its listener needs !adFitEnabled, so the chain stops instead of
     * looping.
     */
    private fun setupAds() {
        val adConfig = sessionManager.getAdConfig()
        if (adConfig != null) {
            if (adConfig.adType == "adfit") {
                adFitEnabled = true
            }
            adRotate = adConfig.adRotate
        }

        if (adFitEnabled) {
            setupAdFit()
        } else {
            setupAdMob()
        }
    }

    /**
     * Sets up the AdFit banner, its listener and its lifecycle forwarding, then shows it and
     * starts loading.
     */
    private fun setupAdFit() {
        binding.adfitView.setClientId(getString(R.string.adfit_unit_id))
        binding.adfitView.setAdListener(object : AdListener {
            // Hides the AdMob view so only the banner that actually loaded stays visible.
            override fun onAdLoaded() {
                binding.adView.setVisibility(View.GONE)
            }

            // True only when AdFit was the primary network and rotation is on, so this is the
            // single fallback step to AdMob.
            override fun onAdFailed(errorCode: Int) {
                if (adFitEnabled && adRotate) {
                    setupAdMob()
                }
            }

            override fun onAdClicked() {

            }
        })
        // This can be registered after the activity has already resumed, when AdFit is the
        // fallback. androidx Lifecycle then brings the new observer up to the current state, so
        // onResume reaches the ad view right away.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                binding.adfitView.resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                binding.adfitView.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                binding.adfitView.destroy()
            }
        })

        // Made visible before loading; AdMob's onAdLoaded hides it again if AdMob wins.
        binding.adfitView.setVisibility(View.VISIBLE)
        binding.adfitView.loadAd()
    }

    /**
     * Builds an AdMob request and a listener that can fall back to AdFit, then shows the view and
     * starts the load.
     */
    private fun setupAdMob() {
        val adRequest = AdRequest.Builder()
            .setRequestAgent("android_studio:ad_template")
            .build()

        binding.adView.setAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                // True only when AdMob was primary (adFitEnabled false) and rotation is on. A
                // failure of AdMob used as the fallback therefore does nothing further.
                if (!adFitEnabled && adRotate) {
                    setupAdFit()
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Logs the response info of the banner that loaded.
                Logger.log("Ad Info: " + binding.adView.getResponseInfo())
                // Hides the AdFit view so only the loaded AdMob banner remains.
                binding.adfitView.setVisibility(View.GONE)
            }
        })
        binding.adView.setVisibility(View.VISIBLE)
        binding.adView.loadAd(adRequest)
    }
    private fun setupPlaceholder() {
    }
    /**
     * Sets up the toolbar, the dust-type buttons, and two full-size map views whose NaverMap
     * objects arrive later through callbacks.
     */
    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // The buttons only report the chosen type to the view model. showDustInfoWindows reads the
        // checked id of airGroup itself when it runs.
        binding.pm10Button.setOnClickListener { v: View? ->
            onPm10Clicked(
                v
            )
        }
        binding.pm25Button.setOnClickListener { v: View? ->
            onPm25Clicked(
                v
            )
        }

        // A single options object is passed to both MapViews, so both start with the same night
        // mode, Navi map type and background drawable.
        val darkMode = ThemeUtil.isDarkMode(this)
        val options = com.naver.maps.map.NaverMapOptions()
            .nightModeEnabled(darkMode)
            .mapType(NaverMap.MapType.Navi) // 시작은 Navi
        options.backgroundResource(
            if (darkMode) NaverMap.DEFAULT_BACKGROUND_DRAWABLE_DARK else NaverMap.DEFAULT_BACKGROUND_DRAWABLE_LIGHT
        )

        //날씨 레이아웃
        val weatherMapView = com.naver.maps.map.MapView(this, options)
        val weatherParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.weatherMapLayout.addView(weatherMapView, weatherParams)
        // The callback asserts a non-null map with !! and hands it to the weather-map setup.
        weatherMapView.getMapAsync { naverMap: NaverMap? ->
            onNaverMapReady(
                naverMap!!
            )
        }

        //대기 레이아웃
        val dustMapView = com.naver.maps.map.MapView(this, options)
        val dustParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The dust map view fills its own container, and its ready callback goes to onDustMapReady
        // instead.
        binding.airMapLayout.addView(dustMapView, dustParams)
        dustMapView.getMapAsync { naverMap: NaverMap? ->
            onDustMapReady(
                naverMap!!
            )
        }
    }

    private fun onPm10Clicked(v: View?) {
        // "PM10" and "PM25" are the same strings showDustInfoWindows compares with informCode.
        viewModel.selectDustType("PM10")
    }

    private fun onPm25Clicked(v: View?) {
        viewModel.selectDustType("PM25")
    }

    // ✅ 날씨 맵 준비 콜백
    private fun onNaverMapReady(naverMap: NaverMap) {
        // Stored before the readiness check below, so this callback can see its own map as ready.
        weatherMap = naverMap
        naverMap.setMapType(NaverMap.MapType.Navi)
        // Every control and gesture is turned off, so the map stays on the fitted view and cannot
        // be panned, zoomed or rotated.
        naverMap.getUiSettings().setZoomControlEnabled(false)
        naverMap.getUiSettings().setCompassEnabled(false)
        naverMap.getUiSettings().setRotateGesturesEnabled(false)
        naverMap.getUiSettings().setLocationButtonEnabled(false)
        naverMap.getUiSettings().setScrollGesturesEnabled(false)
        naverMap.getUiSettings().setZoomGesturesEnabled(false)

        val darkMode = ThemeUtil.isDarkMode(this)
        // Night mode, background color and background resource all follow the same dark-mode check
        // used for the map options.
        naverMap.setNightModeEnabled(darkMode)
        naverMap.setBackgroundColor(if (darkMode) -0xd9d5d1 else -0xc0d0f)
        naverMap.setBackgroundResource(
            if (darkMode) NaverMap.DEFAULT_BACKGROUND_DRAWABLE_DARK else NaverMap.DEFAULT_BACKGROUND_DRAWABLE_LIGHT
        )

        val sw = LatLng(33.0, 125.15) // 한반도 남서쪽
        val ne = LatLng(38.8, 131.46) // 한반도 북동쪽
        // The two corners form the box that both maps show.
        val bounds = LatLngBounds(sw, ne)

        // fitBounds moves the camera so the whole box fits inside the map view.
        naverMap.moveCamera(
            com.naver.maps.map.CameraUpdate.fitBounds(bounds)
        )

        // Whichever ready callback runs second finds both fields set and registers the observers,
        // so they are registered once. Example: if the weather map is ready first, dustMap is
        // still null and nothing happens here; when the dust map becomes ready, both are set and
        // observeViewModel runs.
        if (weatherMap!=null&&dustMap!=null) {
            observeViewModel()
        }
        // Requested as soon as this map is ready, even before observers may be registered.
        viewModel.loadVillageWeather()
    }

    // ✅ 대기오염 맵 준비 콜백
    private fun onDustMapReady(naverMap: NaverMap) {
        // Same setup as the weather map, but stored in dustMap, followed by a request for the dust
        // forecast.
        dustMap = naverMap
        naverMap.setMapType(NaverMap.MapType.Navi)
        naverMap.getUiSettings().setZoomControlEnabled(false)
        naverMap.getUiSettings().setCompassEnabled(false)
        naverMap.getUiSettings().setRotateGesturesEnabled(false)
        naverMap.getUiSettings().setLocationButtonEnabled(false)
        naverMap.getUiSettings().setScrollGesturesEnabled(false)
        naverMap.getUiSettings().setZoomGesturesEnabled(false)

        val darkMode = ThemeUtil.isDarkMode(this)
        naverMap.setNightModeEnabled(darkMode)
        naverMap.setBackgroundColor(if (darkMode) -0xd9d5d1 else -0xc0d0f)
        naverMap.setBackgroundResource(
            if (darkMode) NaverMap.DEFAULT_BACKGROUND_DRAWABLE_DARK else NaverMap.DEFAULT_BACKGROUND_DRAWABLE_LIGHT
        )

        val sw = LatLng(33.0, 125.15) // 한반도 남서쪽
        val ne = LatLng(38.8, 131.46) // 한반도 북동쪽
        val bounds = LatLngBounds(sw, ne)

        naverMap.moveCamera(
            com.naver.maps.map.CameraUpdate.fitBounds(bounds)
        )

        // The same second-arrival check as in onNaverMapReady; only one of the two calls passes
        // it.
        if (weatherMap!=null&&dustMap!=null) {
            observeViewModel()
        }

        viewModel.loadDustForecast()
    }

    @SuppressLint("UseKtx")
    private fun showDustInfoWindows(
        dustList: ArrayList<DustFrcstDspthDto>
    ) {
        // Despite its name, this holds the dust map that every window below opens on; nothing is
        // drawn if that map is not ready.
        val adapter = dustMap ?: return
        val dustInfo = HashMap<String, String?>()
        // The checked button chooses the forecast code. The PM2.5 button gives "PM25", and any
        // other state, including no button being checked, gives "PM10".
        val dataTxt =  if ( binding.airGroup.checkedButtonId == R.id.pm25_btn) "PM25" else "PM10"
        // With an empty list, dustInfo stays empty and every region below shows "-".
        if (dustList.isNotEmpty()) {
            // Today's date is formatted as yyyy-MM-dd and must equal informData exactly. For
            // example, an entry for the next day is never chosen, even if it is first in the list.
            val today = Calendar.getInstance().time
            val dateStr = DateFormatter.format(today, "yyyy-MM-dd")
            // The first entry that matches both the date and the PM code wins; later duplicates
            // are ignored.
            val targetInfo =
                dustList.firstOrNull { it.informData == dateStr && it.informCode == dataTxt }

            // informGrade is split on commas into region entries. For example, "서울 : G1,제주 : G2"
            // gives the map {서울=G1, 제주=G2}.
            targetInfo?.informGrade?.split(",")?.forEach { region ->
                val parts = region.split(":".toRegex()).toTypedArray()
                // An entry without a colon is skipped. With extra colons, only the first two
                // pieces are used, and a repeated region name overwrites the earlier grade.
                if (parts.size >= 2) {
                    // The trim lambda removes leading and trailing characters at or below a space,
                    // which covers control characters as well as spaces.
                    dustInfo[parts[0].trim { it <= ' ' }] = parts[1].trim { it <= ' ' }
                }
            }
        }

        // A region with no parsed grade still gets a marker showing "-". A marker is skipped only
        // when findAreaByCode has no location for the code.
        val grade = dustInfo.getOrDefault("서울","-")
        // The area code only places the window. The grade is looked up by the region name key
        // parsed from informGrade.
        val code = "1100000000"
        val latlng = weatherDao.findAreaByCode(code)
        if (latlng != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng.latitude, latlng.longitude)
            // The anchor is a fraction of the window's own size placed on the position. For
            // example, (0.5, 0.8) puts the point at the horizontal center, 80% of the way down.
            marker.anchor = PointF(0.5f, 0.8f)
            marker.adapter = AreaInfoWindowAdapter(this)
            // Uses the "region|grade" format that AreaInfoWindowAdapter splits on "|".
            marker.tag = "서울|$grade"
            marker.open(adapter)
        }

        val grade2 = dustInfo.getOrDefault("경기남부","-")
        val code2 = "4111100000"
        val latlng2 = weatherDao.findAreaByCode(code2)
        if (latlng2 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng2.latitude, latlng2.longitude)
            // Anchor (0, 0.3) puts the point on the window's left edge, so this window extends to
            // the right of its location.
            marker.anchor = PointF(0f, 0.3f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "경기남부|$grade2"
            marker.open(adapter)
        }
        val grade3 = dustInfo.getOrDefault("영서","-")
        val code3= "4211000000"
        val latlng3 = weatherDao.findAreaByCode(code3)
        if (latlng3 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng3.latitude, latlng3.longitude)
            marker.anchor = PointF(0.5f, 1.0f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "영서|$grade3"
            marker.open(adapter)
        }

        val grade4 = dustInfo.getOrDefault("영동","-")
        val code4= "4215000000"
        val latlng4 = weatherDao.findAreaByCode(code4)
        if (latlng4 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng4.latitude, latlng4.longitude)
            marker.anchor = PointF(0.5f, 0.0f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "영동|$grade4"
            marker.open(adapter)
        }

        val grade5 = dustInfo.getOrDefault("충북","-")
        val code5 = "4311100000"
        val latlng5 = weatherDao.findAreaByCode(code5)
        if (latlng5 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng5.latitude, latlng5.longitude)
            // Anchor (1.0, 0.6) puts the point on the right edge, so the window extends to the
            // left.
            marker.anchor = PointF(1.0f, 0.6f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "충북|$grade5"
            marker.open(adapter)
        }

        val grade6 = dustInfo.getOrDefault("경북","-")
        val code6 = "4717000000"
        val latlng6 = weatherDao.findAreaByCode(code6)
        if (latlng6 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng6.latitude, latlng6.longitude)
            marker.anchor = PointF(0.5f, 0.0f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "경북|$grade6"
            marker.open(adapter)
        }

        val grade7 = dustInfo.getOrDefault("전북","-")
        val code7 = "4511100000"
        val latlng7 = weatherDao.findAreaByCode(code7)
        if (latlng7 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng7.latitude, latlng7.longitude)
            // Anchor (0, 0) is the top-left corner, so the window hangs right and down from the
            // point.
            marker.anchor = PointF(0.0f, 0.0f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "전북|$grade7"
            marker.open(adapter)
        }

        val grade8 = dustInfo.getOrDefault("광주","-")
        val code8 = "2900000000"
        val latlng8 = weatherDao.findAreaByCode(code8)
        if (latlng8 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng8.latitude, latlng8.longitude)
            marker.anchor = PointF(0.7f, 0.5f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "광주|$grade8"
            marker.open(adapter)
        }

        val grade9 = dustInfo.getOrDefault("전남","-")
        val code9 = "4611000000"
        val latlng9 = weatherDao.findAreaByCode(code9)
        if (latlng9 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng9.latitude, latlng9.longitude)
            marker.anchor = PointF(0.5f, 0.0f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "전남|$grade9"
            marker.open(adapter)
        }

        val grade10 = dustInfo.getOrDefault("대전","-")
        val code10 = "3000000000"
        val latlng10 = weatherDao.findAreaByCode(code10)
        if (latlng10 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng10.latitude, latlng10.longitude)
            marker.anchor = PointF(0.5f, 0.0f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "대전|$grade10"
            marker.open(adapter)
        }

        val grade11 = dustInfo.getOrDefault("대구","-")
        val code11 = "2700000000"
        val latlng11 = weatherDao.findAreaByCode(code11)
        if (latlng11 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng11.latitude, latlng11.longitude)
            marker.anchor = PointF(0.5f, 0.0f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "대구|$grade11"
            marker.open(adapter)
        }

        val grade12 = dustInfo.getOrDefault("울산","-")
        val code12 = "3100000000"
        val latlng12 = weatherDao.findAreaByCode(code12)
        if (latlng12 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng12.latitude, latlng12.longitude)
            marker.anchor = PointF(0.0f, 0.5f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "울산|$grade12"
            marker.open(adapter)
        }

        val grade13 = dustInfo.getOrDefault("부산","-")
        val code13 = "2600000000"
        val latlng13 = weatherDao.findAreaByCode(code13)
        if (latlng13 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng13.latitude, latlng13.longitude)
            marker.anchor = PointF(0.5f, 0.0f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "부산|$grade13"
            marker.open(adapter)
        }

        val grade14 = dustInfo.getOrDefault("경남","-")
        // This code and the 인천 one below appear only on the dust map; showVillageInfoWindows has
        // no entry for either.
        val code14 = "4817000000"
        val latlng14 = weatherDao.findAreaByCode(code14)
        if (latlng14 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng14.latitude, latlng14.longitude)
            marker.anchor = PointF(0.5f, 0.0f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "경남|$grade14"
            marker.open(adapter)
        }

        val grade15 = dustInfo.getOrDefault("인천","-")
        val code15 = "2800000000"
        val latlng15 = weatherDao.findAreaByCode(code15)
        if (latlng15 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng15.latitude, latlng15.longitude)
            // Anchor (1, 0) is the top-right corner, so the window hangs left and down from the
            // point.
            marker.anchor = PointF(1.0f, 0.0f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "인천|$grade15"
            marker.open(adapter)
        }

        val grade16 = dustInfo.getOrDefault("제주","-")
        val code16 = "5000000000"
        val latlng16 = weatherDao.findAreaByCode(code16)
        if (latlng16 != null) {
            val marker = InfoWindow()
            marker.position = LatLng(latlng16.latitude, latlng16.longitude)
            // Anchor (0.5, 0.5) centers the window on its location.
            marker.anchor = PointF(0.5f, 0.5f)
            marker.adapter = AreaInfoWindowAdapter(this)
            marker.tag = "제주|$grade16"
            marker.open(adapter)
        }
    }
    /**
     * Opens one window per listed city on the weather map. A window opens only when the passed map
     * has an entry for the code and WeatherDao has a location for it; unlike the dust windows, a
     * missing entry means no window at all.
     */
    @SuppressLint("UseKtx")
    private fun showVillageInfoWindows(weatherMap: HashMap<String, VillageWeatherDto>) {
        // The parameter shadows the field, so this.weatherMap is needed to reach the NaverMap.
        val adapter = this.weatherMap ?: return

        // 서울
        val seoulWeather = weatherMap["1100000000"]
        if (seoulWeather != null) {
            val code = "1100000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                // Anchor (0.5, 1.0) is bottom-center, so the window sits above the point.
                marker.anchor = PointF(0.5f, 1.0f)
                marker.adapter = VillageInfoWindowAdapter(this)
                // Writes the label onto the DTO taken from the passed map, so that map's entry
                // carries it too; VillageInfoWindowAdapter shows it as the city name.
                seoulWeather.region = "서울"
                // The tag is the DTO itself, which VillageInfoWindowAdapter casts back.
                marker.tag = seoulWeather
                marker.open(adapter)
            }
        }

        // 수원
        val suwonWeather = weatherMap["4111100000"]
        if (suwonWeather != null) {
            val code = "4111100000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                // Anchor (0, 0.5) is left-middle, so the window extends to the right of the point.
                marker.anchor = PointF(0.0f, 0.5f)
                marker.adapter = VillageInfoWindowAdapter(this)
                suwonWeather.region = "수원"
                marker.tag = suwonWeather
                marker.open(adapter)
            }
        }

        // 춘천
        val chuncheonWeather = weatherMap["4211000000"]
        if (chuncheonWeather != null) {
            val code = "4211000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.0f, 1.0f)
                marker.adapter = VillageInfoWindowAdapter(this)
                chuncheonWeather.region = "춘천"
                marker.tag = chuncheonWeather
                marker.open(adapter)
            }
        }

        // 강릉
        val gangneungWeather = weatherMap["4215000000"]
        if (gangneungWeather != null) {
            val code = "4215000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.0f, 0.5f)
                marker.adapter = VillageInfoWindowAdapter(this)
                gangneungWeather.region = "강릉"
                marker.tag = gangneungWeather
                marker.open(adapter)
            }
        }

        //청주
        val cheongjuWeather = weatherMap["4311100000"]
        if (cheongjuWeather != null) {
            val code = "4311100000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.0f, 0.8f)
                marker.adapter = VillageInfoWindowAdapter(this)
                cheongjuWeather.region = "청주"
                marker.tag = cheongjuWeather
                marker.open(adapter)
            }
        }

        //안동
        val andongWeather = weatherMap["4717000000"]
        if (andongWeather != null) {
            val code = "4717000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.0f, 1.0f)
                marker.adapter = VillageInfoWindowAdapter(this)
                andongWeather.region = "안동"
                marker.tag = andongWeather
                marker.open(adapter)
            }
        }

        //전주
        val jeonjuWeather = weatherMap["4511100000"]
        if (jeonjuWeather != null) {
            val code = "4511100000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.0f, 1.0f)
                marker.adapter = VillageInfoWindowAdapter(this)
                jeonjuWeather.region = "전주"
                marker.tag = jeonjuWeather
                marker.open(adapter)
            }
        }

        //광주
        val gwangjuWeather = weatherMap["2900000000"]
        if (gwangjuWeather != null) {
            val code = "2900000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.0f, 1.0f)
                marker.adapter = VillageInfoWindowAdapter(this)
                gwangjuWeather.region = "광주"
                marker.tag = gwangjuWeather
                marker.open(adapter)
            }
        }

        //목포
        val mokpoWeather = weatherMap["4611000000"]
        if (mokpoWeather != null) {
            val code = "4611000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.5f, 0.5f)
                marker.adapter = VillageInfoWindowAdapter(this)
                mokpoWeather.region = "목포"
                marker.tag = mokpoWeather
                marker.open(adapter)
            }
        }

        //대전
        val daejeonWeather = weatherMap["3000000000"]
        if (daejeonWeather != null) {
            val code = "3000000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                // Anchor (1, 1) is the bottom-right corner, so the window sits up and to the left
                // of the point.
                marker.anchor = PointF(1.0f, 1.0f)
                marker.adapter = VillageInfoWindowAdapter(this)
                daejeonWeather.region = "대전"
                marker.tag = daejeonWeather
                marker.open(adapter)
            }
        }

        //대구
        val daeguWeather = weatherMap["2700000000"]
        if (daeguWeather != null) {
            val code = "2700000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.0f, 1.0f)
                marker.adapter = VillageInfoWindowAdapter(this)
                daeguWeather.region = "대구"
                marker.tag = daeguWeather
                marker.open(adapter)
            }
        }

        //여수
        val yeosuWeather = weatherMap["4613000000"]
        // 4613000000, 2872033000 and 4794000000 appear only on the weather map; the dust map has
        // no windows for them.
        if (yeosuWeather != null) {
            val code = "4613000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.5f, 0.5f)
                marker.adapter = VillageInfoWindowAdapter(this)
                yeosuWeather.region = "여수"
                marker.tag = yeosuWeather
                marker.open(adapter)
            }
        }

        //울산
        val ulsanWeather = weatherMap["3100000000"]
        if (ulsanWeather != null) {
            val code = "3100000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.5f, 0.5f)
                marker.adapter = VillageInfoWindowAdapter(this)
                ulsanWeather.region = "울산"
                marker.tag = ulsanWeather
                marker.open(adapter)
            }
        }

        //부산
        val busanWeather = weatherMap["2600000000"]
        if (busanWeather != null) {
            val code = "2600000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                // Anchor (0.5, 0) is top-center, so the window hangs below the point.
                marker.anchor = PointF(0.5f, 0.0f)
                marker.adapter = VillageInfoWindowAdapter(this)
                busanWeather.region = "부산"
                marker.tag = busanWeather
                marker.open(adapter)
            }
        }

        //백령도
        val baengnyeongdoWeather = weatherMap["2872033000"]
        if (baengnyeongdoWeather != null) {
            val code = "2872033000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.5f, 0.5f)
                marker.adapter = VillageInfoWindowAdapter(this)
                baengnyeongdoWeather.region = "백령도"
                marker.tag = baengnyeongdoWeather
                marker.open(adapter)
            }
        }

        //제주
        val jejuWeather = weatherMap["5000000000"]
        if (jejuWeather != null) {
            val code = "5000000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.5f, 0.5f)
                marker.adapter = VillageInfoWindowAdapter(this)
                jejuWeather.region = "제주"
                marker.tag = jejuWeather
                marker.open(adapter)
            }
        }

        //울릉도
        val ulleungdoWeather = weatherMap["4794000000"]
        if (ulleungdoWeather != null) {
            val code = "4794000000"
            val latlng = weatherDao.findAreaByCode(code)
            if (latlng != null) {
                val marker = InfoWindow()
                marker.position = LatLng(latlng.latitude, latlng.longitude)
                marker.anchor = PointF(0.5f, 0.5f)
                marker.adapter = VillageInfoWindowAdapter(this)
                ulleungdoWeather.region = "울릉도"
                marker.tag = ulleungdoWeather
                marker.open(adapter)
            }
        }
    }

    /**
     * Called once, after both maps are ready; the observers are tied to this activity's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.isLoading().observe(this) { isLoading: Boolean ->
            if (isLoading) {
                // The lottie view from the binding is handed to the base class's progress display,
                // and hideLoadingProgress undoes it when loading ends.
                val progressBar = binding.progressLottie.root
                showLoadingProgress(progressBar)

            } else {
                hideLoadingProgress()
            }
        }

        // The message view becomes visible with the first message and stays visible for later
        // ones.
        viewModel.wfMessage().observe(this) { messageRes: String? ->
            binding.wfMsg.setVisibility(View.VISIBLE)
            binding.wfMsg.setText(messageRes)
        }

        // The map is asserted non-null with !! and then turned into weather windows.
        viewModel.villageWeatherMap().observe(this) { map: HashMap<String, VillageWeatherDto>? ->
            showVillageInfoWindows(map!!)
        }

        viewModel.dustForecastList().observe(this) { forecastList: ArrayList<DustFrcstDspthDto>? ->
            if (!forecastList.isNullOrEmpty()) {
                showDustInfoWindows(forecastList)
            }
        }
    }

    /**
     * Builds the dust window view from a String tag in the form "region|grade".
     */
    class AreaInfoWindowAdapter(private val context: Context) : InfoWindow.ViewAdapter() {
        private var binding: WeatherInfoWindowBinding? = null

        override fun getView(infoWindow: InfoWindow): View {
            val binding = this.binding ?: WeatherInfoWindowBinding.inflate(LayoutInflater.from(context))
            // 태그 형식: "지역|등급"
            val tag = infoWindow.getTag() as String
            // split is given a String, so "|" is a literal delimiter, not a regex. "서울|-" gives
            // ["서울", "-"], and split always returns at least one element, so the city text is
            // always set.
            val values = tag.split("|")
            if (values.isNotEmpty()) {
                binding.cityTxt.text = values[0]
            }
            // The grade text, including the "-" placeholder, chooses both the text color and the
            // icon.
            if (values.size > 1) { // 날씨 이모지를 여기서 처리
                binding.weatherTxt.text = values[1]

                // The same color is used for the text and as the icon's tint.
                val color = WeatherHelper.getEmoticonColor(context, values[1], ThemeUtil.isDarkMode(context)) // 날씨 텍스트에 따른 색상 가져오기
                binding.weatherTxt.setTextColor(color)

                binding.wIcon.visibility = View.VISIBLE
                binding.wIcon.setImageResource(WeatherHelper.getEmoticonIcon(values[1]))
                binding.wIcon.setColorFilter(color)
            }
            return binding.getRoot()
        }
    }

    class VillageInfoWindowAdapter(private val context: Context) : InfoWindow.ViewAdapter() {
        private var binding: WeatherInfoWindowBinding? = null

        /**
         * Builds the weather window view from a VillageWeatherDto tag.
         */
        override fun getView(infoWindow: InfoWindow): View {
            val binding = this.binding ?: WeatherInfoWindowBinding.inflate(LayoutInflater.from(context))
            // A tag of any other type makes this cast throw; showVillageInfoWindows always sets a
            // DTO.
            val villageWeatherDto = infoWindow.getTag() as VillageWeatherDto
            // region was written onto the DTO just before the window was opened.
            binding.cityTxt.text = villageWeatherDto.region
            val temperature =  villageWeatherDto.temperature
            // A null temperature is passed as an empty string to the temp_and_dot format.
            binding.weatherTxt.text = context.getString(R.string.temp_and_dot, temperature ?: "").toString()


            // The sky code is derived from the sky and precipitation codes, with the third
            // argument passed as null, and then converted to a String for the icon lookup.
            val skyCode = WeatherHelper.getSkyCodeFromCodes(
                villageWeatherDto.skyCode,
                villageWeatherDto.precipitationType,null)
            // Day or night is decided when the view is built, not from the forecast time.
            val isDaytime = WeatherHelper.isDaytime()
            // The icon set comes from the app setting, so changing it alters later views.
            val provider = AppSettings.getInstance(context).iconCode
            val iconResId = WeatherHelper.getWeatherIcon(
                skyCode.toString(),
                isDaytime,
                provider,
                ThemeUtil.isDarkMode(context)
            )
            binding.wIcon.visibility = View.VISIBLE
            binding.wIcon.setImageResource(iconResId)

            return binding.getRoot()
        }
    }
}
