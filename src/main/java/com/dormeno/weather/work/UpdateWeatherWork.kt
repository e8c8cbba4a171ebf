/*
 * Refreshes weather data in the background for the current location and for every region shown by
 * an active home-screen widget, then redraws the weather notifications and all widgets. doWork
 * runs three guarded phases in order. First it promotes the job to the foreground. Next, on the IO
 * dispatcher, it locates the device once, saves the nearest area's address under region code "0"
 * and fetches weather for each collected region. Last it posts the notifications that are enabled
 * and repaints every widget. A failure in any phase logs the exception and ends the run, so later
 * phases are skipped; schedule registers this job as unique periodic work.
 */
package com.dormeno.weather.work

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import log.Logger
import repository.WorkerDependencies
import app.weather.util.DateFormatter
import util.LocationFinder
import app.weather.util.LocationPermissions
import app.weather.util.WeatherHelper
import com.dormeno.weather.R
import com.dormeno.weather.ui.widget.CurrentAirAppWidget
import com.dormeno.weather.ui.widget.CurrentAirAppWidgetConfigureActivity
import com.dormeno.weather.ui.widget.CurrentWeatherAppWidget
import com.dormeno.weather.ui.widget.CurrentWeatherAppWidgetConfigureActivity
import com.dormeno.weather.ui.widget.Day6WeatherAppWidget
import com.dormeno.weather.ui.widget.Day6WeatherAppWidgetConfigureActivity
import com.dormeno.weather.ui.widget.DayWeatherAppWidget
import com.dormeno.weather.ui.widget.DayWeatherAppWidgetConfigureActivity
import com.dormeno.weather.ui.widget.HourDayWeatherAppWidget
import com.dormeno.weather.ui.widget.HourDayWeatherAppWidgetConfigureActivity
import com.dormeno.weather.ui.widget.HourWeatherAppWidget
import com.dormeno.weather.ui.widget.HourWeatherAppWidgetConfigureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.AppPreferences
import java.util.Calendar
import java.util.concurrent.TimeUnit
import weather.notifications.WeatherDetailNotifier
import weather.notifications.WeatherShowNotifier
import weather.notifications.WeatherUpdateNotifier

/**
 * Hilt builds this worker: WorkManager supplies the context and parameters, and the injection
 * graph supplies the repository, both DAOs and the preferences.
 */
@HiltWorker
class UpdateWeatherWork @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val weatherRepo: WorkerDependencies,
    val weatherDao: WeatherDao,
    val weatherUserDao: BookmarkRegionDao,
    val prefs: AppPreferences
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The three phases depend on each other: notifications and widgets read what the fetch phase
     * just wrote to the DAOs. Each phase returns failure on its own exception rather than
     * continuing with stale data.
     */
    override suspend fun doWork(): Result {
        //전경 서비스 및 업데이트 상태 바 노티 설정
        try {
            Logger.info("UpdateWeatherWork 실행")
            // Foreground status is set before any location or network work. If it cannot be set,
            // the job fails at once and nothing is fetched.
            setForeground(createForegroundInfo())
        }
        catch (e: Exception) {
            Logger.error(e)
            return Result.failure()
        }

        try {
            //위치정보 찾아서 업데이트 후 데이터 요청
            withContext(Dispatchers.IO) {

                // Stays null when permission is missing or the finder returns nothing. In that
                // case region "0" is later fetched with 0.0 for both coordinates.
                var location: Location? = null
                if (LocationPermissions.hasPermissions(applicationContext, LocationPermissions.requiredPermissions())) {
                    //위치정보를 1회만 조회한다.
                    val finder = LocationFinder(applicationContext, 3000L, 1500L)
                    Logger.info("Location Find Start!")
                    // The location is read once per run and reused both for saving the address and
                    // for the region "0" fetch below.
                    location = finder.find()
                    Logger.info("Location Find End!: ${location?.longitude ?: "null"}, ${location?.latitude ?: "null"}")

                    location?.let {
                        // May return null when no stored area matches. The saved address then
                        // falls back to the default_address string.
                        val area = weatherDao.findNearestArea(it.latitude, it.longitude)

                        //현위치 주소 저장
                        val userArea = weatherUserDao.findByAreaCode("0")
                        userArea?.address = area?.address ?: applicationContext.getString(R.string.default_address)
                        weatherUserDao.insert(userArea)
                    }

                    // Reached only inside the permission branch, after both the lookup and the
                    // address save are done.
                    finder.stop()
                }

                //활성 위젯 조회
                val activeWidgets = collectWidgetKeys(applicationContext)

                //위젯이나 참조정보를 담은 리스트에 항상 현위치 포함한다.
                activeWidgets["0"] = true

                // The keys are unique region codes, so several widgets showing the same region
                // lead to one fetch. Because "0" is always added, at least one fetch happens even
                // with no widgets placed.
                Logger.info("백그라운드에서 가져올 지역: $activeWidgets")

                //현위치 포함 업데이트 활성화 된 모든 지역정보 업데이트 한다.
                activeWidgets.forEach { (areaCode, _) ->
                    if (areaCode == "0") {
                        //현위치 포함이란 말은 실제 위치정보 조회후 업데이트 하도록 한다.
                        weatherRepo.fetchWeatherForRegion(areaCode, location?.latitude ?: 0.0, location?.longitude ?: 0.0)
                    }
                    else {
                        // Only region "0" is given real coordinates; every other region is
                        // requested by its code with 0.0, 0.0.
                        weatherRepo.fetchWeatherForRegion(areaCode, 0.0, 0.0)
                    }
                }
            }
        }
        catch (e: Exception) {
            // Any exception from one region stops the loop, so later regions are not fetched and
            // notifications and widgets keep their old content.
            Logger.error(e)
            return Result.failure()
        }

        //위젯 갱신, 노티 갱신 처리한다.
        try {
            //날씨 알림 갱신
            if (prefs.isNotiActive) {
                // Phase three reads only the stored data for region "0" and the widget regions
                // that were just refreshed.
                showWeatherNotification()
            }

            //날씨 브리핑 알림 갱신
            if (prefs.isBriefNotiActive) {
                val calendar = Calendar.getInstance()
                val nowHour = calendar.get(Calendar.HOUR_OF_DAY)
                // Runs only when the local hour is 6, 7 or 8. For example, a run at 08:59 posts
                // the briefing, but a run at 09:05 does not.
                if (nowHour in 6..8) {
                    showBriefingNotification()
                }
            }

            //모든 위젯 갱신
            updateAllWidgets(applicationContext)
        }
        catch (e: Exception) {
            Logger.error(e)
            return Result.failure()
        }

        return Result.success()
    }

    /**
     * 백그라운드 작업 상태 정보
     */
    private fun createForegroundInfo(): ForegroundInfo {
        // The same update notification serves as the foreground notification for the whole run.
        val builder = WeatherUpdateNotifier.createUpdateNotification(applicationContext)
        // From Q onward the data sync service type is declared. Id 102 differs from the 101 and
        // 103 used below, so these three notifications never replace one another.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                102,
                builder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        }
        else {
            ForegroundInfo(
                102,
                builder.build()
            )
        }

        return notification
    }

    //현재 활성화된 위젯의 지역 정보 수집
    private fun collectWidgetKeys(context: Context): HashMap<String, Boolean> {
        // The map is used as a set of region keys; every value stored is true.
        val appWidgetIDs = HashMap<String, Boolean>()
        val appWidgetManager = AppWidgetManager.getInstance(context)

        // For each of the six widget providers, every placed widget id is mapped to its region key
        // through that provider's configure-activity prefKey.
        val daysIDs = appWidgetManager.getAppWidgetIds(ComponentName(context, DayWeatherAppWidget::class.java))
        for (id in daysIDs) {
            appWidgetIDs[DayWeatherAppWidgetConfigureActivity.prefKey(context, id)] = true
        }

        val hourIDs = appWidgetManager.getAppWidgetIds(ComponentName(context, HourWeatherAppWidget::class.java))
        for (id in hourIDs) {
            appWidgetIDs[HourWeatherAppWidgetConfigureActivity.prefKey(context, id)] = true
        }

        val hourDayIDs = appWidgetManager.getAppWidgetIds(ComponentName(context, HourDayWeatherAppWidget::class.java))
        for (id in hourDayIDs) {
            appWidgetIDs[HourDayWeatherAppWidgetConfigureActivity.prefKey(context, id)] = true
        }

        val dustWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, CurrentAirAppWidget::class.java))
        for (id in dustWidgetIds) {
            appWidgetIDs[CurrentAirAppWidgetConfigureActivity.prefKey(context, id)] = true
        }

        val currentWeatherWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, CurrentWeatherAppWidget::class.java))
        for (id in currentWeatherWidgetIds) {
            appWidgetIDs[CurrentWeatherAppWidgetConfigureActivity.Companion.prefKey(context, id)] = true
        }

        val days6WidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, Day6WeatherAppWidget::class.java))
        for (id in days6WidgetIds) {
            appWidgetIDs[Day6WeatherAppWidgetConfigureActivity.Companion.prefKey(context, id)] = true
        }

        // The caller adds key "0" to the returned map after this call.
        return appWidgetIDs
    }

    /**
     * 현위치 지역명/날씨상태/기온/공기질/풍속 알림 표시
     */
    private fun showWeatherNotification() {
        val notificationManager = NotificationManagerCompat.from(applicationContext)

        //현위치 날씨 정보(실시간/강수형태/상태 등) 수집하고 지역 정보를 함께 전달한다.
        val weatherArea = WeatherHelper.getAreaEntOrDefault(weatherDao, weatherUserDao, "0")
        // When region "0" has no current-weather row, nothing is posted and any earlier
        // notification stays as it was.
        val currentWeatherEnt = weatherDao.findCurrentWeather(weatherArea.areaCode)
        if (currentWeatherEnt != null) {

            //업데이트 시간 기준으로 30분이 넘으면 시간을 1 증가시켜서 예보데이터를 찾아본다.
            val calendar = Calendar.getInstance()
            val minute = calendar.get(Calendar.MINUTE)
            // The hourly forecast is looked up for the nearer hour. At 14:45 it looks up hour 15;
            // at 14:30 it stays at 14. At 23:40 the calendar rolls to the next day, so both the
            // date and the hour "00" come from the shifted time.
            if (minute > 30) {
                calendar.add(Calendar.HOUR_OF_DAY, 1)
            }
            val nowDate = DateFormatter.format(calendar.time, "yyyyMMdd")
            val compareHour: String = DateFormatter.format(calendar.time, "HH")
            val hourWeatherEnt = weatherDao.findHourWeather(weatherArea.areaCode, nowDate, compareHour)
            if (hourWeatherEnt != null) {
                // Forecast values only fill fields that are blank in the current observation;
                // non-empty observed values win.
                if (currentWeatherEnt.weatherId.isEmpty()) {
                    currentWeatherEnt.weatherId = hourWeatherEnt.weatherId
                }
                if (currentWeatherEnt.temp.isEmpty()) {
                    currentWeatherEnt.temp = hourWeatherEnt.temp
                }
            }

            //지역명 표시 동면 형태로 표시
            var areaText = weatherArea.address
            val areaArray = weatherArea.address.split(" ")
            // Only the last two space-separated tokens are kept. For example, "A B C" becomes "B
            // C", while a single-token address is shown whole.
            if (areaArray.isNotEmpty() && areaArray.size > 1) {
                //읍면동 2개만 조합해서 표시
                areaText = "${areaArray[areaArray.lastIndex - 1]} ${areaArray[areaArray.lastIndex]}"
            }

            //현재 날씨 정보 수집
            val currentWeatherIcon = WeatherHelper.getWeatherIcon(currentWeatherEnt.weatherId, WeatherHelper.isDaytime(), prefs.iconType, false)
            // Declared as var because the wind text may be appended below.
            var skyString = WeatherHelper.getSkyDescription(applicationContext, currentWeatherEnt.weatherId).toString()

            //현재 풍속 정보를 강도 텍스트와 함께 표시 처리
            val windSpeed = WeatherHelper.getWindStrengthText(applicationContext, DateFormatter.parseFloat(currentWeatherEnt.windSpeed))
            val tempString = applicationContext.getString(R.string.temp_and_dot, currentWeatherEnt.temp)

            //날씨 설명과 풍속 정보가 있다면 간격을 띄고 표시한다.
            if (!windSpeed.isNullOrEmpty() && windSpeed != "-") {
                // Produces text such as "<sky> • <wind>"; a missing or "-" wind text leaves the
                // sky text alone.
                skyString += " • $windSpeed"
            }

            //현재 날짜로 공기질 정보를 조회한다.
            val isNewDustGrade = prefs.baseAir == "W"
            // The air lookup uses the current date without the half-hour shift applied to the
            // forecast lookup above.
            val nowDateAir = DateFormatter.format(Calendar.getInstance().time, "yyyyMMdd")
            val currentAirEnt = WeatherHelper.getCurrentAirEntity(weatherDao, weatherArea.areaCode, nowDateAir)

            //공기정보가 있으면 기주준에 따라서 등급 처리 한다.
            var airText = ""
            var airText2 = ""
            // Grey color and empty texts stay in place when no air data exists, so the air rows
            // render blank.
            var color = ContextCompat.getColor(applicationContext, R.color.colorGrey700)
            var color2 = ContextCompat.getColor(applicationContext, R.color.colorGrey700)
            if (currentAirEnt != null) {
                // PM10 is graded with getFineDustGrade and PM2.5 with getDustGradeByFlag. Each
                // grade drives both the label and the color for its row.
                val fineText = WeatherHelper.getAirGradeText(applicationContext, WeatherHelper.getFineDustGrade(isNewDustGrade, currentAirEnt.pm10Value1h))
                val ultraText = WeatherHelper.getAirGradeText(applicationContext, WeatherHelper.getDustGradeByFlag(isNewDustGrade, currentAirEnt.pm25Value1h))

                airText = "${applicationContext.getString(R.string.pm10_air_status_simple)} $fineText(${currentAirEnt.pm10Value1h})"
                airText2 = "${applicationContext.getString(R.string.pm25_air_status_simple)} $ultraText(${currentAirEnt.pm25Value1h})"

                color = WeatherHelper.getLevelColor(applicationContext, WeatherHelper.getFineDustGrade(isNewDustGrade, currentAirEnt.pm10Value1h))
                color2 = WeatherHelper.getLevelColor(applicationContext, WeatherHelper.getDustGradeByFlag(isNewDustGrade, currentAirEnt.pm25Value1h))
            }

            //날씨 정보 뷰 구성
            val weatherView = RemoteViews(applicationContext.packageName, R.layout.layout_weather_notification).apply {
                setImageViewResource(R.id.weather_icon, currentWeatherIcon)
                setTextViewText(R.id.weather_temp, tempString)
                setTextViewText(R.id.weather_summary, skyString)

                setTextViewText(R.id.air_pm10, airText)
                setTextColor(R.id.air_pm10, color)
                setTextViewText(R.id.air_pm25, airText2)
                setTextColor(R.id.air_pm25, color2)

                //N 미만에서는 날씨 아이콘을 숨긴다.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // Below N the custom layout shows no weather icon; the status bar icon is
                    // still set.
                    setViewVisibility(R.id.weather_icon, View.GONE)
                }
            }

            val notificationIcon = WeatherHelper.getStatusBarWeatherIcon(currentWeatherEnt.weatherId, WeatherHelper.isDaytime())
            val builder = WeatherShowNotifier.createCustomNotification(applicationContext, weatherView, areaText, notificationIcon)
            // Reusing id 101 on every run updates the same notification in place instead of
            // stacking new ones.
            notificationManager.notify(101, builder.build())
        }
    }

    /**
     * 날씨브리핑 알림 표시
     */
    private fun showBriefingNotification() {
        val notificationManager = NotificationManagerCompat.from(applicationContext)

        //현위치 날씨 정보(실시간/강수형태/상태 등) 수집하고 지역 정보를 함께 전달한다.
        val weatherArea = WeatherHelper.getAreaEntOrDefault(weatherDao, weatherUserDao, "0")
        val currentWeatherEnt = weatherDao.findCurrentWeather(weatherArea.areaCode)
        // A briefing needs non-empty forecast text in wf; without it nothing is posted.
        if (currentWeatherEnt != null && !currentWeatherEnt.wf.isNullOrEmpty()) {

            //지역명 표시 동면 형태로 표시
            var areaText = weatherArea.address
            val areaArray = weatherArea.address.split(" ")
            if (areaArray.isNotEmpty() && areaArray.size > 1) {
                //읍면동 2개만 조합해서 표시
                areaText = "${areaArray[areaArray.lastIndex - 1]} ${areaArray[areaArray.lastIndex]}"
            }

            //브리핑 필요한 정보는 아이콘과 문자뿐
            val weatherIcon = WeatherHelper.getStatusBarWeatherIcon(currentWeatherEnt.weatherId, WeatherHelper.isDaytime())
            var briefText = currentWeatherEnt.wf
            val wfArray = currentWeatherEnt.wf.split("□")
            // The text is shortened only when splitting on "□" yields more than two pieces. For
            // example, "a □ b □ c" gives "a\nb". With a single separator the whole wf is shown.
            // The outer trim drops a leading newline when wf begins with the separator.
            if (wfArray.size > 2) {
                briefText = "${wfArray[0].trim()}\n${wfArray[1].trim()}".trim()
            }

            //날씨 브리핑 표시 처리
            val title = applicationContext.getString(R.string.weather_briefing)
            val builder = WeatherDetailNotifier.createNotification(applicationContext, title, briefText, areaText, weatherIcon)
            // Id 103 keeps the briefing apart from the ongoing weather notification 101.
            notificationManager.notify(103, builder.build())
        }
    }

    /**
     * 위젯 업데이트 처리
     */
    private fun updateAllWidgets(context: Context) {
        // Widget ids are read again here rather than reused from collectWidgetKeys. Each provider
        // type is redrawn through its own update entry point.
        val appWidgetManager = AppWidgetManager.getInstance(context)

        //일별 날씨 위젯
        val iconWidgetIDs = appWidgetManager.getAppWidgetIds(ComponentName(context, DayWeatherAppWidget::class.java))
        for (widgetID in iconWidgetIDs) {
            DayWeatherAppWidget.Companion().updateAppWidget(context, appWidgetManager, widgetID)
        }

        //시간별 날씨 위젯
        val currentWeatherIDs = appWidgetManager.getAppWidgetIds(ComponentName(context, HourWeatherAppWidget::class.java))
        for (widgetID in currentWeatherIDs) {
            HourWeatherAppWidget.updateWidget(context, appWidgetManager, widgetID)
        }

        //시간별/일별 날씨 위젯
        val allWeatherIDs = appWidgetManager.getAppWidgetIds(ComponentName(context, HourDayWeatherAppWidget::class.java))
        for (widgetID in allWeatherIDs) {
            HourDayWeatherAppWidget.updater.updateAppWidget(context, appWidgetManager, widgetID)
        }

        //미세먼지 위젯
        val dustIDs = appWidgetManager.getAppWidgetIds(ComponentName(context, CurrentAirAppWidget::class.java))
        for (widgetID in dustIDs) {
            CurrentAirAppWidget.updateWidget(context, appWidgetManager, widgetID)
        }

        //날씨 위젯
        val currentIDs = appWidgetManager.getAppWidgetIds(ComponentName(context, CurrentWeatherAppWidget::class.java))
        for (widgetID in currentIDs) {
            CurrentWeatherAppWidget.renderer.updateWidget(context, appWidgetManager, widgetID)
        }

        //6일 위젯
        val days6IDs = appWidgetManager.getAppWidgetIds(ComponentName(context, Day6WeatherAppWidget::class.java))
        for (widgetID in days6IDs) {
            Day6WeatherAppWidget.renderer.updateWidget(context, appWidgetManager, widgetID)
        }

    }

    companion object {

        /**
         * 백그라운드 작업 등록
         * @param context Context
         * @param minute 반복 주기(분)
         */
        fun schedule(context: Context, minute: Long) {
            // The job only runs while a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // WorkManager raises a period below its minimum of 15 minutes to that minimum. The
            // one-second initial delay makes the first run start almost immediately.
            val updateRequest = PeriodicWorkRequestBuilder<UpdateWeatherWork>(minute, TimeUnit.MINUTES)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()

            // Unique work is keyed on the class name. REPLACE cancels any job already scheduled
            // under that name and restarts with the new period, so repeated calls never leave two
            // schedules.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                UpdateWeatherWork::class.java.name,
                ExistingPeriodicWorkPolicy.REPLACE,
                updateRequest
            )

            Logger.info("UpdateWeatherWork 등록")
        }
    }
}
