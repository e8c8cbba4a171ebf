/*
 * Shows CCTV locations on a Naver map and opens a player when one is tapped. onCreate calls
 * setupSystemUi, which sets up the window and toolbar and then initMap. When the map is ready, it
 * stores naverMap, centers on the saved region and starts observing the ViewModel. After every
 * camera stop, the CCTVs inside the visible bounds are requested, and each list from cctvList
 * replaces all markers. naverMap, markers and selectedMarker are shared state and stay empty or
 * null until the map callback runs.
 */
package com.dormeno.weather.ui.cctv

import android.content.Intent
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.MapActivityBaseBinding
import com.google.android.material.snackbar.Snackbar
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraPosition
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import com.dormeno.weather.R
import com.dormeno.weather.data.net.dto.mycom.CctvDto
import com.dormeno.weather.ui.player.PlayerWebviewActivity
import base.BaseActivity
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import javax.inject.Inject
import log.Logger
import preferences.AppPreferences
import app.weather.util.ThemeUtil
import app.weather.util.WeatherHelper
import app.weather.util.WindowInsetsHelper

/**
 * 네이버지도 기반 전국 CCTV 화면
 */
class CctvMapActivity : BaseActivity() {

    @Inject
    lateinit var weatherUserDao: BookmarkRegionDao

    @Inject
    lateinit var weatherDao: WeatherDao

    @Inject
    lateinit var prefs: AppPreferences

    /**
     * The layout is inflated and set as the content view on first access, which happens in
     * setupSystemUi after the window flags are set.
     */
    private val binding: MapActivityBaseBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_cctv_map
        )
    }

    private val viewModel: CctvMapVm by viewModels()

    private var naverMap: NaverMap? = null
    private var selectedMarker: Marker? = null
    /**
     * Holds every marker currently attached to the map, so the next list can detach them;
     * selectedMarker always points into this list or is null.
     */
    private val markers = ArrayList<Marker>()

    /**
     * Only markers tagged with a CctvDto react; the tapped marker is raised and its CctvDto is
     * passed as "item" to the player. Returning true marks the click as handled.
     */
    private val markerClickListener = Overlay.OnClickListener { overlay ->
        val marker = overlay as Marker
        if (marker.tag != null && marker.tag is CctvDto) {
            // If a different marker was selected, its z-index is reset first, so only one marker
            // sits on top.
            if (selectedMarker != marker) {
                clearSelectedMarker()
            }

            selectMarker(marker)
            val intent = Intent(applicationContext, PlayerWebviewActivity::class.java)
            intent.putExtra("item", marker.tag as CctvDto)
            startActivity(intent)
        }

        return@OnClickListener true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemUi()
    }

    private fun setupSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //투명 appbar를 위해 fullscreen으로 변경
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            //하얀글씨의 상단상태바색변경
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBarTransparent)
        }

        // Below API 23 this overrides the transparent color set just above with a black
        // translucent one; the light status bar flag used further down needs API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlackTransparent)
        }

        //상단 상태바영역 다크모드색변경
        if (ThemeUtil.isDarkTheme(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {//16 -> 각 화면 최상단에서 contentview영역을 상단 전체영역으로 사용
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }

        // Deferred with post so it runs after the view is attached and the top inset can be read;
        // the cast requires the app bar to sit in a ConstraintLayout.
        binding.appBarLayout.post {
            binding.appBarLayout.layoutParams.let {
                //toolbar에 statusbar height만큼 topmargin 추가
                val lp = it as ConstraintLayout.LayoutParams
                lp.topMargin = WindowInsetsHelper.getTopInset(this, true)
                binding.appBarLayout.layoutParams = lp
            }
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // The description text hides itself 2000 ms after setup.
        binding.activityDescText.postDelayed({
            binding.activityDescText.visibility = View.GONE
        }, 2000L)

        initMap()
    }

    private fun initMap() {
        // Night mode and background are set in the options so the first frame matches the theme
        // before the map is ready; the callback applies them again to the map.
        val mapOptions = com.naver.maps.map.NaverMapOptions()
            .nightModeEnabled(ThemeUtil.isDarkTheme(this))
            .mapType(NaverMap.MapType.Navi)
        mapOptions.backgroundResource(if (ThemeUtil.isDarkTheme(this)) NaverMap.DEFAULT_BACKGROUND_DRAWABLE_DARK else NaverMap.DEFAULT_BACKGROUND_DRAWABLE_LIGHT)

        val mapView = com.naver.maps.map.MapView(this, mapOptions)
        // -1 is MATCH_PARENT, so the map fills mapLayout in both directions.
        val lp = ViewGroup.LayoutParams(-1, -1)
        binding.mapLayout.addView(mapView, lp)
        // Runs once the map is ready; until then naverMap is null, and moveCamera and
        // loadCctvInRange do nothing.
        mapView.getMapAsync { map ->
            naverMap = map
            //기본 도로 지도모드 설정
            map.setMapType(NaverMap.MapType.Navi)

            map.getUiSettings().setZoomControlEnabled(true)

            map.getUiSettings().setCompassEnabled(false)
            map.getUiSettings().setRotateGesturesEnabled(false)

            //NightTheme
            map.setNightModeEnabled(ThemeUtil.isDarkTheme(this))

            //배경색
            map.setBackgroundColor(if (ThemeUtil.isDarkTheme(this)) 0xFF262A2F.toInt() else 0xFFF3F2F1.toInt())

            map.setBackgroundResource(if (ThemeUtil.isDarkTheme(this)) NaverMap.DEFAULT_BACKGROUND_DRAWABLE_DARK else NaverMap.DEFAULT_BACKGROUND_DRAWABLE_LIGHT)

            //move camera to saved region
            val area = WeatherHelper.getAreaEntOrDefault(
                weatherDao,
                weatherUserDao,
                prefs.lastRegionAreaCode
            )
            // Zoom 14 is above the threshold of 12, so the camera stop after this move loads CCTVs
            // for the start region.
            moveCamera(LatLng(area.latitude, area.longitude), 14f, false)

            //카메라가 멈추면 현재 영역의 CCTV를 불러온다
            naverMap?.addOnCameraIdleListener { Logger.log("Map Idle!(zoom ${map.getCameraPosition().zoom})"); loadCctvInRange() }

            if (naverMap != null) observeViewModel()
        }
    }

    /**
     * Both branches build the same CameraPosition with the zoom widened to double; the animated
     * one moves linearly over 500 ms.
     */
    private fun moveCamera(latLng: LatLng, zoom: Float, animation: Boolean) {
        naverMap?.moveCamera(
            if (animation) {
                com.naver.maps.map.CameraUpdate.toCameraPosition(
                    CameraPosition(
                        LatLng(
                            latLng.latitude, latLng.longitude
                        ), zoom.toDouble()
                    )
                )
                    .animate(com.naver.maps.map.CameraAnimation.Linear, 500)
            } else com.naver.maps.map.CameraUpdate.toCameraPosition(
                CameraPosition(
                    LatLng(
                        latLng.latitude, latLng.longitude
                    ), zoom.toDouble()
                )
            )
        )
    }

    private fun loadCctvInRange() {
        naverMap?.let {
            val northWest = it.getContentBounds().getNorthWest()//left top
            val southEast = it.getContentBounds().getSouthEast()//right bottom
            // The zoom gates the query: at 13.2 the visible corners go to the ViewModel, at 11.5
            // only a snackbar asking to zoom in appears.
            val zoom = naverMap?.getCameraPosition()?.zoom?.toFloat() ?: 0f
            if (zoom >= 12) {
                viewModel.loadCctvs(northWest, southEast)
            } else {
                Snackbar.make(
                    binding.mapLayout, R.string.over_search_region_let_zoom, Snackbar.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    private fun addCctvMarkers(cctvs: List<CctvDto>?) {
        // The zoom is read again when results arrive, so a list that comes back after zooming out
        // below 12 is ignored and the old markers stay.
        val zoom = naverMap?.getCameraPosition()?.zoom?.toFloat() ?: 0f
        Logger.log("Marker Zoom $zoom")
        if (cctvs != null && zoom >= 12) {
            //remove markers
            if (markers.isNotEmpty()) {
                for (marker in markers) {
                    marker.setMap(null)
                }
                markers.clear()
                selectedMarker = null
            }

            //add marker to naverMap
            val overlayImage = OverlayImage.fromResource(R.drawable.ic_cctv_pin)
            var marker: Marker
            for (cctv in cctvs) {
                marker = Marker()
                // Missing coordinates fall back to 0.0, which places the marker at latitude 0,
                // longitude 0; a missing name gives an empty caption.
                marker.setPosition(LatLng(cctv.lat ?: 0.0, cctv.lon ?: 0.0))
                marker.setIcon(overlayImage)
                val captionText = cctv.cctvName ?: ""
                marker.setCaptionText(captionText)

                // Anchor (0.5, 1) puts the pin's bottom center on the position.
                marker.setAnchor(PointF(0.5f, 1f))
                marker.setTag(cctv)
                marker.setOnClickListener(markerClickListener)

                marker.setMap(naverMap)
                markers.add(marker)
            }
        }
    }

    /**
     * Only lowers the z-index; selectedMarker keeps its reference until selectMarker replaces it.
     */
    private fun clearSelectedMarker() {
        if (selectedMarker != null) {
            selectedMarker?.setZIndex(0)
        }
    }

    private fun selectMarker(marker: Marker) {
        selectedMarker = marker
        marker.setZIndex(100)
    }

    /**
     * Called from the map callback, so observers register only once the map exists; null cctvList
     * values are skipped.
     */
    private fun observeViewModel() {
        viewModel.run {
            loading.observe(this@CctvMapActivity) {
                if (it) {
                    showLoadingProgress(binding.progressLottie.root)
                } else
                    this@CctvMapActivity.hideLoading()
            }

            cctvList.observe(this@CctvMapActivity) {
                if (it != null) {
                    addCctvMarkers(it.cctvList)
                }
            }
        }
    }
}
