/*
 * Redraws each widget from stored data on every update. updateWidget resolves the widget's saved
 * area code to an area, reads that area's current air for today, and fills the dust rows,
 * background and tap action into a new RemoteViews that replaces the widget's view. The per-widget
 * settings come from the configure screen's WIDGET_PREFS, and the grading scale comes from the
 * app-wide baseAir setting. Deleting a widget clears the settings saved under its id.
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
import com.dormeno.weather.ui.intro.IntroActivity
import java.util.Calendar

/**
 * Home-screen widget with the PM10 and PM2.5 grades, values and scale bars, drawn from the stored
 * air data with the settings CurrentAirAppWidgetConfigureActivity saved.
 */
class CurrentAirAppWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Every id gets its own full rebuild, and updateWidget does its database reads directly on
        // the calling thread.
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Removes the four settings stored under each deleted widget id.
        val prefs = CurrentAirAppWidgetConfigureActivity.WIDGET_PREFS
        for (appWidgetId in appWidgetIds) {
            prefs.removeAreaCode(context, appWidgetId)
            prefs.removeBgColor(context, appWidgetId)
            prefs.removeFontColor(context, appWidgetId)
            prefs.removeTransparent(context, appWidgetId)
        }
    }

    companion object {
        /** Builds a fresh RemoteViews for the widget and replaces its whole view. */
        fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.current_air_app_widget)
            val weatherDao = EntryPointAccessors.getWeatherDao(context)
            val widgetPrefs = CurrentAirAppWidgetConfigureActivity.WIDGET_PREFS
            // From here on, the resolved area's code is used for lookups, not the saved one.
            val area = WeatherHelper.getAreaEntOrDefault(weatherDao, EntryPointAccessors.getUserDao(context), widgetPrefs.getAreaCode(context, appWidgetId))
            // The WHO scale is used only when the app-wide base-air preference is exactly "W".
            val isWho = EntryPointAccessors.getProvider(context).baseAir == "W"
            // Looked up with today's date as yyyyMMdd. A null result sends both dusts down the
            // no-data path below.
            val currentAir = WeatherHelper.getCurrentAirEntity(weatherDao, area.areaCode, DateFormatter.formatDate(Calendar.getInstance().time, "yyyyMMdd"))

            // Only the exact value "black" picks the night background; any other or missing value
            // gives the light one.
            views.setImageViewResource(R.id.widget_bg_layout, if (widgetPrefs.getBgColor(context, appWidgetId) == "black") R.drawable.shape_widget_night_bg else R.drawable.shape_widget_light_bg)
            // Transparency percent to alpha: 0 gives 255 (opaque), 30 gives 178, 100 gives 0.
            views.setInt(R.id.widget_bg_layout, "setAlpha", ((100 - widgetPrefs.getTransparent(context, appWidgetId)) * 255 / 100.0f).toInt())
            // Opens the intro screen the way the launcher would. The widget id as request code
            // gives each widget its own PendingIntent, and FLAG_UPDATE_CURRENT keeps it current on
            // every rebuild.
            val launchIntent = Intent(context, IntroActivity::class.java).addCategory(Intent.CATEGORY_LAUNCHER).setAction(Intent.ACTION_MAIN)
            views.setOnClickPendingIntent(R.id.widget_content_layout,
                PendingIntent.getActivity(context, appWidgetId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

            // Grade text, value and bar of each dust, coloured by grade; grey "-" and 0 without data.
            val grey = ContextCompat.getColor(context, R.color.colorGrey700)
            // Each value is checked on its own, so one dust can show data while the other shows
            // grey "-".
            val pm10 = currentAir?.pm10Value1h
            val pm25 = currentAir?.pm25Value1h
            // PM10 and PM2.5 are graded by different helpers, each given the scale flag, and each
            // grade then picks both the text and the colour.
            val pm10Grade = if (pm10 != null) WeatherHelper.getAirGradeText(context, WeatherHelper.getFineDustGrade(isWho, pm10)) else "-"
            val pm25Grade = if (pm25 != null) WeatherHelper.getAirGradeText(context, WeatherHelper.getDustGradeByFlag(isWho, pm25)) else "-"
            val pm10Color = if (pm10 != null) WeatherHelper.getLevelColor(context, WeatherHelper.getFineDustGrade(isWho, pm10)) else grey
            val pm25Color = if (pm25 != null) WeatherHelper.getLevelColor(context, WeatherHelper.getDustGradeByFlag(isWho, pm25)) else grey
            views.setTextViewText(R.id.pm10_grade_txt, "${context.getString(R.string.pm10_air_status)} $pm10Grade")
            views.setTextViewText(R.id.pm10_value_txt, pm10 ?: "0")
            // The PM10 bar's maximum is 180 and the PM2.5 bar's is 90. Both bars are filled from
            // getDustProgress of the raw value string, or of "0" when there is no data.
            views.setProgressBar(R.id.pm10_progress_bar, 180, DateFormatter.getDustProgress(pm10 ?: "0"), false)
            views.setTextViewText(R.id.pm25_grade_txt, "${context.getString(R.string.pm25_air_status)} $pm25Grade")
            views.setTextViewText(R.id.pm25_value_txt, pm25 ?: "0")
            views.setProgressBar(R.id.pm25_progress_bar, 90, DateFormatter.getDustProgress(pm25 ?: "0"), false)
            // Grade and value text of a dust share one colour, grey when its value is null.
            views.setTextColor(R.id.pm10_grade_txt, pm10Color)
            views.setTextColor(R.id.pm10_value_txt, pm10Color)
            views.setTextColor(R.id.pm25_grade_txt, pm25Color)
            views.setTextColor(R.id.pm25_value_txt, pm25Color)
            // The WHO scale backgrounds replace the Korean ones when the WHO scale is chosen.
            views.setViewVisibility(R.id.pm10_korea_progress_background_layout, if (isWho) View.GONE else View.VISIBLE)
            views.setViewVisibility(R.id.pm10_who_progress_background_layout, if (isWho) View.VISIBLE else View.GONE)
            views.setViewVisibility(R.id.pm25_korea_progress_background_layout, if (isWho) View.GONE else View.VISIBLE)
            views.setViewVisibility(R.id.pm25_who_progress_background_layout, if (isWho) View.VISIBLE else View.GONE)
            // Replaces the whole widget view, so nothing from an earlier RemoteViews carries over
            // and every field must be set above.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
