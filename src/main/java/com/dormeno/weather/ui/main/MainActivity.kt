/*
 * Runs the main weather screen: it reads the stored weather, air, forecast and bookmark rows for
 * one area and renders them into a single data-bound layout. The area is always resolved from
 * prefs.lastRegionAreaCode, where "0" stands for the device's current location. The menu, the
 * bookmark dialog and the bookmark list write that code, relabel the header and ask MainVm to
 * refresh. Each MainVm LiveData emission then re-renders every section from the DAOs through
 * refreshAllViews. The screen also loads a bottom banner, choosing AdFit or AdMob with a one-step
 * fallback to the other, and keeps an AdMob rectangle ready for the exit dialog that the back
 * button opens. It animates radar frames by stepping a slider through a timed runnable.
 */
package com.dormeno.weather.ui.main

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager
import base.BaseActivity
import base.BookmarkChooseDialog
import base.SelectionListener
import app.binding.DayItemBinding
import app.binding.HourItemBinding
import app.binding.MainBinding
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.color.MaterialColors
import com.kakao.adfit.ads.AdListener
import com.dormeno.weather.R
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt
import com.dormeno.weather.ui.air.AirActivity
import com.dormeno.weather.ui.bookmark.BookmarkListActivity
import com.dormeno.weather.ui.cctv.CctvMapActivity
import com.dormeno.weather.ui.earth.EarthActivity
import com.dormeno.weather.ui.nation.NationActivity
import com.dormeno.weather.ui.news.NewsActivity
import com.dormeno.weather.ui.set.SettingActivity
import com.dormeno.weather.work.UpdateWeatherWork
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import app.dialog.AlertDialogFragment
import app.dialog.AlertDialogListener
import app.dialog.ConfirmDialogListener
import app.dialog.ConfirmDialogFragment
import app.dialog.PermissionSummaryDialogListener
import app.dialog.ExitBannerAdDialogFragment
import app.dialog.ExitBannerAdDialogListener
import app.dialog.PermissionSummaryDialogFragment
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import log.Logger
import preferences.AppPreferences
import app.notifier.Notifier
import app.weather.util.DateFormatter
import app.weather.util.LocationPermissions
import app.weather.util.ThemeUtil
import app.weather.util.WeatherHelper
import util.createTransition

/**
 * The listener interfaces let the dialogs shown on supportFragmentManager report their button
 * clicks back into this activity.
 */
class MainActivity : BaseActivity(), SelectionListener, ConfirmDialogListener, PermissionSummaryDialogListener, ExitBannerAdDialogListener, AlertDialogListener {
    /**
     * The first access inflates activity_main and sets it as the content view. setupViews in
     * onCreate makes that first access, so every later render writes into the same view tree.
     */
    private val binding: MainBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_main) }
    private val viewModel: MainVm by viewModels()
    @Inject lateinit var weatherDao: WeatherDao
    /**
     * Holds bookmarked regions. The row with area code "0" is the current-location entry, and the
     * location observer rewrites its address.
     */
    @Inject lateinit var weatherUserDao: BookmarkRegionDao
    @Inject lateinit var prefs: AppPreferences
    /**
     * Only its adConfig is read here: an adType of "adfit" selects AdFit as the primary banner.
     */
    @Inject lateinit var sessionManager: Notifier
    /**
     * Set once in setupAds and read again in both banner failure callbacks. If AdFit is primary,
     * its failure loads AdMob and an AdMob failure does nothing. Otherwise an AdMob failure loads
     * AdFit and an AdFit failure does nothing. The two networks therefore can never keep calling
     * each other.
     */
    private var adFitEnabled = false
    /**
     * Created only on the AdMob path, so it stays null when AdFit is primary. It is handed as-is
     * to the exit dialog and destroyed in onDestroy.
     */
    private var exitBannerAdView: AdView? = null
    /**
     * Kept so that a second back press while the dialog is still added does not stack another
     * copy.
     */
    private var exitAdDialog: ExitBannerAdDialogFragment? = null

    /**
     * The result code is ignored. Only the current-weather block is redrawn, because the settings
     * it reads (animated icon, icon type) can change there.
     */
    private val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        renderCurrentWeather()
    }

    /**
     * Acts only on RESULT_OK with a BookmarkRegionEnt under "choose_bookmark_item". A cancelled or
     * empty result leaves the region unchanged.
     */
    private val bookmarkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
        if (res.resultCode == RESULT_OK) {
            res.data?.getParcelableExtra<BookmarkRegionEnt>("choose_bookmark_item")?.let { item ->
                prefs.lastRegionAreaCode = item.areaCode
                updateLocationLabel()
                viewModel.refresh(this)
            }
        }
    }

    /**
     * Enabled from the start, so back never closes the screen directly. It always opens the exit
     * dialog, and only that dialog's right button calls finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = showExitAdDialog()
    }

    /**
     * Order matters here. setupViews draws from stored rows right away, initialLoad then hooks up
     * the observers and starts the view model, and the ad setup follows. The back callback is tied
     * to this lifecycle owner, so it is removed when the activity is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initialLoad()
        setupAds()
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume because the user may have changed the location permission in
        // system settings while away.
        updatePermissionUi()
    }

    override fun onDestroy() {
        // Both AdMob views are destroyed before super.onDestroy. The AdFit view is destroyed by
        // its own lifecycle observer.
        exitBannerAdView?.destroy()
        binding.adView.destroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Switching to the current location needs the foreground permission. With it, the code
            // resets the area to "0" and refreshes. With a rationale due, it shows the explanation
            // dialog instead. Otherwise it asks for the permission directly.
            R.id.action_current_location -> {
                if (LocationPermissions.hasPermissions(this, LocationPermissions.foregroundPermissions())) {
                    prefs.lastRegionAreaCode = "0"
                    updateLocationLabel()
                    viewModel.refresh(this)
                } else if (LocationPermissions.shouldShowRationale(this, LocationPermissions.foregroundPermissions())) {
                    showPermissionAlert()
                } else {
                    // Request code 1 is the foreground request. onRequestPermissionsResult
                    // refreshes only for this code, whatever the user answered.
                    ActivityCompat.requestPermissions(this, LocationPermissions.foregroundPermissions().toTypedArray(), 1)
                }
                return true
            }
            // Leaves the when without returning, so control reaches the refresh below. That is the
            // only way to reach it, since every other branch returns.
            R.id.action_update -> {}
            R.id.action_korea_sea_weather_homepage -> {
                ThemeUtil.openUrl(this, "https://marine.kma.go.kr/m/main.html")
                return true
            }
            R.id.action_korea_weather_homepage -> {
                ThemeUtil.openUrl(this, "https://www.weather.go.kr/w/index.do")
                return true
            }
            R.id.action_setting -> {
                settingLauncher.launch(Intent(applicationContext, SettingActivity::class.java))
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        viewModel.refresh(this)
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The background request (code 3) is not handled here, so it triggers no refresh.
        if (requestCode == 1) viewModel.refresh(this)
    }

    /**
     * Callback from the permission ConfirmDialogFragment. btn_cancel refreshes with whatever
     * permission the app already has. Any other button opens this app's details page in system
     * settings, and only when some activity can handle that intent.
     */
    override fun onConfirmDialogClick(view: View, s: String?) {
        when (view.id) {
            R.id.btn_cancel -> viewModel.refresh(this)
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:$packageName")
                addCategory(Intent.CATEGORY_DEFAULT)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (resolveActivity(packageManager) != null) startActivity(this)
            }
        }
    }

    /**
     * Sent from the background-location AlertDialogFragment shown by updatePermissionUi. Any click
     * requests the background permission under code 3.
     */
    override fun onAlertDialogClick(view: View, s: String?) =
        ActivityCompat.requestPermissions(this, LocationPermissions.backgroundPermissions().toTypedArray(), 3)

    /**
     * Clicks from BookmarkChooseDialog. add_region_btn opens the bookmark list, whose result is
     * handled by bookmarkLauncher. A list item switches the area, and a null item falls back to
     * "0" (current location).
     */
    override fun onBookmarkItemClick(v: View, item: BookmarkRegionEnt?) = when (v.id) {
        R.id.add_region_btn -> bookmarkLauncher.launch(Intent(applicationContext, BookmarkListActivity::class.java))
        R.id.item_layout -> {
            prefs.lastRegionAreaCode = item?.areaCode ?: "0"
            updateLocationLabel()
            viewModel.refresh(this)
        }
        else -> {}
    }

    override fun onPermissionSummaryDialogClick(view: View, s: String?) {
        // Marking the summary as seen stops the serverStatus observer from showing it again.
        // Foreground permission is requested only if it is still missing.
        prefs.permissionCheck = "Y"
        if (!LocationPermissions.hasPermissions(this, LocationPermissions.foregroundPermissions())) {
            ActivityCompat.requestPermissions(this, LocationPermissions.foregroundPermissions().toTypedArray(), 1)
        }
    }

    /**
     * btn_right closes the screen. Any other button leaves the activity open.
     */
    override fun onExitBannerAdDialogClick(view: View, s: String?) = if (view.id == R.id.btn_right) finish() else Unit

    private fun setupViews() {
        // Wires every static click handler and restores the saved toggle states. It ends with a
        // full render from the database, so content appears before MainVm delivers anything.
        setSupportActionBar(binding.toolbar)
        binding.chooseRegionLayout.setOnClickListener {
            BookmarkChooseDialog().show(supportFragmentManager, "choose_bookmark")
        }
        binding.statusLayout.setOnClickListener {
            startActivity(Intent(applicationContext, NewsActivity::class.java).apply {
                // Passes the special-report status and the first radar frame URL. An empty string
                // is sent when there is no frame.
                putExtra("weather_status", viewModel.weatherData.value?.pwnStatus)
                putExtra("weather_radar_img", viewModel.weatherData.value?.radars?.firstOrNull()?.imageUrl ?: "")
            })
        }
        binding.currentWeatherLayout.shareButton.setOnClickListener {
            startActivity(Intent(applicationContext, NationActivity::class.java))
        }
        binding.currentWeatherLayout.backButton.setOnClickListener {
            startActivity(Intent(applicationContext, CctvMapActivity::class.java))
        }
        binding.currentWeatherLayout.detailButton.setOnClickListener {
            startActivity(Intent(applicationContext, EarthActivity::class.java))
        }
        // A baseAir of "W" selects the world scale, and any other value, including an unset one,
        // selects the Korean scale. The tab state must be set before renderAirQuality runs,
        // because that method reads the world button's selected flag.
        updateAirBaseTabs(prefs.baseAir == "W")
        binding.currentAirLayout.koreaBaseBtn.setOnClickListener {
            prefs.baseAir = "K"
            updateAirBaseTabs(false)
            renderAirQuality()
        }
        binding.currentAirLayout.worldBaseBtn.setOnClickListener {
            prefs.baseAir = "W"
            updateAirBaseTabs(true)
            renderAirQuality()
        }
        binding.currentAirLayout.airDetailBtn.setOnClickListener {
            startActivity(Intent(applicationContext, AirActivity::class.java))
        }
        // baseDay 0 checks today and 2 checks the day after tomorrow. Every other value, including
        // 1, checks tomorrow.
        binding.threeDayWeatherLayout.dayToggleGroup.check(
            when (prefs.baseDay) {
                0 -> R.id.today_btn
                2 -> R.id.aftertomorrow_btn
                else -> R.id.tomorrow_btn
            }
        )
        // These three buttons store baseDay and re-render. renderForecastTab picks the day from
        // dayToggleGroup.checkedButtonId, not from the preference.
        binding.threeDayWeatherLayout.firstButton.setOnClickListener {
            prefs.baseDay = 0
            renderForecastTab()
        }
        binding.threeDayWeatherLayout.secondButton.setOnClickListener {
            prefs.baseDay = 1
            renderForecastTab()
        }
        binding.threeDayWeatherLayout.applyBtn.setOnClickListener {
            prefs.baseDay = 2
            renderForecastTab()
        }
        updateLocationLabel()
        refreshAllViews()
    }

    private fun initialLoad() {
        // Observers are registered first, and then the view model is told to start loading.
        observeViewModel()
        viewModel.initialize(this)
    }

    private fun setupAds() {
        // With no adConfig, or any adType other than "adfit", AdMob becomes primary and the exit
        // banner is prepared.
        if (sessionManager.adConfig?.adType == "adfit") adFitEnabled = true
        if (adFitEnabled) setupAdFit() else {
            setupAdMob()
            setupExitBanner()
        }
    }

    /**
     * Sets up the AdFit banner. When it loads, it hides the AdMob banner and the native frame so
     * only one ad shows. Its resume, pause and destroy calls are driven by a lifecycle observer.
     * When this runs as a fallback after onResume, the lifecycle brings the new observer up to the
     * current state on registration.
     */
    private fun setupAdFit() {
        binding.adfitView.setClientId(getString(R.string.adfit_unit_id))
        binding.adfitView.setAdListener(object : AdListener {
            override fun onAdLoaded() {
                binding.adView.visibility = View.GONE
                binding.nativeAdFrame.visibility = View.GONE
            }
            override fun onAdClicked() {}
            override fun onAdFailed(code: Int) {
                // Falls back to AdMob only when AdFit was the primary choice. See adFitEnabled.
                if (adFitEnabled) setupAdMob()
            }
        })
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                binding.adfitView.resume()
            }
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                binding.adfitView.pause()
            }
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                binding.adfitView.destroy()
            }
        })
        // Made visible before loading. Any sibling ad view that already loaded hid this one in its
        // own callback.
        binding.adfitView.visibility = View.VISIBLE
        binding.adfitView.loadAd()
    }

    private fun setupAdMob() {
        // Sets up the AdMob banner. When it loads, it hides the AdFit view and the native frame.
        // When it fails, it falls back to AdFit only if AdMob was primary.
        val req = AdRequest.Builder().setRequestAgent("android_studio:ad_template").build()
        binding.adView.setAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Logger.tree.info("Ad Info: ${binding.adView.responseInfo}")
                binding.nativeAdFrame.visibility = View.GONE
                binding.adfitView.visibility = View.GONE
            }
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                if (!adFitEnabled) setupAdFit()
            }
        })
        binding.adView.visibility = View.VISIBLE
        binding.adView.loadAd(req)
    }

    private fun setupExitBanner() {
        // A medium-rectangle AdMob view is built and loaded up front, so it is ready by the time
        // the exit dialog is shown. Its listener only logs.
        exitBannerAdView = AdView(applicationContext).apply { setAdSize(AdSize.MEDIUM_RECTANGLE) }
        exitBannerAdView?.setAdUnitId(getString(R.string.banner_ad_unit_id))
        val req = AdRequest.Builder().build()
        exitBannerAdView?.setAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Logger.tree.info("ExitBanner Ad Info: ${exitBannerAdView?.responseInfo}")
            }
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                Logger.tree.info("ExitBanner Ad fail!")
            }
        })
        exitBannerAdView?.loadAd(req)
    }

    private fun observeViewModel() {
        // The shared progress bar follows the loading flag: true shows it, false hides it.
        viewModel.loading.observe(this) { binding.progressBar.root.visibility = if (it) View.VISIBLE else View.GONE }
        // Each new location is matched to the nearest stored area. That area's address (or the
        // default address when none is found) is written into the current-location bookmark row,
        // the row is saved and the header is relabeled.
        viewModel.location.observe(this) { loc ->
            if (loc != null) {
                val area = weatherDao.findNearestArea(loc.latitude, loc.longitude)
                val mine = weatherUserDao.findByAreaCode("0")
                mine?.let {
                    it.address = area?.address ?: getString(R.string.default_address)
                }
                weatherUserDao.insert(mine)
                updateLocationLabel()
            }
        }
        // Every weather emission redraws all sections first. Then the special-report bar, and with
        // it the date, lunar date and special-day text, is filled only when the report text is
        // non-empty. Otherwise the bar is hidden.
        viewModel.weatherData.observe(this) { w ->
            refreshAllViews()
            if (w != null) {
                if (!w.pwnStatus?.text.isNullOrEmpty()) {
                    binding.statusLayout.visibility = View.VISIBLE
                    // Each letter "o" in the report text is shown as the "○" symbol.
                    binding.statusTxt.text = getString(R.string.special_news) + " - " + w.pwnStatus?.text?.replace("o", "○")
                    // Turns the yyyyMMdd date of today's weather into yyyy.MM.dd form. A missing
                    // date is passed as an empty string.
                    val dateStr = DateFormatter.convertDate("yyyyMMdd", w.todayWeather?.date ?: "", "yyyy.MM.dd")
                    binding.currentWeatherLayout.timeText.text = dateStr
                    // toIntOrNull drops leading zeros, so "03" shows as 3. A month or day that is
                    // not numeric shows as nothing.
                    w.lunDate?.let { luner ->
                        binding.currentWeatherLayout.minTempText.text = getString(R.string.lunar) + "${luner.month?.toIntOrNull() ?: ""}.${luner.day?.toIntOrNull() ?: ""}"
                    }
                    w.specialDates?.let { days ->
                        var result = ""
                        // Joins the special-day names with ", ", so names A and B give "A, B". An
                        // empty list gives an empty label.
                        for (day in days) {
                            if (result.isNotEmpty()) result += ", "
                            result += day.name
                        }
                        binding.currentWeatherLayout.rainText.text = result
                    }
                } else {
                    binding.statusLayout.visibility = View.GONE
                }
            }
            // Called even for a null emission. With no frames it only hides the loading indicator.
            updateRadarImage()
        }
        // Each server-status emission redraws everything. It shows the permission summary until
        // the user has acknowledged it, and schedules background updates. Only an explicit false
        // shows the error toast; null does not.
        viewModel.serverStatus.observe(this) { ok ->
            refreshAllViews()
            if (prefs.permissionCheck != "Y") showPermissionSummary()
            scheduleRadarRefresh()
            if (ok == false) {
                Toast.makeText(this, R.string.weather_go_server_error_and_not_ultra_ncst, Toast.LENGTH_LONG).show()
            }
        }
        // Observes with an empty body, so the emission causes no UI change here.
        viewModel.dataUpdated.observe(this) {}
    }

    /**
     * Draws the current-conditions card for the selected area. When no current row exists, every
     * field shows "-" instead.
     */
    private fun renderCurrentWeather() {
        val area = WeatherHelper.getAreaEntOrDefault(weatherDao, weatherUserDao, prefs.lastRegionAreaCode)
        val weatherCur = weatherDao.findCurrentWeather(area.areaCode)

        weatherCur?.let { weather ->
            Logger.tree.info("Weather Id: ${weather.weatherId}")
            val isDay = isDayTimeForArea(area.areaCode)
            val cal = Calendar.getInstance()
            // Rounds to the nearest hour: at 14:45 the lookup uses hour "15", and at 14:20 it uses
            // "14". Past 23:30 the rollover also moves the date to the next day.
            if (cal.get(Calendar.MINUTE) > 30) cal.add(Calendar.HOUR_OF_DAY, 1)
            val date = DateFormatter.formatDate(cal.time, "yyyyMMdd")
            val hour = DateFormatter.formatDate(cal.time, "HH")
            // The hourly forecast fills only a weather id or temperature that is blank in the
            // current row. It writes into the weather object, not the database.
            weatherDao.findHourWeather(area.areaCode, date, hour)?.let {
                if (weather.weatherId.isEmpty()) weather.weatherId = it.weatherId
                if (weather.temp.isEmpty()) weather.temp = it.temp
            }
            // The animated Lottie icon and the static icon share the same spot, so each branch
            // shows one and hides the other.
            if (prefs.isShowMainAniIcon) {
                val lottie = WeatherHelper.getWeatherLottie(weather.weatherId, isDay)
                binding.currentWeatherLayout.currentWeatherAniImg.visibility = View.VISIBLE
                binding.currentWeatherLayout.currentWeatherImg.visibility = View.GONE
                binding.currentWeatherLayout.currentWeatherAniImg.setAnimation(lottie)
                binding.currentWeatherLayout.currentWeatherAniImg.repeatCount = LottieDrawable.INFINITE
                binding.currentWeatherLayout.currentWeatherAniImg.playAnimation()
            } else {
                val icon = WeatherHelper.getWeatherIcon(weather.weatherId, isDay, prefs.iconType, ThemeUtil.isDarkTheme(this))
                binding.currentWeatherLayout.currentWeatherAniImg.visibility = View.GONE
                binding.currentWeatherLayout.currentWeatherImg.visibility = View.VISIBLE
                binding.currentWeatherLayout.currentWeatherImg.setImageResource(icon)
            }
            val temp = weather.temp
            // Truncates to one decimal place: "12.37" becomes 123.7, then 123, then 12.3. For
            // negative values toInt rounds toward zero, so "-3.78" becomes -3.7. A blank
            // temperature is shown unchanged.
            val showTemp = if (temp.isNotBlank()) {
                ((DateFormatter.parseFloat(weather.temp) * 10).toInt() / 10f).toString()
            } else {
                temp
            }
            binding.currentWeatherLayout.tempTxt.text = getString(R.string.temp_and_dot, showTemp)
            binding.currentWeatherLayout.weatherDescTxt.text = WeatherHelper.getSkyDescription(this, weather.weatherId)
            binding.currentWeatherLayout.bodyTempTxt.visibility = View.VISIBLE
            binding.currentWeatherLayout.bodyTempTxt.text = getString(R.string.bodily_temperature, getBodyTemp(weather))

            val calTemp = DateFormatter.formatDate(Calendar.getInstance().time, "yyyyMMdd")
            val dayTemp = weatherDao.findRecentDayWeather(area.areaCode, calTemp)
            // The low and high temperatures fall back to today's daily forecast row, and to "-"
            // when that row is missing too.
            if (weather.tempMin.isEmpty()) {
                binding.currentWeatherLayout.minTempTxt.text = getString(R.string.temp_and_dot, dayTemp?.minTemp ?: "-")
            } else {
                binding.currentWeatherLayout.minTempTxt.text = getString(R.string.temp_and_dot, weather.tempMin)
            }
            if (weather.tempMax.isEmpty()) {
                binding.currentWeatherLayout.maxTempTxt.text = getString(R.string.temp_and_dot, dayTemp?.maxTemp ?: "-")
            } else {
                binding.currentWeatherLayout.maxTempTxt.text = getString(R.string.temp_and_dot, weather.tempMax)
            }
            // Empty rainfall becomes "-". The mm unit is added through a string resource only when
            // the value does not already contain "mm" or "cm".
            var rain = weather.rain1H.ifEmpty { "-" }
            if (rain.contains("mm") || rain.contains("cm")) {
                binding.currentWeatherLayout.rainAmountTxt.text = rain
            } else {
                binding.currentWeatherLayout.rainAmountTxt.text = getString(R.string.amount_mm, rain)
            }
            binding.currentWeatherLayout.rainSummaryTxt.text = WeatherHelper.getRainfallText(this, DateFormatter.parseInt(rain).toFloat())
            // The variable rain is reused to hold humidity and, below, wind speed.
            rain = weather.humidity.ifEmpty { "-" }
            binding.currentWeatherLayout.humidityTxt.text = "$rain%"
            binding.currentWeatherLayout.humiditySummaryTxt.text = "-"
            binding.currentWeatherLayout.windDirTxt.text = WeatherHelper.getWindDirection(this, DateFormatter.parseInt(weather.windDeg))
            binding.currentWeatherLayout.windDirSummaryTxt.text = "-"
            rain = weather.windSpeed.ifEmpty { "-" }
            binding.currentWeatherLayout.windSpeedTxt.text = getString(R.string.amount_ms, rain)
            binding.currentWeatherLayout.windSpeedSummaryTxt.text = WeatherHelper.getWindSpeedSummary(this, DateFormatter.parseFloat(weather.windSpeed))
            binding.currentWeatherLayout.uvTxt.text = weather.uvi
            binding.currentWeatherLayout.uvGradeTxt.text = WeatherHelper.getUvGradeText(this, WeatherHelper.getUvIndexGrade(weather.uvi))
        } ?: run {
            // Fallback for an area with no current row: a static icon for a fixed weather id and
            // "-" in every field.
            val icon = WeatherHelper.getWeatherIcon("800", isDayTimeForArea(area.areaCode), prefs.iconType, ThemeUtil.isDarkTheme(this))
            binding.currentWeatherLayout.currentWeatherImg.setImageResource(icon)
            binding.currentWeatherLayout.tempTxt.text = getString(R.string.temp_and_dot, "-")
            binding.currentWeatherLayout.weatherDescTxt.text = "-"
            binding.currentWeatherLayout.bodyTempTxt.visibility = View.GONE
            binding.currentWeatherLayout.minTempTxt.text = "-"
            binding.currentWeatherLayout.maxTempTxt.text = "-"
            binding.currentWeatherLayout.rainAmountTxt.text = getString(R.string.amount_mm, "-")
            binding.currentWeatherLayout.rainSummaryTxt.text = "-"
            binding.currentWeatherLayout.humidityTxt.text = "-"
            binding.currentWeatherLayout.humiditySummaryTxt.text = "-"
            binding.currentWeatherLayout.windDirTxt.text = "-"
            binding.currentWeatherLayout.windDirSummaryTxt.text = "-"
            binding.currentWeatherLayout.windSpeedTxt.text = "-"
            binding.currentWeatherLayout.windSpeedSummaryTxt.text = "-"
            binding.currentWeatherLayout.uvTxt.text = "-"
            binding.currentWeatherLayout.uvGradeTxt.text = "-"
        }
    }

    /**
     * The provider's feels-like temperature is used when present. Otherwise the wind-chill value
     * from WeatherHelper is returned.
     */
    private fun getBodyTemp(entCurrentWeather: CurrentWeatherEnt): String {
        val temp = entCurrentWeather.temp
        val wind = entCurrentWeather.windSpeed
        val sensory = WeatherHelper.getWindChillTemp(temp, wind)
        return if (entCurrentWeather.tempSen.isNotEmpty()) entCurrentWeather.tempSen else sensory
    }

    private fun renderAirQuality() {
        // Reads the active scale from the world tab's selected flag, which updateAirBaseTabs sets.
        val isWorld = binding.currentAirLayout.worldBaseBtn.isSelected
        val area = WeatherHelper.getAreaEntOrDefault(weatherDao, weatherUserDao, prefs.lastRegionAreaCode)
        val date = DateFormatter.formatDate(Calendar.getInstance().time, "yyyyMMdd")
        WeatherHelper.getCurrentAirEntity(weatherDao, area.areaCode, date)?.let { dust ->
            binding.currentAirLayout.pm10Layout.gradeTxt.text = WeatherHelper.getAirGradeText(this, WeatherHelper.getFineDustGrade(isWorld, dust.pm10Value1h))
            binding.currentAirLayout.pm10Layout.valueTxt.text = dust.pm10Value1h
            binding.currentAirLayout.pm10Layout.gradeTxt.setTextColor(WeatherHelper.getLevelColor(this, WeatherHelper.getFineDustGrade(isWorld, dust.pm10Value1h)))
            binding.currentAirLayout.pm10Layout.valueTxt.setTextColor(WeatherHelper.getLevelColor(this, WeatherHelper.getFineDustGrade(isWorld, dust.pm10Value1h)))
            // The bar scales are 0..180 for PM10 and 0..90 for PM2.5. ProgressBar clamps a larger
            // reading to the maximum.
            binding.currentAirLayout.pm10Layout.levelProgress.max = 180
            binding.currentAirLayout.pm10Layout.levelProgress.progress = DateFormatter.parseInt(dust.pm10Value1h)
            binding.currentAirLayout.pm25Layout.gradeTxt.text = WeatherHelper.getAirGradeText(this, WeatherHelper.getDustGradeByFlag(isWorld, dust.pm25Value1h))
            binding.currentAirLayout.pm25Layout.valueTxt.text = dust.pm25Value1h
            binding.currentAirLayout.pm25Layout.gradeTxt.setTextColor(WeatherHelper.getLevelColor(this, WeatherHelper.getDustGradeByFlag(isWorld, dust.pm25Value1h)))
            binding.currentAirLayout.pm25Layout.valueTxt.setTextColor(WeatherHelper.getLevelColor(this, WeatherHelper.getDustGradeByFlag(isWorld, dust.pm25Value1h)))
            binding.currentAirLayout.pm25Layout.levelProgress.max = 90
            binding.currentAirLayout.pm25Layout.levelProgress.progress = DateFormatter.parseInt(dust.pm25Value1h)
        } ?: run {
            binding.currentAirLayout.pm10Layout.gradeTxt.text = "-"
            binding.currentAirLayout.pm10Layout.valueTxt.text = "-"
            binding.currentAirLayout.pm10Layout.gradeTxt.setTextColor(ContextCompat.getColor(this, R.color.colorGrey700))
            binding.currentAirLayout.pm10Layout.valueTxt.setTextColor(ContextCompat.getColor(this, R.color.colorGrey700))
            binding.currentAirLayout.pm10Layout.levelProgress.max = 180
            binding.currentAirLayout.pm10Layout.levelProgress.progress = 0
            binding.currentAirLayout.pm25Layout.gradeTxt.text = "-"
            binding.currentAirLayout.pm25Layout.valueTxt.text = "-"
            binding.currentAirLayout.pm25Layout.gradeTxt.setTextColor(ContextCompat.getColor(this, R.color.colorGrey700))
            binding.currentAirLayout.pm25Layout.valueTxt.setTextColor(ContextCompat.getColor(this, R.color.colorGrey700))
            binding.currentAirLayout.pm25Layout.levelProgress.max = 90
            binding.currentAirLayout.pm25Layout.levelProgress.progress = 0
        }
        binding.currentAirLayout.pm10Layout.titleTxt.text = getString(R.string.pm10_air_status)
        binding.currentAirLayout.pm25Layout.titleTxt.text = getString(R.string.pm25_air_status)
        // Each scale gets its own band weights, so the colored segments line up with that scale's
        // grade limits.
        if (isWorld) {
            setPm10SelectedWeights()
            setPm25SelectedWeights()
        } else {
            setPm10NormalWeights()
            setPm25NormalWeights()
        }
    }

    /**
     * Builds the hourly strip for the day that is dayGap days from today. It adds one column per
     * 3-hour slot (00, 03 … 21), eight in all. A sunrise or sunset column is inserted after a slot
     * when the DAO finds one inside that slot's window. Each temperature bar is then sized between
     * the day's lowest and highest temperatures.
     */
    private fun renderHourlyForecast(dayGap: Int) {
        val area = WeatherHelper.getAreaEntOrDefault(weatherDao, weatherUserDao, prefs.lastRegionAreaCode)
        val cal = Calendar.getInstance()
        // The current hour, taken before the day offset is applied. It is used only on today's tab
        // to grey out past slots.
        val today = cal.get(Calendar.HOUR_OF_DAY)
        if (dayGap > 0) cal.add(Calendar.DAY_OF_MONTH, dayGap)
        // Sentinels that the first real temperature replaces. If no slot has data, progressMap
        // stays empty and the bar-scaling loop does nothing.
        var minVal = 999
        var maxVal = -999
        var index = 0
        var done = 0
        val progressMap = HashMap<Int, View>()
        val date = DateFormatter.formatDate(cal.time, "yyyyMMdd")
        do {
            val itemBinding = HourItemBinding.inflate(LayoutInflater.from(this))
            // Zero-padded slot label, so 3 becomes "03". It is used both as the hour key and as
            // the column text.
            val hourLabel = String.format("%02d", index)
            weatherDao.findHourWeather(area.areaCode, date, hourLabel)?.let { hour ->
                minVal = minOf(minVal, DateFormatter.parseInt(hour.temp))
                maxVal = maxOf(maxVal, DateFormatter.parseInt(hour.temp))
                // The raw temperature string is stored in the tag, so the second pass can size
                // this bar once min and max are known.
                itemBinding.tempProgress.tag = hour.temp
                itemBinding.tempProgress.visibility = if (hour.temp.isEmpty()) View.INVISIBLE else View.VISIBLE
                progressMap.put(index, itemBinding.tempProgress)
                itemBinding.tempText.text = getString(R.string.temp_and_dot, hour.temp)
                val icon = WeatherHelper.getWeatherIcon(hour.weatherId, isDayHour(area.areaCode, date, index), prefs.iconType, ThemeUtil.isDarkTheme(this))
                itemBinding.weatherIcon.setImageResource(icon)
                itemBinding.rainRateText.text = hour.rainRate
                // The 6-hour amount is halved to a 3-hour value and truncated to one decimal: "5"
                // gives 2.5, and "3.3" gives 1.65, then 16, then 1.6.
                val rain = (DateFormatter.parseFloat(hour.rain6H) / 2 * 10).toInt() / 10f
                val snow = (DateFormatter.parseFloat(hour.snow6H) / 2 * 10).toInt() / 10f
                // If both rain and snow fell, they show as "rain/snow". Otherwise the non-zero one
                // shows, or "-".
                if (rain > 0 && snow > 0) {
                    itemBinding.rainAmountText.text = "$rain/$snow"
                } else if (rain > 0) {
                    itemBinding.rainAmountText.text = rain.toString()
                } else if (snow > 0) {
                    itemBinding.rainAmountText.text = snow.toString()
                } else {
                    itemBinding.rainAmountText.text = "-"
                }
                itemBinding.rainAmountSummaryText.text = when {
                    rain > 0 -> WeatherHelper.getThreeHourRainfallText(applicationContext, rain)
                    snow > 0 -> WeatherHelper.getPrecipitationText(applicationContext, snow)
                    else -> "-"
                }
                itemBinding.windDirText.text = WeatherHelper.getWindDirection(this, DateFormatter.parseInt(hour.windDeg))
                itemBinding.windSpeedText.text = hour.windSpeed
                itemBinding.windSpeedSummaryText.text = WeatherHelper.getWindSpeedSummary(this, DateFormatter.parseFloat(hour.windSpeed))
                itemBinding.windSpeedSummaryText.setTextColor(WeatherHelper.getWindColor(this, DateFormatter.parseFloat(hour.windSpeed)))
                itemBinding.humidityText.text = hour.humidity
            } ?: run {
                itemBinding.tempProgress.visibility = View.INVISIBLE
                itemBinding.tempText.text = "-"
                val icon = WeatherHelper.getWeatherIcon("800", isDayHour(area.areaCode, date, index), prefs.iconType, ThemeUtil.isDarkTheme(this))
                itemBinding.weatherIcon.setImageResource(icon)
                itemBinding.rainRateText.text = "-"
                itemBinding.rainAmountText.text = "-"
                itemBinding.rainAmountSummaryText.text = ""
                itemBinding.windDirText.text = "-"
                itemBinding.windSpeedText.text = "-"
                itemBinding.windSpeedSummaryText.text = ""
                itemBinding.humidityText.text = ""
            }
            itemBinding.hourText.text = hourLabel
            // On today's tab, slots before the current hour are greyed. done makes sure only the
            // first slot at or after the current hour gets the highlight box. At 10:00, slots
            // 00–09 are grey and 12 is highlighted.
            if (dayGap == 0 && index < today) {
                itemBinding.hourText.setTextColor(ContextCompat.getColor(this, R.color.textColorThird))
                itemBinding.hourText.background = null
            } else {
                itemBinding.hourText.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
                if (dayGap == 0 && done == 0) {
                    itemBinding.hourText.setBackgroundResource(R.drawable.shape_red300_rect_r10)
                    done = 1
                } else {
                    itemBinding.hourText.background = null
                }
            }
            // Every column is 35dp wide with weight 1, so the columns share any extra width
            // equally.
            binding.threeDayWeatherLayout.hourContainer.addView(
                itemBinding.root,
                LinearLayout.LayoutParams(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35f, resources.displayMetrics).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { weight = 1f }
            )
            // The index is advanced before the window lookup, so the next label marks the window's
            // end: slot "06" searches "0600".."0900", and the last slot searches "2100".."2400".
            // The advanced index also ends the loop after 21.
            index += 3
            val nextHourLabel = String.format("%02d", index)
            // Sunrise rows come from findDayWeather, and sunset rows come from
            // findDayWeatherForDate below. Each builds a column with no temperature bar, the event
            // time as HH:mm, and an orange label.
            weatherDao.findDayWeather(area.areaCode, date, hourLabel + "00", nextHourLabel + "00")?.let { rise ->
                val sunriseBinding = HourItemBinding.inflate(LayoutInflater.from(this))
                sunriseBinding.hourText.text = DateFormatter.convertDate("yyyyMMddHHmm", rise.weatherDate + rise.sunrise, "HH:mm")
                sunriseBinding.hourText.setTextColor(ContextCompat.getColor(this, R.color.colorOrange300))
                sunriseBinding.tempText.text = getString(R.string.sunrise)
                sunriseBinding.tempText.setTextColor(ContextCompat.getColor(this, R.color.colorOrange300))
                sunriseBinding.tempProgress.visibility = View.INVISIBLE
                sunriseBinding.weatherIcon.setImageResource(R.drawable.ic_sunrise)
                binding.threeDayWeatherLayout.hourContainer.addView(
                    sunriseBinding.root,
                    LinearLayout.LayoutParams(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35f, resources.displayMetrics).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { weight = 1f }
                )
            }
            weatherDao.findDayWeatherForDate(area.areaCode, date, hourLabel + "00", nextHourLabel + "00")?.let { sunset ->
                val sunsetBinding = HourItemBinding.inflate(LayoutInflater.from(this))
                sunsetBinding.hourText.text = DateFormatter.convertDate("yyyyMMddHHmm", sunset.weatherDate + sunset.sunset, "HH:mm")
                sunsetBinding.hourText.setTextColor(ContextCompat.getColor(this, R.color.colorOrange800))
                sunsetBinding.tempText.text = getString(R.string.sunset)
                sunsetBinding.tempText.setTextColor(ContextCompat.getColor(this, R.color.colorOrange800))
                sunsetBinding.tempProgress.visibility = View.INVISIBLE
                sunsetBinding.weatherIcon.setImageResource(R.drawable.ic_sunset)
                binding.threeDayWeatherLayout.hourContainer.addView(
                    sunsetBinding.root,
                    LinearLayout.LayoutParams(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35f, resources.displayMetrics).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { weight = 1f }
                )
            }
        } while (index < 24)
        Logger.tree.info("Min: $minVal, Max: $maxVal")
        val diff = maxVal - minVal
        val dp60 = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, resources.displayMetrics))
        // Scale each temperature bar between a third of 60dp and the full 60dp.
        for ((_, view) in progressMap) {
            val temp = view.tag as String
            val tempInt = DateFormatter.parseInt(temp)
            val params = view.layoutParams
            // Worked example: min 10, max 20, temperature 15, and 60dp equal to 60px. That gives
            // 20 + 40 × 0.5, a height of 40px. With a single temperature value, diff is 0, coerced
            // to 1, so every bar gets the minimum third.
            params.height = (dp60 / 3 + 2 * dp60 / 3 * ((tempInt.toFloat() - minVal) / diff.coerceAtLeast(1))).toInt()
        }
    }

    private fun renderForecastTab() {
        // Cleared first because renderHourlyForecast only appends columns.
        binding.threeDayWeatherLayout.hourContainer.removeAllViews()
        val area = WeatherHelper.getAreaEntOrDefault(weatherDao, weatherUserDao, prefs.lastRegionAreaCode)
        val currentWeather = weatherDao.findCurrentWeather(area.areaCode)
        val checkedId = binding.threeDayWeatherLayout.dayToggleGroup.checkedButtonId
        val gap = when (checkedId) {
            R.id.tomorrow_btn -> 1
            R.id.aftertomorrow_btn -> 2
            else -> 0
        }
        // The word for the checked day is looked up in the text forecast to pick that day's
        // summary line.
        val keyword = when (checkedId) {
            R.id.today_btn -> "오늘"
            R.id.tomorrow_btn -> "내일"
            R.id.aftertomorrow_btn -> "모레"
            else -> null
        }
        renderHourlyForecast(gap)
        binding.threeDayWeatherLayout.briefTxt.text = ""
        // The brief text was already cleared, so it simply stays empty when there is no current
        // row or no checked tab.
        if (currentWeather == null || keyword == null) return
        if (currentWeather.wf.isEmpty()) {
            binding.threeDayWeatherLayout.briefTxt.visibility = View.GONE
            return
        }
        binding.threeDayWeatherLayout.briefTxt.visibility = View.VISIBLE
        val msgList = currentWeather.wf.split("\n")
        // Picks the first line that contains the day keyword and whose text differs from the final
        // line. The last line, and any line with the same text, is never shown.
        msgList.firstOrNull { it != msgList.last() && it.contains(keyword) }?.let {
            binding.threeDayWeatherLayout.briefTxt.text = it.trim()
        }
    }

    /**
     * Rebuilds the weekly list with eight rows, today plus the next seven days. The calendar moves
     * forward one day per pass after the first.
     */
    private fun renderWeekWeather() {
        binding.weekWeatherLayout.dayContainer.removeAllViews()
        val area = WeatherHelper.getAreaEntOrDefault(weatherDao, weatherUserDao, prefs.lastRegionAreaCode)
        val cal = Calendar.getInstance()
        for (day in 0..7) {
            if (day > 0) cal.add(Calendar.DAY_OF_MONTH, 1)
            val itemBinding: DayItemBinding = DayItemBinding.inflate(LayoutInflater.from(this))
            // "E" gives the short weekday name in the default locale. Sundays are colored red and
            // Saturdays blue.
            itemBinding.valueFive.text = DateFormatter.formatDate(cal.time, "E")
            itemBinding.dateText.text = DateFormatter.formatDate(cal.time, "MM.dd")
            val color = when (cal.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> R.color.colorRed500
                Calendar.SATURDAY -> R.color.colorLightBlue500
                else -> R.color.textColorPrimary
            }
            itemBinding.valueFive.setTextColor(ContextCompat.getColor(this, color))
            itemBinding.dateText.setTextColor(ContextCompat.getColor(this, color))
            val date = DateFormatter.formatDate(cal.time, "yyyyMMdd")
            weatherDao.findRecentDayWeather(area.areaCode, date)?.let { dayWeather ->
                var icon = WeatherHelper.getWeatherIcon(dayWeather.amWeatherId, true, prefs.iconType, ThemeUtil.isDarkTheme(this))
                itemBinding.iconView.setImageResource(icon)
                icon = WeatherHelper.getWeatherIcon(dayWeather.pmWeatherId, true, prefs.iconType, ThemeUtil.isDarkTheme(this))
                itemBinding.secondIcon.setImageResource(icon)
                itemBinding.valueOne.text = dayWeather.amRainRate.ifEmpty { "-" }
                itemBinding.valueTwo.text = dayWeather.pmRainRate.ifEmpty { "-" }
                itemBinding.valueFour.text = getString(R.string.temp_and_dot, dayWeather.minTemp.ifEmpty { "-" })
                itemBinding.valueThree.text = getString(R.string.temp_and_dot, dayWeather.maxTemp.ifEmpty { "-" })
                // Moonrise and moonset keep only their first four digits as HH:mm, so "1942"
                // becomes "19:42". Values shorter than four characters show as blank.
                val rise = if (dayWeather.moonrise.length >= 4) dayWeather.moonrise.substring(0, 2) + ":" + dayWeather.moonrise.substring(2, 4) else ""
                val set = if (dayWeather.moonset.length >= 4) dayWeather.moonset.substring(0, 2) + ":" + dayWeather.moonset.substring(2, 4) else ""
                itemBinding.tempText.text = rise
                itemBinding.summaryText.text = set
            } ?: run {
                itemBinding.valueOne.text = "-"
                itemBinding.valueTwo.text = "-"
                itemBinding.valueFour.text = getString(R.string.temp_and_dot, "-")
                itemBinding.valueThree.text = getString(R.string.temp_and_dot, "-")
            }
            binding.weekWeatherLayout.dayContainer.addView(itemBinding.root)
        }
    }

    /**
     * The forecast-text block is shown only when the current row exists and its wf text is
     * non-empty.
     */
    private fun renderWfMsg() {
        val area = WeatherHelper.getAreaEntOrDefault(weatherDao, weatherUserDao, prefs.lastRegionAreaCode)
        val currentWeather = weatherDao.findCurrentWeather(area.areaCode)
        currentWeather?.let { weather ->
            if (weather.wf.isNotEmpty()) {
                binding.wfMsgLayout.visibility = View.VISIBLE
                binding.wfMsg.text = weather.wf.trim()
            } else {
                binding.wfMsgLayout.visibility = View.GONE
            }
        } ?: run {
            binding.wfMsgLayout.visibility = View.GONE
        }
    }

    private fun showExitAdDialog() {
        // A new dialog is built only when no earlier one is still added. It receives the exit
        // banner, which is null in AdFit mode.
        if (exitAdDialog?.isAdded() != true) {
            exitAdDialog = ExitBannerAdDialogFragment(exitBannerAdView)
            exitAdDialog?.show(supportFragmentManager, "ExitAdDialog")
        }
    }

    private fun showPermissionAlert() {
        // The two buttons are handled by onConfirmDialogClick: "no" refreshes, and the other opens
        // app settings.
        ConfirmDialogFragment(getString(R.string.alert), getString(R.string.deny_permission_and_get_permission), getString(R.string.no), getString(R.string.set_permission))
            .show(supportFragmentManager, "BaseAlertDialog")
    }

    private fun showPermissionSummary() {
        // The tag check matters because serverStatus can fire repeatedly before the user answers.
        if (supportFragmentManager.findFragmentByTag("PermissionSummaryDialog") == null) {
            PermissionSummaryDialogFragment().show(supportFragmentManager, "PermissionSummaryDialog")
        }
    }

    /**
     * Redraws every section from the database for the current area. setupCurrentWeatherClicks runs
     * last, which re-syncs the radar panel with its toggles and stops any playback on each redraw.
     */
    private fun refreshAllViews() {
        renderCurrentWeather()
        renderAirQuality()
        renderForecastTab()
        renderWeekWeather()
        renderWfMsg()
        setupCurrentWeatherClicks()
    }

    private fun scheduleRadarRefresh() {
        // Runs after 500ms. A dataUpdateDuration below 30 is multiplied by 60 before being handed
        // to UpdateWeatherWork.schedule, so 3 becomes 180 while 60 stays 60.
        binding.currentWeatherLayout.root.postDelayed({
            var duration = prefs.dataUpdateDuration
            if (duration < 30) duration *= 60
            UpdateWeatherWork.schedule(this, duration.toLong())
        }, 500L)
    }

    /**
     * Starts from WeatherHelper's clock-based guess, then refines it with today's stored sunrise
     * and sunset. It takes their first four digits as HHmm numbers and counts as day from
     * sunrise+1 up to, but not including, sunset. With sunrise 0612 and sunset 1845, 0612 counts
     * as night, 0613 as day and 1845 as night. Short or non-numeric times throw, get logged, and
     * the guess is kept.
     */
    private fun isDayTimeForArea(areaCode: String): Boolean {
        var isDay = WeatherHelper.isDaytime()
        try {
            val cal = Calendar.getInstance()
            val date = DateFormatter.formatCalendar(cal, "yyyyMMdd")
            weatherDao.findRecentDayWeather(areaCode, date)?.let {
                val time = DateFormatter.formatCalendar(cal, "HHmm")
                val sunrise = it.sunrise.substring(0, 4).toInt()
                val sunset = it.sunset.substring(0, 4).toInt()
                isDay = !(sunrise + 1 > time.toInt() || time.toInt() >= sunset)
            }
            Logger.tree.info("IS Day: $isDay")
        } catch (e: Exception) {
            Logger.tree.error(e)
        }
        return isDay
    }

    /**
     * Same rule for a forecast slot. The hour is turned into an HHmm number by appending "00", so
     * 6 becomes 600 and 18 becomes 1800. With sunrise 0612, slot 6 counts as night and slot 9 as
     * day.
     */
    private fun isDayHour(areaCode: String, date: String, hour: Int): Boolean {
        var isDay = WeatherHelper.isDaytimeHour(hour)
        try {
            weatherDao.findRecentDayWeather(areaCode, date)?.let {
                val time = hour.toString() + "00"
                val sunrise = it.sunrise.substring(0, 4).toInt()
                val sunset = it.sunset.substring(0, 4).toInt()
                isDay = !(sunrise + 1 > time.toInt() || time.toInt() >= sunset)
            }
            Logger.tree.info("$hour IS Day: $isDay")
        } catch (e: Exception) {
            Logger.tree.error(e)
        }
        return isDay
    }

    /**
     * Sets the header to the area's address. For the current location only the last two words are
     * kept, so "A B C D" shows as "C D". A single-word address is left whole.
     */
    private fun updateLocationLabel() {
        val areaCode = prefs.lastRegionAreaCode
        val area = WeatherHelper.getAreaEntOrDefault(weatherDao, weatherUserDao, areaCode)
        var address = area.address
        if (areaCode == "0") {
            val parts = area.address.split(" ")
            if (parts.isNotEmpty() && parts.size > 1) {
                address = parts[parts.lastIndex - 1] + " " + parts[parts.lastIndex]
            }
        }
        binding.addressLabel.text = address
        // The current-location marker shows only for area code "0".
        binding.curLocLabel.visibility = if (areaCode == "0") View.VISIBLE else View.GONE
    }

    /**
     * Shows the newest radar frame for the selected source, the alternate list when altRadarToggle
     * is checked, and moves the slider to that last index. With no frames, only the loading
     * indicator is hidden.
     */
    private fun updateRadarImage() {
        binding.currentWeatherLayout.loadingIndicator.visibility = View.GONE
        val weather = viewModel.weatherData.value
        val radars = if (binding.currentWeatherLayout.altRadarToggle.isChecked) weather?.radarsOther else weather?.radars
        if (!radars.isNullOrEmpty()) {
            binding.currentWeatherLayout.radarSlider.stepSize = 1.0f
            // The slider runs from 0 to size - 1, and to at least 1, so its value is used directly
            // as a list index. Ten frames give 0..9.
            binding.currentWeatherLayout.radarSlider.valueTo = (radars.size.toFloat() - 1f).coerceAtLeast(1f)
            Glide.with(this).load(radars.lastOrNull()?.imageUrl ?: "").into(binding.currentWeatherLayout.radarImg)
            binding.currentWeatherLayout.radarSlider.value = radars.size - 1f
        }
    }

    /**
     * One animation step. While play is selected and another frame exists, it moves the slider
     * forward and loads that frame. Otherwise it resets the button to play. With 10 frames at
     * index 9, next is 10, which is not below 10, so playback stops.
     */
    private val radarRunnable = Runnable {
        val next = binding.currentWeatherLayout.radarSlider.value.toInt() + 1
        val weather = viewModel.weatherData.value
        val radars = if (binding.currentWeatherLayout.altRadarToggle.isChecked) weather?.radarsOther else weather?.radars
        if (next < (radars?.size ?: 0) && binding.currentWeatherLayout.radarPlayBtn.isSelected) {
            binding.currentWeatherLayout.radarSlider.value = next.toFloat()
            loadRadarImage()
        } else {
            binding.currentWeatherLayout.radarPlayBtn.isSelected = false
            binding.currentWeatherLayout.radarPlayBtn.setImageResource(R.drawable.round_play_arrow_24)
        }
    }

    /**
     * Loads the frame at the slider's index. Success or failure alike posts radarRunnable after
     * 250ms, so radarRunnable and this method form the playback loop, one frame per load plus
     * 250ms.
     */
    private fun loadRadarImage() {
        val weather = viewModel.weatherData.value
        val radars = if (binding.currentWeatherLayout.altRadarToggle.isChecked) weather?.radarsOther else weather?.radars
        if (!radars.isNullOrEmpty()) {
            val url = radars[binding.currentWeatherLayout.radarSlider.value.toInt()].imageUrl
            Logger.tree.info("Radar Image Url: $url")
            // submit has no view target, so the listener sets the drawable itself and switches to
            // the UI thread before touching views.
            Glide.with(this)
                .load(url)
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        runOnUiThread {
                            binding.currentWeatherLayout.radarImg.setImageDrawable(resource)
                            binding.currentWeatherLayout.radarImg.postDelayed(radarRunnable, 250L)
                        }
                        // Returning true tells Glide the resource was handled here.
                        return true
                    }
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        runOnUiThread { binding.currentWeatherLayout.radarImg.postDelayed(radarRunnable, 250L) }
                        return false
                    }
                })
                .submit()
        }
    }

    /**
     * Stops playback, then syncs the panel with the two radar toggles. A visible panel with both
     * toggles off collapses over 200ms and drops its image. A hidden panel with either toggle on
     * expands over 250ms. In every case where the panel stays or becomes visible, the newest frame
     * is shown.
     */
    private fun toggleRadarPanel() {
        stopRadarAnimation()
        val trans = createTransition()
        if (binding.currentWeatherLayout.radarContentLayout.visibility == View.VISIBLE) {
            if (!binding.currentWeatherLayout.altRadarToggle.isChecked && !binding.currentWeatherLayout.radarToggle.isChecked) {
                TransitionManager.beginDelayedTransition(binding.currentWeatherLayout.radarTransitionLayout, trans.setDuration(200L))
                binding.currentWeatherLayout.radarImg.setImageDrawable(null)
                binding.currentWeatherLayout.radarContentLayout.visibility = View.GONE
                binding.currentWeatherLayout.radarPlayBtn.isSelected = false
                binding.currentWeatherLayout.radarPlayBtn.setImageResource(R.drawable.round_play_arrow_24)
                return
            }
        } else {
            if (!binding.currentWeatherLayout.altRadarToggle.isChecked && !binding.currentWeatherLayout.radarToggle.isChecked) return
            TransitionManager.beginDelayedTransition(binding.currentWeatherLayout.radarTransitionLayout, trans.setDuration(250L))
            binding.currentWeatherLayout.radarContentLayout.visibility = View.VISIBLE
        }
        updateRadarImage()
    }

    private fun stopRadarAnimation() {
        // Removing the pending step is not enough alone, because a load already in flight can
        // still post radarRunnable. Clearing isSelected makes that step just reset the button.
        binding.currentWeatherLayout.radarImg.removeCallbacks(radarRunnable)
        binding.currentWeatherLayout.radarPlayBtn.isSelected = false
        binding.currentWeatherLayout.radarPlayBtn.setImageResource(R.drawable.round_play_arrow_24)
    }

    private fun setupCurrentWeatherClicks() {
        // Tapping flips between play and pause. When playback starts at the last frame, it rewinds
        // to 0. loadRadarImage starts the loop, and pausing lets the next radarRunnable end it.
        binding.currentWeatherLayout.radarPlayBtn.setOnClickListener {
            binding.currentWeatherLayout.radarPlayBtn.isSelected = !binding.currentWeatherLayout.radarPlayBtn.isSelected
            if (binding.currentWeatherLayout.radarPlayBtn.isSelected) {
                binding.currentWeatherLayout.radarPlayBtn.setImageResource(R.drawable.round_pause_24)
                if (binding.currentWeatherLayout.radarSlider.value == binding.currentWeatherLayout.radarSlider.valueTo) {
                    binding.currentWeatherLayout.radarSlider.value = 0f
                }
                loadRadarImage()
            } else {
                binding.currentWeatherLayout.radarPlayBtn.setImageResource(R.drawable.round_play_arrow_24)
            }
        }
        binding.currentWeatherLayout.altRadarToggle.setOnClickListener { toggleRadarPanel() }
        binding.currentWeatherLayout.radarToggle.setOnClickListener { toggleRadarPanel() }
        // Posted, so the radar panel is synced after the current UI work finishes.
        binding.currentWeatherLayout.unitToggleGroup.post { toggleRadarPanel() }
    }

    /**
     * Sets the selected state that renderAirQuality reads, and styles the active tab bold in the
     * theme's primary color and the other plain in the third text color.
     */
    private fun updateAirBaseTabs(isWorld: Boolean) {
        binding.currentAirLayout.koreaBaseBtn.isSelected = !isWorld
        binding.currentAirLayout.worldBaseBtn.isSelected = isWorld
        if (isWorld) {
            binding.currentAirLayout.koreaBaseBtn.setTextColor(ContextCompat.getColor(this, R.color.textColorThird))
            binding.currentAirLayout.koreaBaseBtn.setTypeface(Typeface.DEFAULT)
            binding.currentAirLayout.worldBaseBtn.setTextColor(MaterialColors.getColor(this, R.attr.colorPrimary, Color.GRAY))
            binding.currentAirLayout.worldBaseBtn.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            binding.currentAirLayout.koreaBaseBtn.setTextColor(MaterialColors.getColor(this, R.attr.colorPrimary, Color.GRAY))
            binding.currentAirLayout.koreaBaseBtn.setTypeface(Typeface.DEFAULT_BOLD)
            binding.currentAirLayout.worldBaseBtn.setTextColor(ContextCompat.getColor(this, R.color.textColorThird))
            binding.currentAirLayout.worldBaseBtn.setTypeface(Typeface.DEFAULT)
        }
    }

    /**
     * Sets the PM10 band proportions 15/20/40/15 for the Korean scale. Assigning layoutParams back
     * makes the view lay out again with the new weight.
     */
    private fun setPm10NormalWeights() {
        (binding.currentAirLayout.pm10Layout.levelView1.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 15f
            binding.currentAirLayout.pm10Layout.levelView1.layoutParams = this
        }
        (binding.currentAirLayout.pm10Layout.levelView2.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 20f
            binding.currentAirLayout.pm10Layout.levelView2.layoutParams = this
        }
        (binding.currentAirLayout.pm10Layout.levelView3.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 40f
            binding.currentAirLayout.pm10Layout.levelView3.layoutParams = this
        }
        (binding.currentAirLayout.pm10Layout.levelView4.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 15f
            binding.currentAirLayout.pm10Layout.levelView4.layoutParams = this
        }
    }

    /**
     * PM10 band proportions 30/20/50/80 for the world scale.
     */
    private fun setPm10SelectedWeights() {
        (binding.currentAirLayout.pm10Layout.levelView1.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 30f
            binding.currentAirLayout.pm10Layout.levelView1.layoutParams = this
        }
        (binding.currentAirLayout.pm10Layout.levelView2.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 20f
            binding.currentAirLayout.pm10Layout.levelView2.layoutParams = this
        }
        (binding.currentAirLayout.pm10Layout.levelView3.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 50f
            binding.currentAirLayout.pm10Layout.levelView3.layoutParams = this
        }
        (binding.currentAirLayout.pm10Layout.levelView4.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 80f
            binding.currentAirLayout.pm10Layout.levelView4.layoutParams = this
        }
    }

    /**
     * PM2.5 band proportions 15/20/40/15 for the Korean scale.
     */
    private fun setPm25NormalWeights() {
        (binding.currentAirLayout.pm25Layout.levelView1.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 15f
            binding.currentAirLayout.pm25Layout.levelView1.layoutParams = this
        }
        (binding.currentAirLayout.pm25Layout.levelView2.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 20f
            binding.currentAirLayout.pm25Layout.levelView2.layoutParams = this
        }
        (binding.currentAirLayout.pm25Layout.levelView3.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 40f
            binding.currentAirLayout.pm25Layout.levelView3.layoutParams = this
        }
        (binding.currentAirLayout.pm25Layout.levelView4.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 15f
            binding.currentAirLayout.pm25Layout.levelView4.layoutParams = this
        }
    }

    /**
     * PM2.5 band proportions 15/10/25/40 for the world scale.
     */
    private fun setPm25SelectedWeights() {
        (binding.currentAirLayout.pm25Layout.levelView1.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 15f
            binding.currentAirLayout.pm25Layout.levelView1.layoutParams = this
        }
        (binding.currentAirLayout.pm25Layout.levelView2.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 10f
            binding.currentAirLayout.pm25Layout.levelView2.layoutParams = this
        }
        (binding.currentAirLayout.pm25Layout.levelView3.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 25f
            binding.currentAirLayout.pm25Layout.levelView3.layoutParams = this
        }
        (binding.currentAirLayout.pm25Layout.levelView4.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 40f
            binding.currentAirLayout.pm25Layout.levelView4.layoutParams = this
        }
    }

    /**
     * Once the user closes the guide, it stays hidden for good. Otherwise it asks for foreground
     * location first, hides once background location is also granted, and in between asks for
     * background location through an alert whose click requests code 3.
     */
    private fun updatePermissionUi() {
        if (prefs.isClosePermissionGuide) {
            binding.permissionGuideLayout?.visibility = View.GONE
            return
        }
        binding.permissionGuideCloseBtn?.setOnClickListener {
            binding.permissionGuideLayout?.visibility = View.GONE
            prefs.isClosePermissionGuide = true
        }

        if (!LocationPermissions.isForegroundGranted(this)) {
            binding.permissionGuideLayout?.visibility = View.VISIBLE
            binding.permissionGuide?.text = getString(R.string.need_access_location_permission)
            binding.permissionGuide?.setOnClickListener {
                ActivityCompat.requestPermissions(this, LocationPermissions.foregroundPermissions().toTypedArray(), 1)
            }
        } else if (LocationPermissions.isBackgroundGranted(this)) {
            binding.permissionGuideLayout?.visibility = View.GONE
        } else {
            binding.permissionGuideLayout?.visibility = View.VISIBLE
            binding.permissionGuide?.text = getString(R.string.need_access_background_location_permission)
            binding.permissionGuide?.setOnClickListener {
                AlertDialogFragment(
                    getString(R.string.access_location_background),
                    getString(R.string.use_background_location_access_request),
                    getString(R.string.ok)
                ).show(supportFragmentManager, "ReqBackPmBaseAlertDialog")
            }
        }
    }

    companion object
}
