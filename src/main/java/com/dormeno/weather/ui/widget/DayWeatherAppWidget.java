/*
 * Renders a home-screen widget showing the current weather, fine-dust readings and a three-day
 * morning/afternoon forecast for an area chosen separately for each widget. Each update starts in
 * onUpdate, which hands every widget id to Companion.updateAppWidget; that method builds a fresh
 * RemoteViews, has updateWidgetViews fill it, and pushes it to the AppWidgetManager.
 * updateWidgetViews reads the per-widget settings kept through
 * DayWeatherAppWidgetConfigureActivity.Companion (area code, font color, background color,
 * transparency). It then resolves the area, loads the stored weather and air rows, and wires the
 * click actions. Finally it passes the shared RemoteViews to the section helpers, which each write
 * their own view ids. onDeleted removes those per-widget settings.
 */
package com.dormeno.weather.ui.widget;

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
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt;
import com.dormeno.weather.data.db.ent.CurrentAirEnt;
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt;
import com.dormeno.weather.data.db.ent.DayWeatherEnt;
import com.dormeno.weather.data.db.ent.HourWeatherEnt;
import com.dormeno.weather.receiver.UpdateWeatherReceiver;
import com.dormeno.weather.ui.intro.IntroActivity;

import java.util.Calendar;
import java.util.Date;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import app.di3.EntryPointAccessors;
import preferences.AppPreferences;
import app.weather.util.DateFormatter;
import app.weather.util.WeatherHelper;

/**
 * Holds no fields; everything a widget shows comes from its stored settings and the database at
 * the time of each update.
 */
public final class DayWeatherAppWidget extends AppWidgetProvider {
    /**
     * Single stateless instance through which the provider callbacks reach the rendering helpers.
     */
    public static final Companion Companion = new Companion();

    /**
     * Clears all four stored settings of every removed widget, so nothing for that id stays behind
     * after the widget is gone.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            DayWeatherAppWidgetConfigureActivity.Companion.clearAreaCode(context, appWidgetId);
            DayWeatherAppWidgetConfigureActivity.Companion.clearBgColor(context, appWidgetId);
            DayWeatherAppWidgetConfigureActivity.Companion.clearFontColor(context, appWidgetId);
            DayWeatherAppWidgetConfigureActivity.Companion.clearTransparent(context, appWidgetId);
        }
    }

    /**
     * Nothing is set up or torn down globally; all work happens per widget in onUpdate and
     * onDeleted.
     */
    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget id is rendered on its own, so widgets with different areas or colors never
        // share a RemoteViews.
        for (int appWidgetId : appWidgetIds) {
            Companion.updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Stateless helpers: dependencies and colors are passed in as arguments or fetched per call.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Fills the column for two days ahead. Calendar.add rolls over month and year ends, e.g.
         * Dec 31 plus 2 gives Jan 2. The same Calendar feeds both the yyyyMMdd lookup key and the
         * MM.dd(E) label, so they always name the same day. A day row must exist for that date,
         * because its fields are read without a null check.
         */
        public final void updateAfterTomorrow(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences appPreferences, String areaCode, boolean isNight, int textRes) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 2);
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            Date date = calendar.getTime();
            String dateStr = dateFormatter.formatDate(date, "yyyyMMdd");
            DayWeatherEnt afterTwoDaysWeather = DayWeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, dateStr);
            views.setTextColor(R.id.aftertomorrow_label, ContextCompat.getColor(context, textRes));
            Date labelDate = calendar.getTime();
            views.setTextViewText(R.id.aftertomorrow_date, dateFormatter.formatDate(labelDate, "MM.dd(E)"));
            views.setTextColor(R.id.aftertomorrow_date, ContextCompat.getColor(context, textRes));
            WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            // The day-time flag is always true for forecast icons; only isNight (the dark
            // background) changes their look.
            views.setImageViewResource(R.id.aftertomorrow_am_weather_img, weatherHelper.getWeatherIcon(afterTwoDaysWeather.getAmWeatherId(), true, appPreferences.getIconType(), isNight));
            // The AM slot shows the day's minimum temperature and the PM slot its maximum.
            views.setTextViewText(R.id.aftertomorrow_am_weather_temp, context.getString(R.string.temp_and_dot, afterTwoDaysWeather.getMinTemp()));
            views.setImageViewResource(R.id.aftertomorrow_pm_weather_img, weatherHelper.getWeatherIcon(afterTwoDaysWeather.getPmWeatherId(), true, appPreferences.getIconType(), isNight));
            views.setTextViewText(R.id.aftertomorrow_pm_weather_temp, context.getString(R.string.temp_and_dot, afterTwoDaysWeather.getMaxTemp()));
        }

        /**
         * Builds one line each for PM10 and PM2.5 as label, grade text and raw value, e.g. a PM10
         * value of 35 becomes "<label> <grade>(35)". PM10 is graded with getFineDustGrade and
         * PM2.5 with getDustGradeByFlag. Both receive the same baseAirWest flag, and each line's
         * color comes from getLevelColor on that same grade.
         */
        public final void updateAirQuality(Context context, RemoteViews views, CurrentAirEnt currentAir, boolean baseAirWest) {
            // This grey remains only when no air row exists, since the non-null branch overwrites
            // both colors.
            int pm10TextColor = ContextCompat.getColor(context, R.color.colorGrey700);
            int pm25TextColor = ContextCompat.getColor(context, R.color.colorGrey700);
            String pm10AirText;
            String pm25AirText;
            if (currentAir != null) {
                WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                String pm10Grade = weatherHelper.getAirGradeText(context, weatherHelper.getFineDustGrade(baseAirWest, currentAir.getPm10Value1h()));
                String pm25Grade = weatherHelper.getAirGradeText(context, weatherHelper.getDustGradeByFlag(baseAirWest, currentAir.getPm25Value1h()));
                pm10AirText = context.getString(R.string.pm10_air_status) + " " + pm10Grade + "(" + currentAir.getPm10Value1h() + ")";
                pm25AirText = context.getString(R.string.pm25_air_status) + " " + pm25Grade + "(" + currentAir.getPm25Value1h() + ")";
                pm10TextColor = weatherHelper.getLevelColor(context, weatherHelper.getFineDustGrade(baseAirWest, currentAir.getPm10Value1h()));
                pm25TextColor = weatherHelper.getLevelColor(context, weatherHelper.getDustGradeByFlag(baseAirWest, currentAir.getPm25Value1h()));
            } else {
                // Without an air row, each label is followed by a dash and keeps the grey color.
                pm10AirText = context.getString(R.string.pm10_air_status) + " -";
                pm25AirText = context.getString(R.string.pm25_air_status) + " -";
            }
            views.setTextViewText(R.id.pm10_summary, pm10AirText);
            views.setTextViewText(R.id.pm25_summary, pm25AirText);
            views.setTextColor(R.id.pm10_summary, pm10TextColor);
            views.setTextColor(R.id.pm25_summary, pm25TextColor);
        }

        /**
         * Picks the large current-weather icon. The day-or-night variant comes from isDaytimeAt,
         * using the stored area, the weather date and the current hour of day (0 to 23). isNight
         * is separate: the caller derives it from the dark background choice.
         */
        public final void updateCurrentWeatherImage(Context context, RemoteViews views, AppPreferences appPreferences, boolean isNight, CurrentWeatherEnt currentWeather) {
            int weatherRes;
            if (currentWeather != null) {
                // The DAO is fetched here from the entry point rather than received as a parameter
                // like in the other helpers.
                WeatherDao weatherDao = EntryPointAccessors.getWeatherDao(context);
                weatherRes = WeatherHelper.INSTANCE.getWeatherIcon(currentWeather.getWeatherId(),
                        CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, currentWeather.getAreaCode(), currentWeather.getWeatherDate(),
                        Calendar.getInstance().get(Calendar.HOUR_OF_DAY)), appPreferences.getIconType(), isNight);
            } else {
                WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                // Fall back to the clear-sky icon when no current weather is stored
                weatherRes = weatherHelper.getWeatherIcon("800", weatherHelper.isDaytime(), appPreferences.getIconType(), isNight);
            }
            views.setImageViewResource(R.id.current_weather_img, weatherRes);
        }

        /**
         * The summary is the sky description, followed by a bullet and the wind strength only when
         * that text is non-empty and not "-". For example, "Clear" with wind "Light" gives "Clear
         * • Light", while wind "-" gives just "Clear". The wind text is built by converting the
         * raw speed with DateFormatter.toWindSpeed and passing the result to getWindStrengthText.
         */
        public final void updateCurrentWeatherText(Context context, RemoteViews views, CurrentWeatherEnt currentWeather, int textRes) {
            if (currentWeather != null) {
                WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                String weatherName = weatherHelper.getSkyDescription(context, currentWeather.getWeatherId());
                String windText = weatherHelper.getWindStrengthText(context, DateFormatter.INSTANCE.toWindSpeed(currentWeather.getWindSpeed()));
                String temp = context.getString(R.string.temp_and_dot, currentWeather.getTemp());
                // String.valueOf turns a null description into the text "null" instead of
                // throwing.
                String weatherNameText = String.valueOf(weatherName);
                String summary = windText != null && windText.length() != 0 && !"-".equals(windText)
                        ? weatherNameText + " \u2022 " + windText
                        : weatherNameText;
                views.setTextViewText(R.id.weather_temp, temp);
                views.setTextViewText(R.id.weather_summary, summary);
            } else {
                // With no current row, the temperature format is applied to a dash, so the degree
                // sign still shows.
                views.setTextViewText(R.id.weather_temp, context.getString(R.string.temp_and_dot, "-"));
                views.setTextViewText(R.id.weather_summary, "-");
            }
            // Colors are set after both branches so the placeholder text uses the chosen font
            // color as well.
            views.setTextColor(R.id.weather_temp, ContextCompat.getColor(context, textRes));
            views.setTextColor(R.id.weather_summary, ContextCompat.getColor(context, textRes));
        }

        /**
         * For the current-location widget, the label is shown and the address comes from bookmark
         * region "0", or from the default_address string if that row is absent. Otherwise the
         * label is set to GONE so it takes no space, and the resolved area's address is shown.
         */
        public final void updateAddress(Context context, RemoteViews views, BookmarkRegionDao bookmarkRegionDao, boolean isCurrentLocation, AreaEnt areaEnt, int textRes) {
            String address;
            if (isCurrentLocation) {
                views.setViewVisibility(R.id.cur_loc_label, View.VISIBLE);
                BookmarkRegionEnt bookmarkRegionEnt = bookmarkRegionDao.getBookmarkRegion("0");
                address = bookmarkRegionEnt != null ? bookmarkRegionEnt.getAddress() : context.getString(R.string.default_address);
            } else {
                views.setViewVisibility(R.id.cur_loc_label, View.GONE);
                address = areaEnt.getAddress();
            }
            views.setTextViewText(R.id.address_txt, address);
            views.setTextColor(R.id.address_txt, ContextCompat.getColor(context, textRes));
        }

        /**
         * Same layout logic as updateTomorrow and updateAfterTomorrow with no day offset. The row
         * for today's date must exist, since it is read without a null check.
         */
        public final void updateToday(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences appPreferences, String areaCode, boolean isNight, int textRes) {
            Calendar calendar = Calendar.getInstance();
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            Date date = calendar.getTime();
            String dateStr = dateFormatter.formatDate(date, "yyyyMMdd");
            DayWeatherEnt todayWeather = DayWeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, dateStr);
            views.setTextColor(R.id.today_label, ContextCompat.getColor(context, textRes));
            Date labelDate = calendar.getTime();
            views.setTextViewText(R.id.today_date, dateFormatter.formatDate(labelDate, "MM.dd(E)"));
            views.setTextColor(R.id.today_date, ContextCompat.getColor(context, textRes));
            WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            views.setImageViewResource(R.id.today_am_weather_img, weatherHelper.getWeatherIcon(todayWeather.getAmWeatherId(), true, appPreferences.getIconType(), isNight));
            views.setTextViewText(R.id.today_am_weather_temp, context.getString(R.string.temp_and_dot, todayWeather.getMinTemp()));
            views.setImageViewResource(R.id.today_pm_weather_img, weatherHelper.getWeatherIcon(todayWeather.getPmWeatherId(), true, appPreferences.getIconType(), isNight));
            views.setTextViewText(R.id.today_pm_weather_temp, context.getString(R.string.temp_and_dot, todayWeather.getMaxTemp()));
        }

        /**
         * Shifts the date by one day, so on the last day of a month the lookup and label move into
         * the next month.
         */
        public final void updateTomorrow(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences appPreferences, String areaCode, boolean isNight, int textRes) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 1);
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            Date date = calendar.getTime();
            String dateStr = dateFormatter.formatDate(date, "yyyyMMdd");
            DayWeatherEnt tomorrowWeather = DayWeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, dateStr);
            views.setTextColor(R.id.tomorrow_label, ContextCompat.getColor(context, textRes));
            Date labelDate = calendar.getTime();
            views.setTextViewText(R.id.tomorrow_date, dateFormatter.formatDate(labelDate, "MM.dd(E)"));
            views.setTextColor(R.id.tomorrow_date, ContextCompat.getColor(context, textRes));
            WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            views.setImageViewResource(R.id.tomorrow_am_weather_img, weatherHelper.getWeatherIcon(tomorrowWeather.getAmWeatherId(), true, appPreferences.getIconType(), isNight));
            views.setTextViewText(R.id.tomorrow_am_weather_temp, context.getString(R.string.temp_and_dot, tomorrowWeather.getMinTemp()));
            views.setImageViewResource(R.id.tomorrow_pm_weather_img, weatherHelper.getWeatherIcon(tomorrowWeather.getPmWeatherId(), true, appPreferences.getIconType(), isNight));
            views.setTextViewText(R.id.tomorrow_pm_weather_temp, context.getString(R.string.temp_and_dot, tomorrowWeather.getMaxTemp()));
        }

        /**
         * Combines everything for one widget. The steps are: read dependencies and settings,
         * resolve the area, patch current weather from the hourly forecast, choose colors and
         * background, attach click actions, then call the section helpers. The helpers write
         * disjoint view ids, so their relative order does not matter.
         */
        public final void updateWidgetViews(Context context, int appWidgetId, RemoteViews views) {
            WeatherDao weatherDao = EntryPointAccessors.getWeatherDao(context);
            BookmarkRegionDao bookmarkRegionDao = EntryPointAccessors.getUserDao(context);
            AppPreferences appPreferences = EntryPointAccessors.getProvider(context);
            DayWeatherAppWidgetConfigureActivity.Companion configure = DayWeatherAppWidgetConfigureActivity.Companion;
            // An area code of "0" marks a current-location widget. The raw code is tested for
            // that, while every database lookup below uses the resolved areaEnt code.
            String areaCode = configure.getAreaCode(context, appWidgetId);
            WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            AreaEnt areaEnt = weatherHelper.getAreaEntOrDefault(weatherDao, bookmarkRegionDao, areaCode);
            CurrentWeatherEnt currentWeather = weatherDao.findCurrentWeather(areaEnt.getAreaCode());
            if (currentWeather != null) {
                Calendar calendar = Calendar.getInstance();
                // Past the half hour, the next hour's forecast is used
                if (calendar.get(Calendar.MINUTE) > 30) {
                    // At 14:45 the minute is 45 > 30, so the hour becomes 15 and the key is hour
                    // "15"; at exactly 14:30 the hour stays 14.
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                }
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                Date date = calendar.getTime();
                // The date is formatted after the shift, so 23:45 correctly looks up hour "00" of
                // the next day.
                String dateStr = dateFormatter.formatDate(date, "yyyyMMdd");
                Date hourDate = calendar.getTime();
                String hourStr = dateFormatter.formatDate(hourDate, "HH");
                HourWeatherEnt hourWeather = weatherDao.findHourWeather(areaEnt.getAreaCode(), dateStr, hourStr);
                if (hourWeather != null) {
                    // Fill missing current values from the hourly forecast
                    CharSequence weatherId = currentWeather.getWeatherId();
                    // Only empty or missing fields are replaced; a stored value always wins over
                    // the forecast. The changes go to the loaded object for rendering, and this
                    // method does not save them.
                    if (weatherId == null || weatherId.length() == 0) {
                        currentWeather.setWeatherId(hourWeather.getWeatherId());
                    }
                    CharSequence temp = currentWeather.getTemp();
                    if (temp == null || temp.length() == 0) {
                        currentWeather.setTemp(hourWeather.getTemp());
                    }
                }
            }
            // Only the exact value "W" sets the flag; any other value or null leaves it false.
            boolean baseAirWest = "W".equals(appPreferences.getBaseAir());
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            Date today = Calendar.getInstance().getTime();
            String todayStr = dateFormatter.formatDate(today, "yyyyMMdd");
            // Air data is looked up by today's date, not by the half-hour-shifted date used for
            // the hourly lookup.
            CurrentAirEnt currentAir = weatherHelper.getCurrentAirEntity(weatherDao, areaEnt.getAreaCode(), todayStr);
            int textRes;
            // Any font setting other than "black", including none, gives white text.
            if ("black".equals(configure.getFontColor(context, appWidgetId))) {
                textRes = R.color.colorGrey900;
            } else {
                textRes = R.color.colorWhite;
            }
            int bgRes;
            if ("black".equals(configure.getBgColor(context, appWidgetId))) {
                bgRes = R.drawable.shape_widget_night_bg;
            } else {
                bgRes = R.drawable.shape_widget_light_bg;
            }
            int buttonColorRes;
            // Buttons use the light color on the black background and the night color otherwise,
            // keeping them apart from the background.
            if ("black".equals(configure.getBgColor(context, appWidgetId))) {
                buttonColorRes = R.color.light_widget_bg;
            } else {
                buttonColorRes = R.color.night_widget_bg;
            }
            int transparent = configure.getTransparent(context, appWidgetId);
            views.setImageViewResource(R.id.widget_bg_layout, bgRes);
            // Transparency percentage to an alpha value of 0..255
            views.setInt(R.id.widget_bg_layout, "setAlpha", (int) ((100 - transparent) * 255 / 100.0F));
            views.setInt(R.id.update_btn, "setColorFilter", ContextCompat.getColor(context, buttonColorRes));
            views.setInt(R.id.setting_btn, "setColorFilter", ContextCompat.getColor(context, buttonColorRes));
            // Opens the app the way the launcher does, through its MAIN/LAUNCHER entry.
            Intent activityIntent = new Intent(context, IntroActivity.class);
            activityIntent.addCategory("android.intent.category.LAUNCHER");
            activityIntent.setAction("android.intent.action.MAIN");
            views.setOnClickPendingIntent(R.id.widget_content_layout,
                    PendingIntent.getActivity(context, appWidgetId, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            views.setOnClickPendingIntent(R.id.update_btn,
                    PendingIntent.getBroadcast(context, appWidgetId, new Intent(context, UpdateWeatherReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            Intent settingIntent = new Intent(context, DayWeatherAppWidgetConfigureActivity.class);
            // The widget id and the update_set flag tell the configure screen which widget's
            // existing settings it is opened for.
            settingIntent.putExtra("appWidgetId", appWidgetId);
            settingIntent.putExtra("update_set", true);
            views.setOnClickPendingIntent(R.id.setting_btn, PendingIntent.getActivity(context, appWidgetId, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            // Current-location mode is passed as "0".equals(areaCode). The night flag for the
            // icons is derived from the chosen background drawable.
            updateAddress(context, views, bookmarkRegionDao, "0".equals(areaCode), areaEnt, textRes);
            updateCurrentWeatherImage(context, views, appPreferences, bgRes == R.drawable.shape_widget_night_bg, currentWeather);
            updateCurrentWeatherText(context, views, currentWeather, textRes);
            updateAirQuality(context, views, currentAir, baseAirWest);
            updateToday(context, views, weatherDao, appPreferences, areaEnt.getAreaCode(), bgRes == R.drawable.shape_widget_night_bg, textRes);
            updateTomorrow(context, views, weatherDao, appPreferences, areaEnt.getAreaCode(), bgRes == R.drawable.shape_widget_night_bg, textRes);
            updateAfterTomorrow(context, views, weatherDao, appPreferences, areaEnt.getAreaCode(), bgRes == R.drawable.shape_widget_night_bg, textRes);
        }

        /**
         * A new RemoteViews is built on every update, and the whole layout is pushed at once, so
         * no actions or values from an earlier update remain.
         */
        public final void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.day_weather_app_widget);
            updateWidgetViews(context, appWidgetId, views);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
