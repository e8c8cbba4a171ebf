/*
 * Rebuilds each widget from scratch on update. buildWidgetViews reads the widget's saved settings
 * plus the stored weather and air of the resolved area. It fills the background, three tap
 * targets, the address, current weather, dust lines and six forecast slots, and updateWidget then
 * pushes the result. Day or night for each icon comes from the current-weather configure screen's
 * isDaytimeAt, and the icon style from the app-wide iconType preference. Deleting a widget clears
 * the four settings stored under its id.
 */
package com.dormeno.weather.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.di3.EntryPointAccessors
import app.weather.util.DateFormatter
import app.weather.util.WeatherHelper
import com.dormeno.weather.R
import com.dormeno.weather.receiver.UpdateWeatherReceiver
import com.dormeno.weather.ui.intro.IntroActivity
import java.util.Calendar

/**
 * Home-screen widget with the current weather, the air quality and six 3-hour forecast slots,
 * drawn from the stored data with the settings HourWeatherAppWidgetConfigureActivity saved.
 */
class HourWeatherAppWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each id is rebuilt independently, with its database reads done on the calling thread.
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Removes the four settings stored under each deleted widget id.
        val prefs = HourWeatherAppWidgetConfigureActivity.Companion
        for (appWidgetId in appWidgetIds) {
            prefs.clearAreaCode(context, appWidgetId)
            prefs.clearBgColor(context, appWidgetId)
            prefs.clearFontColor(context, appWidgetId)
            prefs.clearTransparency(context, appWidgetId)
        }
    }

    companion object {
        /**
         * Parallel arrays in which index i of each is forecast slot i. All three need six entries
         * to match the slot loop below.
         */
        private val HOUR_TEXT_IDS = intArrayOf(R.id.hour_txt_1, R.id.hour_txt_2, R.id.hour_txt_3, R.id.hour_txt_4, R.id.hour_txt_5, R.id.hour_txt_6)
        private val HOUR_ICON_IDS = intArrayOf(R.id.weather_icon_1, R.id.weather_icon_2, R.id.weather_icon_3, R.id.weather_icon_4, R.id.weather_icon_5, R.id.weather_icon_6)
        private val HOUR_TEMP_IDS = intArrayOf(R.id.temp_txt_1, R.id.temp_txt_2, R.id.temp_txt_3, R.id.temp_txt_4, R.id.temp_txt_5, R.id.temp_txt_6)

        /** Builds a fresh RemoteViews for the widget and replaces its whole view. */
        fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.hour_weather_app_widget)
            buildWidgetViews(context, appWidgetId, views)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Fills the given views in place; updateWidget pushes them afterwards.
         */
        private fun buildWidgetViews(context: Context, appWidgetId: Int, views: RemoteViews) {
            val weatherDao = EntryPointAccessors.getWeatherDao(context)
            val bookmarkDao = EntryPointAccessors.getUserDao(context)
            val prefs = EntryPointAccessors.getProvider(context)
            val widgetPrefs = HourWeatherAppWidgetConfigureActivity.Companion
            // The saved code, not the resolved area's, decides the current-location label and
            // address below.
            val savedAreaCode = widgetPrefs.getAreaCode(context, appWidgetId)
            val areaEnt = WeatherHelper.getAreaEntOrDefault(weatherDao, bookmarkDao, savedAreaCode)
            // Null leaves the temperature and summary as "-" and the icon as "800".
            val currentWeather = weatherDao.findCurrentWeather(areaEnt.areaCode)
            if (currentWeather != null) {
                // Past the half hour, the next hour's forecast fills the empty current values.
                val now = Calendar.getInstance()
                // Example: at 14:40 the lookup hour becomes 15, while at 14:30 it stays 14. At
                // 23:40 the date rolls over too, since both are formatted from the same calendar.
                if (now.get(Calendar.MINUTE) > 30) {
                    now.add(Calendar.HOUR_OF_DAY, 1)
                }
                val hourWeather = weatherDao.findHourWeather(areaEnt.areaCode, DateFormatter.format(now.time, "yyyyMMdd"), DateFormatter.format(now.time, "HH"))
                if (hourWeather != null) {
                    // Only null or empty fields take the forecast's values; filled ones are kept.
                    if (currentWeather.weatherId.isNullOrEmpty()) currentWeather.weatherId = hourWeather.weatherId
                    if (currentWeather.temp.isNullOrEmpty()) currentWeather.temp = hourWeather.temp
                }
            }
            // Any baseAir other than exactly "W" uses the non-WHO scale.
            val isBaseAirW = prefs.baseAir == "W"
            val currentAir = WeatherHelper.getCurrentAirEntity(weatherDao, areaEnt.areaCode, DateFormatter.format(Calendar.getInstance().time, "yyyyMMdd"))

            // Only "black" gives dark text and the night background; the buttons take the opposite tint.
            val textColor = ContextCompat.getColor(context, if (widgetPrefs.getFontColor(context, appWidgetId) == "black") R.color.colorGrey900 else R.color.colorWhite)
            // Background and font colour are separate settings, so dark text can sit on either
            // background.
            val isNight = widgetPrefs.getBgColor(context, appWidgetId) == "black"
            val tint = ContextCompat.getColor(context, if (isNight) R.color.light_widget_bg else R.color.night_widget_bg)
            views.setImageViewResource(R.id.widget_bg_layout, if (isNight) R.drawable.shape_widget_night_bg else R.drawable.shape_widget_light_bg)
            // Transparency percent to alpha: 0 gives 255 (opaque), 30 gives 178, 100 gives 0.
            views.setInt(R.id.widget_bg_layout, "setAlpha", ((100 - widgetPrefs.getTransparency(context, appWidgetId)) * 255 / 100.0f).toInt())
            views.setInt(R.id.update_btn, "setColorFilter", tint)
            views.setInt(R.id.setting_btn, "setColorFilter", tint)

            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, with the widget id as request code so each widget keeps its own intents.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val launchIntent = Intent(context, IntroActivity::class.java).addCategory(Intent.CATEGORY_LAUNCHER).setAction(Intent.ACTION_MAIN)
            views.setOnClickPendingIntent(R.id.widget_content_layout, PendingIntent.getActivity(context, appWidgetId, launchIntent, flags))
            // The refresh button broadcasts to UpdateWeatherReceiver rather than opening a screen.
            views.setOnClickPendingIntent(R.id.update_btn, PendingIntent.getBroadcast(context, appWidgetId, Intent(context, UpdateWeatherReceiver::class.java), flags))
            // Carries this widget's id under "appWidgetId" and update_set set to true. It shares
            // its request code with the launch intent but targets another component, so the two
            // PendingIntents stay distinct.
            val settingIntent = Intent(context, HourWeatherAppWidgetConfigureActivity::class.java).putExtra("appWidgetId", appWidgetId).putExtra("update_set", true)
            views.setOnClickPendingIntent(R.id.setting_btn, PendingIntent.getActivity(context, appWidgetId, settingIntent, flags))

            // Area code "0" is the current location: its address is bookmark "0"'s.
            if (savedAreaCode == "0") {
                views.setViewVisibility(R.id.cur_loc_label, View.VISIBLE)
                // With no bookmark row "0", the default address string is shown.
                views.setTextViewText(R.id.address_txt, bookmarkDao.findByAreaCode("0")?.address ?: context.getString(R.string.default_address))
            } else {
                views.setViewVisibility(R.id.cur_loc_label, View.GONE)
                views.setTextViewText(R.id.address_txt, areaEnt.address)
            }
            views.setTextColor(R.id.address_txt, textColor)

            // With a stored current row, day or night comes from isDaytimeAt for its area, its
            // date and the present hour; otherwise it comes from WeatherHelper.isDaytime().
            val daytime = if (currentWeather != null) {
                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, currentWeather.areaCode, currentWeather.weatherDate, Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
            } else {
                WeatherHelper.isDaytime()
            }
            views.setImageViewResource(R.id.current_weather_img, WeatherHelper.getWeatherIcon(currentWeather?.weatherId ?: "800", daytime, prefs.iconType, isNight))
            if (currentWeather != null) {
                // The wind text comes from the stored wind speed parsed as a float.
                val windText = WeatherHelper.getWindStrengthText(context, DateFormatter.parseFloat(currentWeather.windSpeed))
                val skyText = WeatherHelper.getSkyDescription(context, currentWeather.weatherId)
                views.setTextViewText(R.id.weather_temp, context.getString(R.string.temp_and_dot, currentWeather.temp))
                // The wind text is added after a bullet only when it is non-empty and not "-";
                // otherwise the sky text stands alone.
                views.setTextViewText(R.id.weather_summary, if (windText.isNotEmpty() && windText != "-") "$skyText \u2022 $windText" else skyText)
            } else {
                views.setTextViewText(R.id.weather_temp, context.getString(R.string.temp_and_dot, "-"))
                views.setTextViewText(R.id.weather_summary, "-")
            }
            views.setTextColor(R.id.weather_temp, textColor)
            views.setTextColor(R.id.weather_summary, textColor)

            // Each dust line is the label, the grade and the hourly value, coloured by grade; grey "-" without data.
            if (currentAir != null) {
                // As in the air widget, PM10 and PM2.5 use different grading helpers with the same
                // scale flag. The hourly value follows the grade in brackets.
                val pm10Grade = WeatherHelper.getFineDustGrade(isBaseAirW, currentAir.pm10Value1h)
                val pm25Grade = WeatherHelper.getDustGradeByFlag(isBaseAirW, currentAir.pm25Value1h)
                views.setTextViewText(R.id.pm10_summary, "${context.getString(R.string.pm10_air_status)} ${WeatherHelper.getAirGradeText(context, pm10Grade)}(${currentAir.pm10Value1h})")
                views.setTextViewText(R.id.pm25_summary, "${context.getString(R.string.pm25_air_status)} ${WeatherHelper.getAirGradeText(context, pm25Grade)}(${currentAir.pm25Value1h})")
                views.setTextColor(R.id.pm10_summary, WeatherHelper.getLevelColor(context, pm10Grade))
                views.setTextColor(R.id.pm25_summary, WeatherHelper.getLevelColor(context, pm25Grade))
            } else {
                views.setTextViewText(R.id.pm10_summary, context.getString(R.string.pm10_air_status) + " -")
                views.setTextViewText(R.id.pm25_summary, context.getString(R.string.pm25_air_status) + " -")
                views.setTextColor(R.id.pm10_summary, ContextCompat.getColor(context, R.color.colorGrey700))
                views.setTextColor(R.id.pm25_summary, ContextCompat.getColor(context, R.color.colorGrey700))
            }

            // Six slots at the 3-hour boundaries after now (14:20 gives 15, 18, 21, 00, 03, 06); a
            // missing row shows the "800" icon and "-".
            val calendar = Calendar.getInstance()
            // Rounds the hour down to a multiple of 3 (14 becomes 12, minutes kept), so the first
            // add lands on the next boundary. Each add also rolls the date past midnight.
            calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) / 3 * 3)
            for (i in 0 until 6) {
                calendar.add(Calendar.HOUR_OF_DAY, 3)
                val date = DateFormatter.format(calendar.time, "yyyyMMdd")
                val hour = DateFormatter.format(calendar.time, "HH")
                val hourWeather = weatherDao.findHourWeather(areaEnt.areaCode, date, hour)
                // Day or night is judged for each slot's own date and hour, so later slots can
                // switch to night icons.
                val isDaytime = CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaEnt.areaCode, date, hour.toInt())
                // The slot label is the two-digit hour as formatted, for example "00" after
                // midnight.
                views.setTextViewText(HOUR_TEXT_IDS[i], hour)
                views.setImageViewResource(HOUR_ICON_IDS[i], WeatherHelper.getWeatherIcon(hourWeather?.weatherId ?: "800", isDaytime, prefs.iconType, isNight))
                views.setTextViewText(HOUR_TEMP_IDS[i], context.getString(R.string.temp_and_dot, hourWeather?.temp ?: "-"))
                views.setTextColor(HOUR_TEXT_IDS[i], textColor)
                views.setTextColor(HOUR_TEMP_IDS[i], textColor)
            }
        }
    }
}
