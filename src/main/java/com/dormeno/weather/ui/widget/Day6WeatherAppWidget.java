/*
 * Renders a home-screen weather widget that shows the selected area's current weather, air quality
 * and six daily forecasts, and removes each widget's stored settings when the widget is deleted.
 * The platform calls onUpdate, which passes each widget id to the shared renderer. updateWidget
 * builds a fresh RemoteViews, bindWidget fills it, and only then is it pushed to AppWidgetManager.
 * bindWidget reads the area code and colour settings stored per widget id, looks data up through
 * the DAOs, and hands the derived font colour, dark flag and area code to the bind methods, each
 * of which fills its own group of views.
 */
package com.dormeno.weather.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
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
import java.util.Objects;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import app.di3.EntryPointAccessors;
import preferences.AppPreferences;
import app.weather.util.DateFormatter;
import app.weather.util.WeatherHelper;

/**
 * Widget provider whose callbacks only clear per-widget settings on delete and delegate drawing to
 * the shared renderer.
 */
public final class Day6WeatherAppWidget extends AppWidgetProvider {
    /**
     * Shared by the provider callbacks and by any caller that needs a redraw; WidgetRenderer has
     * no fields, so one instance serves every widget id.
     */
    public static final Day6WeatherAppWidget.WidgetRenderer renderer = new Day6WeatherAppWidget.WidgetRenderer();

    /**
     * Each deleted id loses its area code, background colour, font colour and transparency
     * settings, so a later widget that reuses that id starts without them.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        int count = appWidgetIds.length;

        for(int index = 0; index < count; ++index) {
            int appWidgetId = appWidgetIds[index];
            // All clearing goes through the configure activity's companion, which also supplies
            // the getters that bindWidget reads for the same id.
            Day6WeatherAppWidgetConfigureActivity.Companion configure = Day6WeatherAppWidgetConfigureActivity.Companion;
            configure.clearAreaCode(context, appWidgetId);
            configure.clearBgColor(context, appWidgetId);
            configure.clearFontColor(context, appWidgetId);
            configure.clearTransparent(context, appWidgetId);
        }

    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onEnabled(Context context) {
    }

    /**
     * Redraws every requested widget one at a time; an empty id array does nothing.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        int count = appWidgetIds.length;

        for(int index = 0; index < count; ++index) {
            int appWidgetId = appWidgetIds[index];
            renderer.updateWidget(context, appWidgetManager, appWidgetId);
        }

    }

    /**
     * Stateless helper that turns stored data and per-widget settings into RemoteViews calls; each
     * bind method writes only its own view ids.
     */
    public static final class WidgetRenderer {
        public WidgetRenderer() {
        }

        /**
         * Fills every view of the layout for one widget id, in this order: the current weather is
         * fixed up, settings become colours, click targets are wired, then location, current
         * block, air quality and the six day rows are bound.
         */
        public final void bindWidget(Context context, int appWidgetId, RemoteViews views) {
            DateFormatter formatter = DateFormatter.INSTANCE;
            WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            Day6WeatherAppWidgetConfigureActivity.Companion widgetCompanion = Day6WeatherAppWidgetConfigureActivity.Companion;
            // The DAOs and preferences come from the DI entry points on each call, so nothing is
            // cached between updates.
            WeatherDao weatherDao = EntryPointAccessors.getWeatherDao(context);
            BookmarkRegionDao userDao = EntryPointAccessors.getUserDao(context);
            AppPreferences provider = EntryPointAccessors.getProvider(context);
            // Stored area code for this widget; it is compared with "0" further down to choose the
            // current-location display.
            String areaCode = widgetCompanion.getAreaCode(context, appWidgetId);
            // The helper resolves the stored code to an area entity, and every lookup below uses
            // that entity's code rather than the raw stored value.
            AreaEnt areaEntOrDefault = weatherHelper.getAreaEntOrDefault(weatherDao, userDao, areaCode);
            Calendar calendar = Calendar.getInstance();
            // May be null; the icon and summary binders then fall back to placeholders.
            CurrentWeatherEnt currentWeather = weatherDao.findCurrentWeather(areaEntOrDefault.getAreaCode());
            if (currentWeather != null) {
                // past the half hour, the next hour's forecast is used
                if (calendar.get(Calendar.MINUTE) > 30) {
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                }

                // The date and hour both come from the possibly shifted calendar, so at 23:45 the
                // lookup uses the next day with hour "00", while at 14:30 exactly the hour stays
                // "14" because the test is strictly greater than 30.
                String hourDate = formatter.format(calendar.getTime(), "yyyyMMdd");
                String hour = formatter.format(calendar.getTime(), "HH");
                // Returns null when no hourly row exists for that date and hour, and the current
                // entity is then left as it is.
                HourWeatherEnt hourWeatherEnt = weatherDao.findHourWeather(areaEntOrDefault.getAreaCode(), hourDate, hour);
                if (hourWeatherEnt != null) {
                    // fill missing current values from the hourly forecast
                    CharSequence currentValue = currentWeather.getWeatherId();
                    // A field counts as missing when it is null or has length zero; only those
                    // fields are overwritten, so values already present in the current weather win
                    // over the forecast.
                    boolean isMissing;
                    if (currentValue != null && currentValue.length() != 0) {
                        isMissing = false;
                    } else {
                        isMissing = true;
                    }

                    // Only the in-memory entity changes here; no DAO write follows in this method.
                    if (isMissing) {
                        currentWeather.setWeatherId(hourWeatherEnt.getWeatherId());
                    }

                    // The same flag is reused for the temperature check, so it is reassigned in
                    // both branches before it is read.
                    currentValue = currentWeather.getTemp();
                    if (currentValue != null && currentValue.length() != 0) {
                        isMissing = false;
                    } else {
                        isMissing = true;
                    }

                    if (isMissing) {
                        currentWeather.setTemp(hourWeatherEnt.getTemp());
                    }
                }
            }

            // Air grades are computed on the "W" basis only when the stored preference equals "W";
            // any other value, null included, selects the other basis.
            boolean isBaseAirWind = Objects.equals(provider.getBaseAir(), "W");
            // A fresh calendar is used, so the air lookup always uses today's date even when the
            // hourly lookup above moved to the next hour or the next day.
            String baseDate = formatter.format(Calendar.getInstance().getTime(), "yyyyMMdd");
            CurrentAirEnt curAirEnt = weatherHelper.getCurrentAirEntity(weatherDao, areaEntOrDefault.getAreaCode(), baseDate);
            // fontColor holds a colour resource id, not a colour value; each binder resolves it
            // with ContextCompat.getColor when it sets text colours.
            int fontColor;
            // Objects.equals accepts null, so a missing setting picks white text; only the exact
            // string "black" gives dark grey text.
            if (Objects.equals(widgetCompanion.getFontColor(context, appWidgetId), "black")) {
                fontColor = R.color.colorGrey900;
            } else {
                fontColor = R.color.colorWhite;
            }

            // Background and font colour are stored separately, so a dark background with dark
            // text is possible.
            int bgDrawable;
            if (Objects.equals(widgetCompanion.getBgColor(context, appWidgetId), "black")) {
                bgDrawable = R.drawable.shape_widget_night_bg;
            } else {
                bgDrawable = R.drawable.shape_widget_light_bg;
            }

            // The buttons take the opposite shade of the background, a light tint on the black
            // background and a dark tint otherwise.
            int buttonColor;
            if (Objects.equals(widgetCompanion.getBgColor(context, appWidgetId), "black")) {
                buttonColor = R.color.light_widget_bg;
            } else {
                buttonColor = R.color.night_widget_bg;
            }

            // Percentage of transparency set for this widget; 0 gives full opacity.
            int transparent = widgetCompanion.getTransparent(context, appWidgetId);
            views.setImageViewResource(R.id.widget_bg_layout, bgDrawable);
            // Alpha is 255 scaled by the opaque share, for example transparent 30 gives 255 × 70 /
            // 100 = 178.5, truncated to 178 by the int cast.
            views.setInt(R.id.widget_bg_layout, "setAlpha", (int)((float)255 * (float)(100 - transparent) / (float)100));
            // Tinting the update and setting buttons needs a resolved colour int, so the resource
            // id is converted here.
            views.setInt(R.id.update_btn, "setColorFilter", ContextCompat.getColor(context, buttonColor));
            views.setInt(R.id.setting_btn, "setColorFilter", ContextCompat.getColor(context, buttonColor));
            // Tapping the content opens IntroActivity with the MAIN action and LAUNCHER category,
            // the same form of intent the launcher sends.
            Intent launchIntent = new Intent(context, IntroActivity.class);
            launchIntent.addCategory("android.intent.category.LAUNCHER");
            launchIntent.setAction("android.intent.action.MAIN");
            // Using the widget id as request code gives each widget its own PendingIntent; without
            // it, intents that differ only in extras would be matched as one and shared.
            views.setOnClickPendingIntent(R.id.widget_content_layout, PendingIntent.getActivity(context, appWidgetId, launchIntent, 201326592));
            // The refresh button sends a broadcast to UpdateWeatherReceiver rather than starting
            // an activity.
            PendingIntent updateIntent = PendingIntent.getBroadcast(context, appWidgetId, new Intent(context, UpdateWeatherReceiver.class), 201326592);
            views.setOnClickPendingIntent(R.id.update_btn, updateIntent);
            // Opens the configure activity for this same widget id so the user can change the
            // stored settings.
            Intent settingIntent = new Intent(context, Day6WeatherAppWidgetConfigureActivity.class);
            // The key "appWidgetId" matches AppWidgetManager.EXTRA_APPWIDGET_ID, the extra a
            // configure activity reads to know which widget it edits.
            settingIntent.putExtra("appWidgetId", appWidgetId);
            settingIntent.putExtra("update_set", true);
            // Shares the request code with the content intent, but getActivity and getBroadcast
            // PendingIntents are kept apart by type.
            views.setOnClickPendingIntent(R.id.setting_btn, PendingIntent.getActivity(context, appWidgetId, settingIntent, 201326592));
            // Current-location mode depends on the raw stored code being "0", not on the resolved
            // area entity.
            this.bindLocation(context, views, userDao, Objects.equals(areaCode, "0"), areaEntOrDefault, fontColor);
            // The dark flag follows only the background choice; it is recomputed before each
            // binder but its value cannot change within one call.
            boolean isDarkWidget;
            if (bgDrawable == R.drawable.shape_widget_night_bg) {
                isDarkWidget = true;
            } else {
                isDarkWidget = false;
            }

            // The icon binder needs the dark flag so it can pick icons that suit the background.
            this.bindCurrentWeatherIcon(context, views, provider, isDarkWidget, currentWeather);
            this.bindCurrentSummary(context, views, currentWeather, fontColor);
            // Air quality takes no font colour; its text colours come from the grade or a default
            // grey.
            this.bindAirQuality(context, views, curAirEnt, isBaseAirWind);
            String targetAreaCode = areaEntOrDefault.getAreaCode();
            if (bgDrawable == R.drawable.shape_widget_night_bg) {
                isDarkWidget = true;
            } else {
                isDarkWidget = false;
            }

            // Each day binder builds its own date from a fresh calendar with offsets 0 to 5, so
            // the six rows do not share any calendar state.
            this.bindToday(context, views, weatherDao, provider, targetAreaCode, isDarkWidget, fontColor);
            targetAreaCode = areaEntOrDefault.getAreaCode();
            if (bgDrawable == R.drawable.shape_widget_night_bg) {
                isDarkWidget = true;
            } else {
                isDarkWidget = false;
            }

            // Offset 1 from today.
            this.bindTomorrow(context, views, weatherDao, provider, targetAreaCode, isDarkWidget, fontColor);
            targetAreaCode = areaEntOrDefault.getAreaCode();
            if (bgDrawable == R.drawable.shape_widget_night_bg) {
                isDarkWidget = true;
            } else {
                isDarkWidget = false;
            }

            // Offset 2 from today.
            this.bindAfterTomorrow(context, views, weatherDao, provider, targetAreaCode, isDarkWidget, fontColor);
            targetAreaCode = areaEntOrDefault.getAreaCode();
            if (bgDrawable == R.drawable.shape_widget_night_bg) {
                isDarkWidget = true;
            } else {
                isDarkWidget = false;
            }

            // Offset 3; from here on the date text goes into the row's label view.
            this.bindPlus3Day(context, views, weatherDao, provider, targetAreaCode, isDarkWidget, fontColor);
            targetAreaCode = areaEntOrDefault.getAreaCode();
            if (bgDrawable == R.drawable.shape_widget_night_bg) {
                isDarkWidget = true;
            } else {
                isDarkWidget = false;
            }

            // Offset 4 from today.
            this.bindPlus4Day(context, views, weatherDao, provider, targetAreaCode, isDarkWidget, fontColor);
            targetAreaCode = areaEntOrDefault.getAreaCode();
            if (bgDrawable == R.drawable.shape_widget_night_bg) {
                isDarkWidget = true;
            } else {
                isDarkWidget = false;
            }

            // Offset 5 from today, the last row of the layout.
            this.bindPlus5Day(context, views, weatherDao, provider, targetAreaCode, isDarkWidget, fontColor);
        }

        /**
         * Writes the area name and, in current-location mode, shows the marker label; fontColor is
         * a resource id.
         */
        public final void bindLocation(Context context, RemoteViews views, BookmarkRegionDao userDao, boolean isCurrentLocation, AreaEnt areaEnt, int fontColor) {
            String address;
            // In current-location mode the name comes from the bookmark stored under code "0", not
            // from the area entity passed in.
            if (isCurrentLocation) {
                views.setViewVisibility(R.id.cur_loc_label, 0);
                // Visibility 0 shows the label; 8 further down hides it and frees its space, as
                // the platform's View constants define.
                BookmarkRegionEnt bookmark = userDao.findByAreaCode("0");
                // With no bookmark saved under "0", the name falls back to the default address
                // string resource.
                address = bookmark != null ? bookmark.getAddress() : context.getString(R.string.default_address);
            } else {
                views.setViewVisibility(R.id.cur_loc_label, 8);
                address = areaEnt.getAddress();
            }

            views.setTextViewText(R.id.address_txt, address);
            // The address colour follows the font setting in both branches.
            views.setTextColor(R.id.address_txt, ContextCompat.getColor(context, fontColor));
        }

        /**
         * Picks the large current-weather icon; day or night comes from stored data for the
         * weather's own area and date at the real current hour.
         */
        public final void bindCurrentWeatherIcon(Context context, RemoteViews views, AppPreferences provider, boolean isDarkWidget, CurrentWeatherEnt currentWeather) {
            int weatherIcon;
            WeatherHelper helper = WeatherHelper.INSTANCE;
            // A null entity leaves nothing to look up, so the else branch uses the fixed code
            // "800" and the helper's own day/night check.
            if (currentWeather != null) {
                WeatherDao weatherDao = EntryPointAccessors.getWeatherDao(context);
                CurrentWeatherAppWidgetConfigureActivity.WidgetPrefs configure = CurrentWeatherAppWidgetConfigureActivity.Companion;
                String weatherId = currentWeather.getWeatherId();
                String areaCode = currentWeather.getAreaCode();
                String weatherDate = currentWeather.getWeatherDate();
                // From 0 to 23. This is the real current hour, not the
                // half-hour-adjusted one used for the hourly lookup.
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                // The day/night lookup goes through the current-weather widget's companion, so
                // both widgets share one rule.
                boolean isDaytime = configure.isDaytimeAt(weatherDao, areaCode, weatherDate, hour);
                // The icon set follows the icon type chosen in preferences and the dark flag
                // passed in.
                weatherIcon = helper.getWeatherIcon(weatherId, isDaytime, provider.getIconType(), isDarkWidget);
            } else {
                weatherIcon = helper.getWeatherIcon("800", helper.isDaytime(), provider.getIconType(), isDarkWidget);
            }

            // Set in both branches, so the image never keeps an icon from an earlier update.
            views.setImageViewResource(R.id.current_weather_img, weatherIcon);
        }

        /**
         * Writes the temperature and a one-line summary, or "-" placeholders when there is no
         * current weather.
         */
        public final void bindCurrentSummary(Context context, RemoteViews views, CurrentWeatherEnt currentWeather, int fontColor) {
            if (currentWeather != null) {
                WeatherHelper helper = WeatherHelper.INSTANCE;
                String skyDescription = helper.getSkyDescription(context, currentWeather.getWeatherId());
                // The wind speed string is parsed to a float before the helper turns it into
                // strength text.
                String windText = helper.getWindStrengthText(context, DateFormatter.INSTANCE.parseFloat(currentWeather.getWindSpeed()));
                // Formatted through the temp_and_dot resource, so the unit mark comes from
                // resources and not from this code.
                String tempText = context.getString(R.string.temp_and_dot, new Object[]{currentWeather.getTemp()});
                // String.valueOf turns a null sky description into the text "null" instead of
                // throwing.
                String summary = String.valueOf(skyDescription);
                boolean isWindEmpty;
                // Wind text counts as absent when null or empty.
                if (windText != null && windText.length() != 0) {
                    isWindEmpty = false;
                } else {
                    isWindEmpty = true;
                }

                String summaryText = summary;
                // Wind is appended only when present and not "-", for example sky text S and wind
                // text W give "S • W", while a "-" wind leaves just "S".
                if (!isWindEmpty) {
                    if (!Objects.equals(windText, "-")) {
                        summaryText = summary + " • " + windText;
                    }
                }

                views.setTextViewText(R.id.weather_temp, tempText);
                views.setTextViewText(R.id.weather_summary, summaryText);
            } else {
                // The placeholder temperature goes through the same resource format, so the "-"
                // still gets the unit mark.
                views.setTextViewText(R.id.weather_temp, context.getString(R.string.temp_and_dot, new Object[]{"-"}));
                views.setTextViewText(R.id.weather_summary, "-");
            }

            // Text colours are set after both branches so placeholders and real values look the
            // same.
            views.setTextColor(R.id.weather_temp, ContextCompat.getColor(context, fontColor));
            views.setTextColor(R.id.weather_summary, ContextCompat.getColor(context, fontColor));
        }

        /**
         * Writes the PM10 and PM2.5 lines, each coloured by its grade, with grey text and "-"
         * values when no air data exists.
         */
        public final void bindAirQuality(Context context, RemoteViews views, CurrentAirEnt curAirEnt, boolean isBaseAirWind) {
            String pm10Desc;
            // Default grey colours apply only when the air entity is null; the data branch
            // overwrites both.
            int pm10Color = ContextCompat.getColor(context, R.color.colorGrey700);
            int pm25Color = ContextCompat.getColor(context, R.color.colorGrey700);
            String pm25Desc;
            // The air entity comes from a lookup by area and today's date, so it may be null when
            // nothing is stored yet.
            if (curAirEnt != null) {
                WeatherHelper helper = WeatherHelper.INSTANCE;
                // PM10 and PM2.5 are graded by two different helper methods, each given the same
                // basis flag.
                int fineDustFlag = helper.getFineDustGrade(isBaseAirWind, curAirEnt.getPm10Value1h());
                int ultraFineDustFlag = helper.getDustGradeByFlag(isBaseAirWind, curAirEnt.getPm25Value1h());
                String fineDusk = helper.getAirGradeText(context, fineDustFlag);
                String ultraFineDust = helper.getAirGradeText(context, ultraFineDustFlag);
                // The line reads label, grade text, then the raw hourly value in brackets, for
                // example a value of 35 gives "<label> <grade>(35)".
                pm10Desc = context.getString(R.string.pm10_air_status) + ' ' + fineDusk + '(' + curAirEnt.getPm10Value1h() + ')';
                pm25Desc = context.getString(R.string.pm25_air_status) + ' ' + ultraFineDust + '(' + curAirEnt.getPm25Value1h() + ')';
                // The grade is computed again here for the colour, from the same inputs as above,
                // so text and colour match.
                pm10Color = helper.getLevelColor(context, helper.getFineDustGrade(isBaseAirWind, curAirEnt.getPm10Value1h()));
                pm25Color = helper.getLevelColor(context, helper.getDustGradeByFlag(isBaseAirWind, curAirEnt.getPm25Value1h()));
            } else {
                // The fallback keeps the label and shows only a dash.
                pm10Desc = context.getString(R.string.pm10_air_status) + " -";
                pm25Desc = context.getString(R.string.pm25_air_status) + " -";
            }

            // Unlike the font-coloured views, these colours are already resolved colour ints and
            // are passed straight to setTextColor.
            views.setTextViewText(R.id.pm10_summary, pm10Desc);
            views.setTextViewText(R.id.pm25_summary, pm25Desc);
            views.setTextColor(R.id.pm10_summary, pm10Color);
            views.setTextColor(R.id.pm25_summary, pm25Color);
        }

        /**
         * Fills the today row: date, a morning icon with the minimum temperature, and an afternoon
         * icon with the maximum temperature.
         */
        public final void bindToday(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences provider, String areaCode, boolean isDarkWidget, int fontColor) {
            Calendar calendar = Calendar.getInstance();
            DateFormatter formatter = DateFormatter.INSTANCE;
            WeatherHelper helper = WeatherHelper.INSTANCE;
            // The yyyyMMdd string is the lookup key; the display text further down uses a
            // different pattern.
            String date = formatter.format(calendar.getTime(), "yyyyMMdd");
            // The result is read without a null check, so a daily row must exist for this area and
            // date when this runs.
            DayWeatherEnt todayWeather = Day6WeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, date);
            views.setTextColor(R.id.today_label, ContextCompat.getColor(context, fontColor));
            // The display pattern gives month, day and the short weekday name from the default
            // locale.
            String text = formatter.format(calendar.getTime(), "MM.dd(E)");
            views.setTextViewText(R.id.today_date, text);
            views.setTextColor(R.id.today_date, ContextCompat.getColor(context, fontColor));
            String amWeatherId = todayWeather.getAmWeatherId();
            String iconType = provider.getIconType();
            // Both icons are requested with the daytime flag set to true, so the morning and
            // afternoon slots always use day icons.
            int icon = helper.getWeatherIcon(amWeatherId, true, iconType, isDarkWidget);
            views.setImageViewResource(R.id.today_am_weather_img, icon);
            // The morning slot shows the day's minimum and the afternoon slot the maximum.
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMinTemp()});
            views.setTextViewText(R.id.today_am_weather_temp, text);
            // The icon type is read from preferences again here; it is the same setting as the
            // morning icon uses.
            icon = helper.getWeatherIcon(todayWeather.getPmWeatherId(), true, provider.getIconType(), isDarkWidget);
            views.setImageViewResource(R.id.today_pm_weather_img, icon);
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMaxTemp()});
            views.setTextViewText(R.id.today_pm_weather_temp, text);
        }

        /**
         * Same as the today row but one day ahead, writing the tomorrow views; the variable name
         * todayWeather is reused even though it holds tomorrow's row.
         */
        public final void bindTomorrow(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences provider, String areaCode, boolean isDarkWidget, int fontColor) {
            Calendar calendar = Calendar.getInstance();
            // add() rolls over month and year ends, so 31 Dec plus one
            // gives 1 Jan of the next year.
            calendar.add(Calendar.DATE, 1);
            DateFormatter formatter = DateFormatter.INSTANCE;
            WeatherHelper helper = WeatherHelper.INSTANCE;
            String date = formatter.format(calendar.getTime(), "yyyyMMdd");
            // The date key is taken after the shift, so it names tomorrow's row.
            DayWeatherEnt todayWeather = Day6WeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, date);
            views.setTextColor(R.id.tomorrow_label, ContextCompat.getColor(context, fontColor));
            String text = formatter.format(calendar.getTime(), "MM.dd(E)");
            views.setTextViewText(R.id.tomorrow_date, text);
            views.setTextColor(R.id.tomorrow_date, ContextCompat.getColor(context, fontColor));
            String amWeatherId = todayWeather.getAmWeatherId();
            String iconType = provider.getIconType();
            int icon = helper.getWeatherIcon(amWeatherId, true, iconType, isDarkWidget);
            views.setImageViewResource(R.id.tomorrow_am_weather_img, icon);
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMinTemp()});
            views.setTextViewText(R.id.tomorrow_am_weather_temp, text);
            icon = helper.getWeatherIcon(todayWeather.getPmWeatherId(), true, provider.getIconType(), isDarkWidget);
            views.setImageViewResource(R.id.tomorrow_pm_weather_img, icon);
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMaxTemp()});
            views.setTextViewText(R.id.tomorrow_pm_weather_temp, text);
        }

        /**
         * Same as the tomorrow row, two days ahead, writing the aftertomorrow views.
         */
        public final void bindAfterTomorrow(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences provider, String areaCode, boolean isDarkWidget, int fontColor) {
            Calendar calendar = Calendar.getInstance();
            // Shifted by two days; the same rollover as the tomorrow row applies across month and
            // year ends.
            calendar.add(Calendar.DATE, 2);
            DateFormatter formatter = DateFormatter.INSTANCE;
            WeatherHelper helper = WeatherHelper.INSTANCE;
            String date = formatter.format(calendar.getTime(), "yyyyMMdd");
            DayWeatherEnt todayWeather = Day6WeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, date);
            views.setTextColor(R.id.aftertomorrow_label, ContextCompat.getColor(context, fontColor));
            String text = formatter.format(calendar.getTime(), "MM.dd(E)");
            views.setTextViewText(R.id.aftertomorrow_date, text);
            views.setTextColor(R.id.aftertomorrow_date, ContextCompat.getColor(context, fontColor));
            String amWeatherId = todayWeather.getAmWeatherId();
            String iconType = provider.getIconType();
            int icon = helper.getWeatherIcon(amWeatherId, true, iconType, isDarkWidget);
            views.setImageViewResource(R.id.aftertomorrow_am_weather_img, icon);
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMinTemp()});
            views.setTextViewText(R.id.aftertomorrow_am_weather_temp, text);
            icon = helper.getWeatherIcon(todayWeather.getPmWeatherId(), true, provider.getIconType(), isDarkWidget);
            views.setImageViewResource(R.id.aftertomorrow_pm_weather_img, icon);
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMaxTemp()});
            views.setTextViewText(R.id.aftertomorrow_pm_weather_temp, text);
        }

        /**
         * Same pattern three days ahead; this row has no separate date view.
         */
        public final void bindPlus3Day(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences provider, String areaCode, boolean isDarkWidget, int fontColor) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 3);
            DateFormatter formatter = DateFormatter.INSTANCE;
            WeatherHelper helper = WeatherHelper.INSTANCE;
            String date = formatter.format(calendar.getTime(), "yyyyMMdd");
            DayWeatherEnt todayWeather = Day6WeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, date);
            views.setTextColor(R.id.plus_3_label, ContextCompat.getColor(context, fontColor));
            String text = formatter.format(calendar.getTime(), "MM.dd(E)");
            // The formatted date overwrites the label text, while the label colour was set just
            // before it.
            views.setTextViewText(R.id.plus_3_label, text);
            String amWeatherId = todayWeather.getAmWeatherId();
            String iconType = provider.getIconType();
            int icon = helper.getWeatherIcon(amWeatherId, true, iconType, isDarkWidget);
            views.setImageViewResource(R.id.plus_3_am_weather_img, icon);
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMinTemp()});
            views.setTextViewText(R.id.plus_3_am_weather_temp, text);
            icon = helper.getWeatherIcon(todayWeather.getPmWeatherId(), true, provider.getIconType(), isDarkWidget);
            views.setImageViewResource(R.id.plus_3_pm_weather_img, icon);
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMaxTemp()});
            views.setTextViewText(R.id.plus_3_pm_weather_temp, text);
        }

        /**
         * Same pattern as the plus-3 row, four days ahead, writing the plus_4 views.
         */
        public final void bindPlus4Day(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences provider, String areaCode, boolean isDarkWidget, int fontColor) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 4);
            DateFormatter formatter = DateFormatter.INSTANCE;
            WeatherHelper helper = WeatherHelper.INSTANCE;
            String date = formatter.format(calendar.getTime(), "yyyyMMdd");
            DayWeatherEnt todayWeather = Day6WeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, date);
            views.setTextColor(R.id.plus_4_label, ContextCompat.getColor(context, fontColor));
            String text = formatter.format(calendar.getTime(), "MM.dd(E)");
            // As in the plus-3 row, the date becomes the label's text.
            views.setTextViewText(R.id.plus_4_label, text);
            String amWeatherId = todayWeather.getAmWeatherId();
            String iconType = provider.getIconType();
            int icon = helper.getWeatherIcon(amWeatherId, true, iconType, isDarkWidget);
            views.setImageViewResource(R.id.plus_4_am_weather_img, icon);
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMinTemp()});
            views.setTextViewText(R.id.plus_4_am_weather_temp, text);
            icon = helper.getWeatherIcon(todayWeather.getPmWeatherId(), true, provider.getIconType(), isDarkWidget);
            views.setImageViewResource(R.id.plus_4_pm_weather_img, icon);
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMaxTemp()});
            views.setTextViewText(R.id.plus_4_pm_weather_temp, text);
        }

        /**
         * Same pattern as the plus-3 row, five days ahead, writing the plus_5 views.
         */
        public final void bindPlus5Day(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences provider, String areaCode, boolean isDarkWidget, int fontColor) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 5);
            DateFormatter formatter = DateFormatter.INSTANCE;
            WeatherHelper helper = WeatherHelper.INSTANCE;
            String date = formatter.format(calendar.getTime(), "yyyyMMdd");
            DayWeatherEnt todayWeather = Day6WeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, date);
            views.setTextColor(R.id.plus_5_label, ContextCompat.getColor(context, fontColor));
            String text = formatter.format(calendar.getTime(), "MM.dd(E)");
            // As in the plus-3 row, the date becomes the label's text.
            views.setTextViewText(R.id.plus_5_label, text);
            String amWeatherId = todayWeather.getAmWeatherId();
            String iconType = provider.getIconType();
            int icon = helper.getWeatherIcon(amWeatherId, true, iconType, isDarkWidget);
            views.setImageViewResource(R.id.plus_5_am_weather_img, icon);
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMinTemp()});
            views.setTextViewText(R.id.plus_5_am_weather_temp, text);
            icon = helper.getWeatherIcon(todayWeather.getPmWeatherId(), true, provider.getIconType(), isDarkWidget);
            views.setImageViewResource(R.id.plus_5_pm_weather_img, icon);
            text = context.getString(R.string.temp_and_dot, new Object[]{todayWeather.getMaxTemp()});
            views.setTextViewText(R.id.plus_5_pm_weather_temp, text);
        }

        /**
         * Full redraw for one widget id; called from onUpdate and available to any caller holding
         * the shared renderer.
         */
        public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
            // A new RemoteViews is built from the six-day layout on each call, so only what
            // bindWidget sets reaches the widget.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.day_6_weather_app_widget);
            this.bindWidget(context, appWidgetId, views);
            // Pushed only after binding finishes, so the widget receives one complete set of views
            // rather than partial updates.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
