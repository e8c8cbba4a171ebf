/*
 * Draws a home-screen weather widget from weather records stored on the device. onUpdate hands
 * each widget id to the shared WidgetRenderer. The renderer builds a RemoteViews for the widget
 * layout, fills it in populateViews and pushes it through AppWidgetManager. populateViews finds
 * the area from the widget's saved area code and loads the current weather record, filling a blank
 * icon id or temperature from the hourly forecast. It then applies the widget's colour,
 * transparency and visibility settings and calls one bind method per icon or text block. onDeleted
 * removes the per-widget settings that the renderer reads, for each deleted id.
 */
package com.dormeno.weather.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.dormeno.weather.R;
import com.dormeno.weather.data.db.ent.AreaEnt;
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt;
import com.dormeno.weather.data.db.ent.DayWeatherEnt;
import com.dormeno.weather.data.db.ent.HourWeatherEnt;
import com.dormeno.weather.ui.intro.IntroActivity;

import java.util.Calendar;

import app.weather.util.DateFormatter;
import app.weather.util.WeatherHelper;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import preferences.AppPreferences;

import app.di3.EntryPointAccessors;

public final class CurrentWeatherAppWidget extends AppWidgetProvider {
    /**
     * A single shared renderer is enough because WidgetRenderer holds no fields, so nothing
     * carries over from one widget's render to the next.
     */
    public static final WidgetRenderer renderer = new WidgetRenderer();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is rendered on its own, with its own stored settings, its own RemoteViews and
        // its own updateAppWidget call.
        for (int appWidgetId : appWidgetIds) {
            renderer.updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Clears, one by one, the eight per-widget settings that populateViews reads (area code,
        // colours, transparency and four visibility toggles) for the deleted id.
        for (int appWidgetId : appWidgetIds) {
            CurrentWeatherAppWidgetConfigureActivity.Companion.clearAreaCode(context, appWidgetId);
            CurrentWeatherAppWidgetConfigureActivity.Companion.clearBgColor(context, appWidgetId);
            CurrentWeatherAppWidgetConfigureActivity.Companion.clearFontColor(context, appWidgetId);
            CurrentWeatherAppWidgetConfigureActivity.Companion.clearTransparent(context, appWidgetId);
            CurrentWeatherAppWidgetConfigureActivity.Companion.clearMinMax(context, appWidgetId);
            CurrentWeatherAppWidgetConfigureActivity.Companion.clearBody(context, appWidgetId);
            CurrentWeatherAppWidgetConfigureActivity.Companion.clearRain(context, appWidgetId);
            CurrentWeatherAppWidgetConfigureActivity.Companion.clearWind(context, appWidgetId);
        }
    }

    /**
     * Turns stored weather data and per-widget settings into RemoteViews calls, so the values
     * reach the widget layout by view id and not through live views.
     */
    public static final class WidgetRenderer {
        public WidgetRenderer() {
        }

        public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
            // A fresh RemoteViews is built on every update and filled completely, because
            // updateAppWidget replaces the widget's whole view state with it.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.current_weather_app_widget);
            populateViews(context, appWidgetId, remoteViews);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        public final void populateViews(Context context, int appWidgetId, RemoteViews remoteViews) {
            // The DAOs and preferences are fetched from the entry point accessors on each call,
            // since an AppWidgetProvider gets no injected fields here.
            WeatherDao weatherDao = EntryPointAccessors.getWeatherDao(context);
            BookmarkRegionDao userDao = EntryPointAccessors.getUserDao(context);
            AppPreferences preference = EntryPointAccessors.getProvider(context);

            // The configure activity's Companion serves as the store for per-widget settings, all
            // keyed by appWidgetId.
            CurrentWeatherAppWidgetConfigureActivity.WidgetPrefs widgetPrefs = CurrentWeatherAppWidgetConfigureActivity.Companion;
            String areaCode = widgetPrefs.getAreaCode(context, appWidgetId);
            // The result is used below without a null check, so getAreaEntOrDefault must return an
            // area even when the saved code is missing.
            AreaEnt areaEnt = WeatherHelper.INSTANCE.getAreaEntOrDefault(weatherDao, userDao, areaCode);

            // This record may be null; every bind method then shows "-" placeholders instead of
            // values.
            CurrentWeatherEnt currentWeatherEnt = weatherDao.findCurrentWeather(areaEnt.getAreaCode());
            if (currentWeatherEnt != null) {
                Calendar calendar = Calendar.getInstance();
                int minute = calendar.get(Calendar.MINUTE);
                // Rounds to the nearest hour so the forecast slot closest to now is used: 14:45
                // looks up hour "15" while 14:30 stays at "14", and 23:45 rolls over to the next
                // day's date with hour "00", because both strings are formatted after the add.
                if (minute > 30) {
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                }

                String weatherDate = DateFormatter.INSTANCE.formatDate(calendar.getTime(), "yyyyMMdd");
                String weatherTime = DateFormatter.INSTANCE.formatDate(calendar.getTime(), "HH");
                // The hourly row is matched by area code, a yyyyMMdd date and a two-digit hour.
                HourWeatherEnt hourEnt = weatherDao.findHourWeather(areaEnt.getAreaCode(), weatherDate, weatherTime);
                if (hourEnt != null) {
                    // Hourly values only fill gaps: a non-empty weather id or temperature already
                    // on the current record is kept.
                    if (currentWeatherEnt.getWeatherId() == null || currentWeatherEnt.getWeatherId().length() == 0) {
                        currentWeatherEnt.setWeatherId(hourEnt.getWeatherId());
                    }
                    if (currentWeatherEnt.getTemp() == null || currentWeatherEnt.getTemp().length() == 0) {
                        currentWeatherEnt.setTemp(hourEnt.getTemp());
                    }
                }
            }

            // setting color
            int fontColorRes = Intrinsics.areEqual(widgetPrefs.getFontColor(context, appWidgetId), "black") ? R.color.colorGrey900 : R.color.colorWhite;
            // Only the exact value "black" picks the night background and the dark font; any other
            // value, null included, gives the light background and the white font.
            int bgColorRes = Intrinsics.areEqual(widgetPrefs.getBgColor(context, appWidgetId), "black") ? R.drawable.shape_widget_night_bg : R.drawable.shape_widget_light_bg;
            // The button tint is the opposite of the background choice, so a black background gets
            // the light tint on the update and settings buttons.
            int tint = ContextCompat.getColor(context, Intrinsics.areEqual(widgetPrefs.getBgColor(context, appWidgetId), "black") ? R.color.light_widget_bg : R.color.night_widget_bg);
            int transparent = widgetPrefs.getTransparent(context, appWidgetId);

            remoteViews.setImageViewResource(R.id.widget_bg_layout, bgColorRes);
            // Converts a transparency percentage into an alpha from 0 to 255 and expects a value
            // from 0 to 100: 0 gives 255 (opaque), 30 gives 70*255/100 = 178.5, truncated to 178,
            // and 100 gives 0.
            remoteViews.setInt(R.id.widget_bg_layout, "setAlpha", (int) ((100 - transparent) * 255 / 100.0f));
            remoteViews.setInt(R.id.update_btn, "setColorFilter", tint);
            remoteViews.setInt(R.id.setting_btn, "setColorFilter", tint);

            Intent intent = new Intent(context, IntroActivity.class);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            // Using appWidgetId as the request code gives each widget its own PendingIntent, and
            // FLAG_UPDATE_CURRENT lets a later render replace it instead of keeping the old one.
            PendingIntent widgetPendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            // A tap anywhere on the content area opens the launcher entry activity.
            remoteViews.setOnClickPendingIntent(R.id.widget_content_layout, widgetPendingIntent);

            // The night-background flag is taken from the chosen drawable, so the icon follows the
            // same "black" test as the background.
            bindWeatherIcon(context, remoteViews, preference, bgColorRes == R.drawable.shape_widget_night_bg, currentWeatherEnt);
            bindTemperature(context, remoteViews, currentWeatherEnt, fontColorRes);
            bindMinMaxTemperature(context, remoteViews, currentWeatherEnt, fontColorRes, weatherDao, areaEnt.getAreaCode());

            // These toggles only show or hide views; the text for all four blocks is still bound
            // below, whatever their visibility.
            if (widgetPrefs.isMinMaxShown(context, appWidgetId)) {
                remoteViews.setViewVisibility(R.id.min_max_temp_layout, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.min_max_temp_layout, View.GONE);
            }
            if (widgetPrefs.isBodyShown(context, appWidgetId)) {
                remoteViews.setViewVisibility(R.id.body_temp_txt, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.body_temp_txt, View.GONE);
            }
            if (widgetPrefs.isRainShown(context, appWidgetId)) {
                remoteViews.setViewVisibility(R.id.rain_summary, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.rain_summary, View.GONE);
            }
            if (widgetPrefs.isWindShown(context, appWidgetId)) {
                remoteViews.setViewVisibility(R.id.wind_summary, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.wind_summary, View.GONE);
            }

            bindBodyTemperature(context, remoteViews, currentWeatherEnt, fontColorRes);
            bindRainSummary(context, remoteViews, currentWeatherEnt, fontColorRes);
            bindWindSummary(context, remoteViews, currentWeatherEnt, fontColorRes);
        }

        /**
         * 날씨 아이콘 설정
         */
        public final void bindWeatherIcon(Context context, RemoteViews remoteViews, AppPreferences preference, boolean isNightBackground, CurrentWeatherEnt currentWeatherEnt) {
            // With a record, day or night comes from the stored data for the record's area and
            // date at the current hour; without one, it comes from WeatherHelper's own check.
            int iconRes;
            if (currentWeatherEnt != null) {
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                WeatherDao weatherDao = EntryPointAccessors.getWeatherDao(context);
                boolean isDaytime = CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, currentWeatherEnt.getAreaCode(), currentWeatherEnt.getWeatherDate(), hour);
                iconRes = WeatherHelper.INSTANCE.getWeatherIcon(currentWeatherEnt.getWeatherId(), isDaytime,
                        preference.getIconType(), isNightBackground);
            } else {
                // When no record exists, the fixed id 800 is used as the fallback code for the
                // icon lookup.
                int id = 800;
                // 낮 밤
                boolean isDaytime = WeatherHelper.INSTANCE.isDaytime();
                iconRes = WeatherHelper.INSTANCE.getWeatherIcon(String.valueOf(id), isDaytime,
                        preference.getIconType(), isNightBackground);
            }
            remoteViews.setImageViewResource(R.id.current_weather_img, iconRes);
        }

        /**
         * 현재 온도
         */
        public final void bindTemperature(Context context, RemoteViews remoteViews, CurrentWeatherEnt currentWeatherEnt, int fontColorRes) {
            // The text shown is the record's temperature formatted by temp_and_dot, or "-" when
            // there is no record; the font colour is applied in both cases.
            String weatherText;
            if (currentWeatherEnt != null) {
                WeatherHelper.INSTANCE.getSkyDescription(context, currentWeatherEnt.getWeatherId());
                float windSpeed = DateFormatter.INSTANCE.parseSpeed(currentWeatherEnt.getWindSpeed());
                CharSequence windString = WeatherHelper.INSTANCE.getWindStrengthText(context, windSpeed);

                weatherText = context.getString(R.string.temp_and_dot, currentWeatherEnt.getTemp());
                if (windString != null && windString.length() != 0) {
                    Intrinsics.areEqual(windString, "-");
                }
            } else {
                weatherText = context.getString(R.string.temp_and_dot, "-");
            }
            remoteViews.setTextViewText(R.id.weather_temp, weatherText);
            remoteViews.setTextColor(R.id.weather_temp, ContextCompat.getColor(context, fontColorRes));
        }

        /**
         * 최저, 최고기온
         */
        public final void bindMinMaxTemperature(Context context, RemoteViews remoteViews, CurrentWeatherEnt currentWeatherEnt, int fontColorRes, WeatherDao weatherDao, String areaCode) {
            // Each of min and max falls back in turn: first the record's value, then today's
            // recent day weather, then "-". For example, an empty tempMin with a day minTemp of
            // "3" displays "3" through temp_and_dot.
            if (currentWeatherEnt != null) {
                Calendar calendar = Calendar.getInstance();
                // Uses today's date without the half-hour rounding applied in populateViews, so
                // the day lookup is never moved to tomorrow.
                String dateText = DateFormatter.INSTANCE.formatDate(calendar.getTime(), "yyyyMMdd");
                DayWeatherEnt recentDayWeather = weatherDao.findRecentDayWeather(areaCode, dateText);

                String minWeatherText;
                if (currentWeatherEnt.getTempMin() == null || currentWeatherEnt.getTempMin().length() == 0) {
                    String errorString;
                    // Only null is checked here, so a non-null but empty day value is passed
                    // through to the format string as it is.
                    if (recentDayWeather != null && recentDayWeather.getMinTemp() != null) {
                        errorString = recentDayWeather.getMinTemp();
                    } else {
                        errorString = "-";
                    }
                    minWeatherText = context.getString(R.string.temp_and_dot, errorString);
                } else {
                    minWeatherText = context.getString(R.string.temp_and_dot, currentWeatherEnt.getTempMin());
                }
                remoteViews.setTextViewText(R.id.min_temp_txt, minWeatherText);

                String maxWeatherText;
                if (currentWeatherEnt.getTempMax() == null || currentWeatherEnt.getTempMax().length() == 0) {
                    String errorString;
                    if (recentDayWeather != null && recentDayWeather.getMaxTemp() != null) {
                        errorString = recentDayWeather.getMaxTemp();
                    } else {
                        errorString = "-";
                    }
                    maxWeatherText = context.getString(R.string.temp_and_dot, errorString);
                } else {
                    maxWeatherText = context.getString(R.string.temp_and_dot, currentWeatherEnt.getTempMax());
                }
                remoteViews.setTextViewText(R.id.max_temp_txt, maxWeatherText);
            } else {
                String weatherText = context.getString(R.string.temp_and_dot, "-");
                remoteViews.setTextViewText(R.id.min_temp_txt, weatherText);
                remoteViews.setTextViewText(R.id.max_temp_txt, weatherText);
            }
            // The min and max icons keep fixed blue and red tints whatever font colour was chosen;
            // only the text follows fontColorRes.
            remoteViews.setInt(R.id.min_temp_icon, "setColorFilter", ContextCompat.getColor(context, R.color.colorLightBlue500));
            remoteViews.setTextColor(R.id.min_temp_txt, ContextCompat.getColor(context, fontColorRes));
            remoteViews.setInt(R.id.max_temp_icon, "setColorFilter", ContextCompat.getColor(context, R.color.colorRed500));
            remoteViews.setTextColor(R.id.max_temp_txt, ContextCompat.getColor(context, fontColorRes));
        }

        /**
         * 체감온도
         */
        public final void bindBodyTemperature(Context context, RemoteViews remoteViews, CurrentWeatherEnt currentWeatherEnt, int fontColorRes) {
            // The feels-like value comes from temperatureText and is wrapped in the
            // bodily_temperature format; with no record the text is a bare "-".
            if (currentWeatherEnt != null) {
                String weatherText = temperatureText(currentWeatherEnt);
                String bodyTemp = context.getString(R.string.bodily_temperature, weatherText);
                remoteViews.setTextViewText(R.id.body_temp_txt, bodyTemp);
            } else {
                remoteViews.setTextViewText(R.id.body_temp_txt, "-");
            }
            remoteViews.setTextColor(R.id.body_temp_txt, ContextCompat.getColor(context, fontColorRes));
        }

        /**
         * 풍속 설정
         */
        public final void bindWindSummary(Context context, RemoteViews remoteViews, CurrentWeatherEnt currentWeatherEnt, int fontColorRes) {
            // Builds up to three parts in order (direction with the wind_simple label, speed,
            // strength), each followed by a space. A part that is empty or "-" is skipped, so the
            // result can end with a trailing space or be empty.
            if (currentWeatherEnt != null) {
                WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                // The wind speed string is read with length() below, so it must be non-null.
                float windDir = dateFormatter.parseNumber(currentWeatherEnt.getWindDeg());
                // The parsed degree value is truncated to an int before it is mapped to a
                // direction string.
                String windDirection = weatherHelper.getWindDirection(context, (int) windDir);
                // The formatted speed is only appended below when the raw speed is non-empty and
                // not "-", so its "-" substitution never reaches the summary.
                String windSpeed = context.getString(R.string.amount_ms, currentWeatherEnt.getWindSpeed().length() == 0 ? "-" : currentWeatherEnt.getWindSpeed());
                String windString = weatherHelper.getWindStrengthText(context, dateFormatter.parseSpeed(currentWeatherEnt.getWindSpeed()));

                StringBuilder stringBuilder = new StringBuilder();
                if (windDirection == null || windDirection.length() == 0 || Intrinsics.areEqual(windDirection, "-")) {
                } else {
                    stringBuilder.append(windDirection).append(context.getString(R.string.wind_simple)).append(" ");
                }
                if (currentWeatherEnt.getWindSpeed().length() > 0 && !Intrinsics.areEqual(currentWeatherEnt.getWindSpeed(), "-")) {
                    stringBuilder.append(windSpeed).append(" ");
                }
                if (windString == null || windString.length() == 0 || Intrinsics.areEqual(windString, "-")) {
                } else {
                    stringBuilder.append(windString).append(" ");
                }
                remoteViews.setTextViewText(R.id.wind_summary, stringBuilder.toString());
            } else {
                remoteViews.setTextViewText(R.id.wind_summary, "-");
            }
            remoteViews.setTextColor(R.id.wind_summary, ContextCompat.getColor(context, fontColorRes));
        }

        /**
         * 강수
         */
        public final void bindRainSummary(Context context, RemoteViews remoteViews, CurrentWeatherEnt currentWeatherEnt, int fontColorRes) {
            // getRain1H must be non-null, because length() is called on it directly; an empty
            // value is shown as "-".
            if (currentWeatherEnt != null) {
                String rainText = currentWeatherEnt.getRain1H();
                rainText = rainText.length() == 0 ? "-" : rainText;

                String rainAmount;
                // A value that already ends in "mm" or "cm" keeps its own unit; any other value,
                // "-" included, is wrapped by amount_mm. For example, "1cm" stays as it is and
                // "2.5" becomes amount_mm("2.5").
                if (rainText.endsWith("mm") || rainText.endsWith("cm")) {
                    rainAmount = rainText;
                } else {
                    rainAmount = context.getString(R.string.amount_mm, rainText);
                }
                float rainSpeed = DateFormatter.INSTANCE.parseNumber(rainText);
                String stateText = WeatherHelper.INSTANCE.getRainfallText(context, rainSpeed);

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(context.getString(R.string.rain_amount)).append(" ");
                // The rainfall state is appended after the amount only when it is non-empty and
                // not "-"; the rain_amount label always leads.
                if (stateText != null && stateText.length() != 0 && !Intrinsics.areEqual(stateText, "-")) {
                    stringBuilder.append(rainAmount).append(" ").append(stateText);
                } else {
                    stringBuilder.append(rainAmount);
                }
                remoteViews.setTextViewText(R.id.rain_summary, stringBuilder.toString());
            } else {
                // With no record, the summary keeps its label and shows " -" as the amount.
                remoteViews.setTextViewText(R.id.rain_summary, context.getString(R.string.rain_amount) + " -");
            }
            remoteViews.setTextColor(R.id.rain_summary, ContextCompat.getColor(context, fontColorRes));
        }

        /**
         * A non-empty sensible temperature on the record wins. Otherwise the value computed by
         * getWindChillTemp from temp and wind speed is returned. getTempSen must be non-null,
         * because length() is called on it.
         */
        public final String temperatureText(CurrentWeatherEnt currentWeatherEnt) {
            String weatherText = WeatherHelper.INSTANCE.getWindChillTemp(currentWeatherEnt.getTemp(), currentWeatherEnt.getWindSpeed());
            return currentWeatherEnt.getTempSen().length() > 0 ? currentWeatherEnt.getTempSen() : weatherText;
        }
    }
}
