/*
 * Builds a home-screen weather widget for one saved area, showing current conditions, fine-dust
 * readings, a three-day morning and afternoon forecast, and six upcoming three-hour slots. The
 * provider callbacks hand each widget id to the shared WidgetUpdater. Its buildWidgetViews reads
 * the area, weather and air rows from the DAOs and this widget's color and transparency settings,
 * then calls the section fillers in turn on one RemoteViews. Per-widget settings live in the
 * configure activity's companion helper, keyed by widget id, and are removed when the widget is
 * deleted. The date-based sections each read "now" from their own Calendar, so every date shown is
 * relative to the device clock at build time.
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
import java.util.Date;
import java.util.Objects;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import app.di3.EntryPointAccessors;
import preferences.AppPreferences;
import app.weather.util.DateFormatter;
import app.weather.util.WeatherHelper;

/**
 * Implementation of App Widget functionality.
 */
public final class HourDayWeatherAppWidget extends AppWidgetProvider {

    /**
     * One updater serves all instances of this provider. It declares no fields, so calls for
     * different widget ids share no state through it.
     */
    public static final WidgetUpdater updater = new WidgetUpdater();

    /**
     * Redraws every widget id the system passes in, one at a time, each with its own freshly built
     * RemoteViews. An empty array does nothing.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        int count = appWidgetIds.length;

        for (int index = 0; index < count; ++index) {
            int appWidgetId = appWidgetIds[index];
            updater.updateAppWidget(context, appWidgetManager, appWidgetId);
        }

    }

    /**
     * Nothing is prepared when the first widget of this kind is added; all work happens per
     * update.
     */
    @Override
    public void onEnabled(Context context) {
    }

    /**
     * There is no shared state to release when the last widget goes away; per-widget settings are
     * cleared in onDeleted instead.
     */
    @Override
    public void onDisabled(Context context) {
    }

    /**
     * For each deleted widget id, clears the four settings stored for it: area code, background
     * color, font color and transparency. This leaves no stale settings keyed by that id.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        int count = appWidgetIds.length;

        for (int index = 0; index < count; ++index) {
            int appWidgetId = appWidgetIds[index];
            HourDayWeatherAppWidgetConfigureActivity.WidgetPrefs prefs = HourDayWeatherAppWidgetConfigureActivity.Companion;
            prefs.removeAreaCode(context, appWidgetId);
            prefs.removeBgColor(context, appWidgetId);
            prefs.removeFontColor(context, appWidgetId);
            prefs.removeTransparent(context, appWidgetId);
        }

    }

    /**
     * Turns stored weather data and per-widget settings into RemoteViews. Every method takes its
     * inputs as arguments or looks them up from the context, so the same instance works for any
     * widget id.
     */
    public static final class WidgetUpdater {
        public WidgetUpdater() {
        }

        /**
         * Each update starts from a fresh RemoteViews inflated from the widget layout and is fully
         * filled before AppWidgetManager receives it, so the home screen gets one complete
         * snapshot rather than a partial one.
         */
        public final void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.hour_day_weather_app_widget);
            this.buildWidgetViews(context, appWidgetId, views);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

        /**
         * Collects the data and settings for one widget and drives the section fillers in order.
         * The area comes from the code saved for this id through getAreaEntOrDefault. Current
         * weather and air rows may be null, and each filler has its own placeholder path for a
         * missing row.
         */
        public final void buildWidgetViews(Context context, int appWidgetId, RemoteViews views) {
            // The DAOs and preferences are looked up from the context on every build, not kept
            // between updates.
            WeatherDao weatherDao = EntryPointAccessors.getWeatherDao(context);
            BookmarkRegionDao bookmarkDao = EntryPointAccessors.getUserDao(context);
            AppPreferences prefs = EntryPointAccessors.getProvider(context);
            HourDayWeatherAppWidgetConfigureActivity.WidgetPrefs prefsHelper = HourDayWeatherAppWidgetConfigureActivity.Companion;
            String savedAreaCode = prefsHelper.loadAreaCode(context, appWidgetId);
            WeatherHelper weatherHelper = WeatherHelper.instance;
            AreaEnt areaEnt = weatherHelper.getAreaEntOrDefault(weatherDao, bookmarkDao, savedAreaCode);
            // The current weather row may be absent. It is null-checked here and again in the icon
            // and text fillers.
            CurrentWeatherEnt currentWeather = weatherDao.findCurrentWeather(areaEnt.getAreaCode());
            if (currentWeather != null) {
                // Fill missing current values from the forecast of the nearest hour
                Calendar now = Calendar.getInstance();
                // Past the half hour, the lookup moves to the next hour so the nearest hourly row
                // is used. For example, 14:45 reads the 15 row and 14:20 reads the 14 row. At 23:45 the add rolls into
                // the next day, and because the date is formatted after the add, the query asks
                // for tomorrow's 00 row.
                if (now.get(Calendar.MINUTE) > 30) {
                    now.add(Calendar.HOUR_OF_DAY, 1);
                }

                DateFormatter dateFormatter = DateFormatter.instance;
                Date nowDateTime = now.getTime();
                String nowDate = dateFormatter.format(nowDateTime, "yyyyMMdd");
                Date nowHourTime = now.getTime();
                String nowTime = dateFormatter.format(nowHourTime, "HH");
                // The hourly row is looked up with the date and hour from the same shifted
                // Calendar, so both stay consistent when the shift crosses midnight.
                HourWeatherEnt hourWeather = weatherDao.findHourWeather(areaEnt.getAreaCode(), nowDate, nowTime);
                // Only null or empty fields of the current row are replaced from the hourly row,
                // and values already present are kept. No DAO write happens here; the filled
                // values only feed the views below.
                if (hourWeather != null) {
                    CharSequence value = currentWeather.getWeatherId();
                    if (value == null || value.length() == 0) {
                        currentWeather.setWeatherId(hourWeather.getWeatherId());
                    }

                    value = currentWeather.getTemp();
                    if (value == null || value.length() == 0) {
                        currentWeather.setTemp(hourWeather.getTemp());
                    }
                }
            }

            // Grades use the "W" basis only when the base-air preference equals "W". Any other
            // value, including null, gives false, because Objects.equals accepts null.
            boolean isBaseApi5mAir = Objects.equals(prefs.getBaseAir(), "W");
            // The air lookup uses today's date from an unshifted Calendar, unlike the hourly
            // lookup above.
            CurrentAirEnt currentAir = weatherHelper.getCurrentAirEntity(weatherDao, areaEnt.getAreaCode(), DateFormatter.instance.format(Calendar.getInstance().getTime(), "yyyyMMdd"));
            // Text color, background, button tint and transparency come from the widget's settings.
            int textColorId;
            // Any saved value other than "black", including null when nothing was saved, falls
            // back to white text.
            if (Objects.equals(prefsHelper.loadFontColor(context, appWidgetId), "black")) {
                textColorId = R.color.colorGrey900;
            } else {
                textColorId = R.color.colorWhite;
            }

            int isDayNight;
            int isNight;
            // The background drawable and the button tint come from opposite palettes. A "black"
            // background gets the night drawable with the light widget color on its buttons, and
            // any other value gets the light drawable with the night color.
            if (Objects.equals(prefsHelper.loadBgColor(context, appWidgetId), "black")) {
                isDayNight = R.drawable.shape_widget_night_bg;
                isNight = R.color.light_widget_bg;
            } else {
                isDayNight = R.drawable.shape_widget_light_bg;
                isNight = R.color.night_widget_bg;
            }

            int opacity = prefsHelper.loadTransparent(context, appWidgetId);
            // Converts the saved transparency percent into an alpha from 0 to 255. The product is
            // computed in integers, then divided as a float. For 40: (100 - 40) * 255 = 15300, /
            // 100.0 = 153.0, cast to 153. A value of 0 gives fully opaque 255, and 100 gives 0.
            float alpha = (100 - opacity) * 255 / 100.0F;
            views.setImageViewResource(R.id.widget_bg_layout, isDayNight);
            views.setInt(R.id.widget_bg_layout, "setAlpha", (int) alpha);
            views.setInt(R.id.update_btn, "setColorFilter", ContextCompat.getColor(context, isNight));
            views.setInt(R.id.setting_btn, "setColorFilter", ContextCompat.getColor(context, isNight));
            // Each PendingIntent uses the widget id as its request code, so widgets of this kind
            // get separate intents instead of sharing one. All three pass the same flag value.
            // Tapping the content area opens IntroActivity as the launcher entry.
            PendingIntent launchIntent = PendingIntent.getActivity(context, appWidgetId, new Intent(context, IntroActivity.class).addCategory("android.intent.category.LAUNCHER").setAction("android.intent.action.MAIN"), 201326592);
            views.setOnClickPendingIntent(R.id.widget_content_layout, launchIntent);
            // The refresh button sends a broadcast to UpdateWeatherReceiver with no extras, so the
            // receiver is not told which widget was tapped.
            PendingIntent updateIntent = PendingIntent.getBroadcast(context, appWidgetId, new Intent(context, UpdateWeatherReceiver.class), 201326592);
            views.setOnClickPendingIntent(R.id.update_btn, updateIntent);
            // The settings button reopens the configure screen with this widget's id and an
            // "update_set" flag of true.
            PendingIntent settingIntent = PendingIntent.getActivity(context, appWidgetId, (new Intent(context, HourDayWeatherAppWidgetConfigureActivity.class)).putExtra("appWidgetId", appWidgetId).putExtra("update_set", true), 201326592);
            views.setOnClickPendingIntent(R.id.setting_btn, settingIntent);
            // A saved area code of "0" marks the default location, which shows the
            // current-location label and reads the bookmark stored under "0".
            this.updateLocationLabel(context, views, bookmarkDao, Objects.equals(savedAreaCode, "0"), areaEnt, textColorId);
            // This flag is true exactly when the night background drawable was chosen. The same
            // test is passed as isNight to every icon lookup below.
            this.updateCurrentWeatherIcon(context, views, prefs, isDayNight == R.drawable.shape_widget_night_bg, currentWeather);
            this.updateCurrentWeatherText(context, views, currentWeather, textColorId);
            this.updateAirSummary(context, views, currentAir, isBaseApi5mAir);
            // The three day sections differ only in the day offset (0, 1 and 2) and the view ids
            // they fill.
            this.updateTodayForecast(context, views, weatherDao, prefs, areaEnt.getAreaCode(), isDayNight == R.drawable.shape_widget_night_bg, textColorId);
            this.updateTomorrowForecast(context, views, weatherDao, prefs, areaEnt.getAreaCode(), isDayNight == R.drawable.shape_widget_night_bg, textColorId);
            this.updateAfterTomorrow(context, views, weatherDao, prefs, areaEnt.getAreaCode(), isDayNight == R.drawable.shape_widget_night_bg, textColorId);
            this.updateHourlyForecast(context, views, weatherDao, prefs, isDayNight == R.drawable.shape_widget_night_bg, areaEnt.getAreaCode(), textColorId);
        }

        /**
         * For the default location, the address is the bookmark stored under area code "0", or the
         * default_address string when no such bookmark exists. Otherwise the area's own address is
         * used.
         */
        public final void updateLocationLabel(Context context, RemoteViews views, BookmarkRegionDao bookmarkDao, boolean isDefaultLocation, AreaEnt areaEnt, int textColor) {
            String address;
            if (isDefaultLocation) {
                // Visibility 0 (View.VISIBLE) shows the current-location label; 8 (View.GONE)
                // hides it and frees its space.
                views.setViewVisibility(R.id.cur_loc_label, 0);
                BookmarkRegionEnt bookmark = bookmarkDao.findByAreaCode("0");
                address = bookmark != null ? bookmark.getAddress() : context.getString(R.string.default_address);
            } else {
                views.setViewVisibility(R.id.cur_loc_label, 8);
                address = areaEnt.getAddress();
            }

            views.setTextViewText(R.id.address_txt, address);
            views.setTextColor(R.id.address_txt, ContextCompat.getColor(context, textColor));
        }

        /**
         * With a current row, day or night comes from isDaytimeAt for the row's area and weather
         * date at the present hour of day. Without a row, the fixed "800" id is used with
         * WeatherHelper's own isDaytime. The icon style follows the icon-type preference, and
         * isNight follows the background choice.
         */
        public final void updateCurrentWeatherIcon(Context context, RemoteViews views, AppPreferences prefs, boolean isNight, CurrentWeatherEnt currentWeather) {
            int iconId;
            if (currentWeather != null) {
                WeatherDao weatherDao = EntryPointAccessors.getWeatherDao(context);
                WeatherHelper helper = WeatherHelper.instance;
                String weatherId = currentWeather.getWeatherId();
                int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                iconId = helper.getWeatherIcon(weatherId, CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, currentWeather.getAreaCode(), currentWeather.getWeatherDate(), currentHour), prefs.getIconType(), isNight);
            } else {
                // Without current weather, fall back to the "800" icon
                WeatherHelper helper = WeatherHelper.instance;
                iconId = helper.getWeatherIcon("800", helper.isDaytime(), prefs.getIconType(), isNight);
            }

            views.setImageViewResource(R.id.current_weather_img, iconId);
        }

        /**
         * The temperature goes through the temp_and_dot format string. The summary is the sky
         * description, followed by " • " and the wind text when that text is neither empty nor
         * "-". With sky text "A" and wind text "B" the summary is "A • B"; with wind "-" it is
         * just "A". Without a row, both fields show "-".
         */
        public final void updateCurrentWeatherText(Context context, RemoteViews views, CurrentWeatherEnt currentWeather, int textColor) {
            String summary;
            String temp;
            if (currentWeather != null) {
                // Current weather resource를 현재 widget format으로 변환한다.
                WeatherHelper helper = WeatherHelper.instance;
                String skyDesc = helper.getSkyDescription(context, currentWeather.getWeatherId());
                // Wind speed is held as a string and converted to a float with
                // DateFormatter.parseFloat before it is graded into text.
                String windText = helper.getWindStrengthText(context, DateFormatter.instance.parseFloat(currentWeather.getWindSpeed()));
                temp = context.getString(R.string.temp_and_dot, currentWeather.getTemp());
                // String.valueOf turns a null sky description into the text "null" instead of
                // throwing.
                summary = String.valueOf(skyDesc);
                boolean noWindText = windText == null || windText.length() == 0;

                if (!noWindText && !Objects.equals(windText, "-")) {
                    summary = summary + " • " + windText;
                }
            } else {
                temp = context.getString(R.string.temp_and_dot, "-");
                summary = "-";
            }

            views.setTextViewText(R.id.weather_temp, temp);
            views.setTextViewText(R.id.weather_summary, summary);
            views.setTextColor(R.id.weather_temp, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.weather_summary, ContextCompat.getColor(context, textColor));
        }

        /**
         * Both labels start grey and switch to grade colors only when an air row exists. PM10 is
         * graded with getFineDustGrade and PM2.5 with getDustGradeByFlag, both on the basis chosen
         * in buildWidgetViews, and each grade feeds both the text and the color. Each text is the
         * label, a space, the grade text, then the hourly value in parentheses. Without a row,
         * each label is followed by " -".
         */
        public final void updateAirSummary(Context context, RemoteViews views, CurrentAirEnt currentAir, boolean isBaseApi5mAir) {
            String pm10Text;
            String pm25Text;
            int pm10Color = ContextCompat.getColor(context, R.color.colorGrey700);
            int pm25Color = ContextCompat.getColor(context, R.color.colorGrey700);
            if (currentAir != null) {
                // Air grade text with the measured value
                WeatherHelper helper = WeatherHelper.instance;
                String pm10GradeText = helper.getAirGradeText(context, helper.getFineDustGrade(isBaseApi5mAir, currentAir.getPm10Value1h()));
                String pm25GradeText = helper.getAirGradeText(context, helper.getDustGradeByFlag(isBaseApi5mAir, currentAir.getPm25Value1h()));
                pm10Text = context.getString(R.string.pm10_air_status) + " " + pm10GradeText + "(" + currentAir.getPm10Value1h() + ")";
                pm25Text = context.getString(R.string.pm25_air_status) + " " + pm25GradeText + "(" + currentAir.getPm25Value1h() + ")";
                pm10Color = helper.getLevelColor(context, helper.getFineDustGrade(isBaseApi5mAir, currentAir.getPm10Value1h()));
                pm25Color = helper.getLevelColor(context, helper.getDustGradeByFlag(isBaseApi5mAir, currentAir.getPm25Value1h()));
            } else {
                pm10Text = context.getString(R.string.pm10_air_status) + " -";
                pm25Text = context.getString(R.string.pm25_air_status) + " -";
            }

            views.setTextViewText(R.id.pm10_summary, pm10Text);
            views.setTextViewText(R.id.pm25_summary, pm25Text);
            views.setTextColor(R.id.pm10_summary, pm10Color);
            views.setTextColor(R.id.pm25_summary, pm25Color);
        }

        /**
         * Reads today's daily row through the configure activity's getDayWeather and labels it
         * with today's date as "MM.dd(E)". The morning slot shows the minimum temperature and the
         * afternoon slot shows the maximum. Both icons are requested with daytime set to true, so
         * only isNight changes their style.
         */
        public final void updateTodayForecast(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences prefs, String areaCode, boolean isNight, int textColor) {
            Calendar cal = Calendar.getInstance();
            DateFormatter dateFormatter = DateFormatter.instance;
            Date dayTime = cal.getTime();
            String dayDate = dateFormatter.format(dayTime, "yyyyMMdd");
            DayWeatherEnt dayWeatherEnt = HourDayWeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, dayDate);
            views.setTextColor(R.id.today_label, ContextCompat.getColor(context, textColor));
            Date labelTime = cal.getTime();
            views.setTextViewText(R.id.today_date, dateFormatter.format(labelTime, "MM.dd(E)"));
            views.setTextColor(R.id.today_date, ContextCompat.getColor(context, textColor));
            WeatherHelper helper = WeatherHelper.instance;
            views.setImageViewResource(R.id.today_am_weather_img, helper.getWeatherIcon(dayWeatherEnt.getAmWeatherId(), true, prefs.getIconType(), isNight));
            views.setTextViewText(R.id.today_am_weather_temp, context.getString(R.string.temp_and_dot, dayWeatherEnt.getMinTemp()));
            views.setImageViewResource(R.id.today_pm_weather_img, helper.getWeatherIcon(dayWeatherEnt.getPmWeatherId(), true, prefs.getIconType(), isNight));
            views.setTextViewText(R.id.today_pm_weather_temp, context.getString(R.string.temp_and_dot, dayWeatherEnt.getMaxTemp()));
        }

        /**
         * Works like today's section, one day ahead. The query date and the label both come from
         * the same shifted Calendar.
         */
        public final void updateTomorrowForecast(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences prefs, String areaCode, boolean isNight, int textColor) {
            Calendar cal = Calendar.getInstance();
            // add rolls over month and year ends, for example
            // Jan 31 becomes Feb 1.
            cal.add(Calendar.DATE, 1);
            DateFormatter dateFormatter = DateFormatter.instance;
            Date dayTime = cal.getTime();
            String dayDate = dateFormatter.format(dayTime, "yyyyMMdd");
            DayWeatherEnt dayWeatherEnt = HourDayWeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, dayDate);
            views.setTextColor(R.id.tomorrow_label, ContextCompat.getColor(context, textColor));
            Date labelTime = cal.getTime();
            views.setTextViewText(R.id.tomorrow_date, dateFormatter.format(labelTime, "MM.dd(E)"));
            views.setTextColor(R.id.tomorrow_date, ContextCompat.getColor(context, textColor));
            WeatherHelper helper = WeatherHelper.instance;
            views.setImageViewResource(R.id.tomorrow_am_weather_img, helper.getWeatherIcon(dayWeatherEnt.getAmWeatherId(), true, prefs.getIconType(), isNight));
            views.setTextViewText(R.id.tomorrow_am_weather_temp, context.getString(R.string.temp_and_dot, dayWeatherEnt.getMinTemp()));
            views.setImageViewResource(R.id.tomorrow_pm_weather_img, helper.getWeatherIcon(dayWeatherEnt.getPmWeatherId(), true, prefs.getIconType(), isNight));
            views.setTextViewText(R.id.tomorrow_pm_weather_temp, context.getString(R.string.temp_and_dot, dayWeatherEnt.getMaxTemp()));
        }

        /**
         * Works like today's section, two days ahead.
         */
        public final void updateAfterTomorrow(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences prefs, String areaCode, boolean isNight, int textColor) {
            Calendar cal = Calendar.getInstance();
            // Adding two days rolls across month and year ends, for example Dec 30 becomes Jan 1,
            // and the label shows the rolled date.
            cal.add(Calendar.DATE, 2);
            DateFormatter dateFormatter = DateFormatter.instance;
            Date dayTime = cal.getTime();
            String dayDate = dateFormatter.format(dayTime, "yyyyMMdd");
            DayWeatherEnt dayWeatherEnt = HourDayWeatherAppWidgetConfigureActivity.Companion.getDayWeather(weatherDao, areaCode, dayDate);
            views.setTextColor(R.id.aftertomorrow_label, ContextCompat.getColor(context, textColor));
            Date labelTime = cal.getTime();
            views.setTextViewText(R.id.aftertomorrow_date, dateFormatter.format(labelTime, "MM.dd(E)"));
            views.setTextColor(R.id.aftertomorrow_date, ContextCompat.getColor(context, textColor));
            WeatherHelper helper = WeatherHelper.instance;
            views.setImageViewResource(R.id.aftertomorrow_am_weather_img, helper.getWeatherIcon(dayWeatherEnt.getAmWeatherId(), true, prefs.getIconType(), isNight));
            views.setTextViewText(R.id.aftertomorrow_am_weather_temp, context.getString(R.string.temp_and_dot, dayWeatherEnt.getMinTemp()));
            views.setImageViewResource(R.id.aftertomorrow_pm_weather_img, helper.getWeatherIcon(dayWeatherEnt.getPmWeatherId(), true, prefs.getIconType(), isNight));
            views.setTextViewText(R.id.aftertomorrow_pm_weather_temp, context.getString(R.string.temp_and_dot, dayWeatherEnt.getMaxTemp()));
        }

        /**
         * Fills six slots at three-hour steps after the current three-hour block, one hourly row
         * lookup per slot.
         */
        public final void updateHourlyForecast(Context context, RemoteViews views, WeatherDao weatherDao, AppPreferences prefs, boolean isNight, String areaCode, int textColor) {
            Calendar calendar = Calendar.getInstance();
            // 3시간 단위 시간표 그리기
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            // Integer division floors the hour to a multiple of 3: 14 / 3 * 3 = 12. The loop's
            // first add then gives 15, so the slots read 15, 18, 21, 00, 03 and 06. Minutes are
            // left as they were, but only "HH" is shown and queried.
            calendar.set(Calendar.HOUR_OF_DAY, currentHour / 3 * 3);

            for (int i = 1; i < 7; ++i) {
                // The add runs before formatting, so slots past midnight carry the next day's
                // date; for example, the 00 slot after 21 queries tomorrow's row.
                calendar.add(Calendar.HOUR_OF_DAY, 3);
                DateFormatter dateFormatter = DateFormatter.instance;
                Date slotDateTime = calendar.getTime();
                String date = dateFormatter.format(slotDateTime, "yyyyMMdd");
                Date slotHourTime = calendar.getTime();
                // The "HH" string serves as the label and the lookup key, and it is parsed back to
                // an int for isDaytimeAt, so "03" becomes 3.
                String hour = dateFormatter.format(slotHourTime, "HH");
                HourWeatherEnt hourWeatherEnt = weatherDao.findHourWeather(areaCode, date, hour);
                String tempText;
                // The cases differ only in view ids. A missing hourly row shows the "800" icon
                // with that slot's daytime value and "-" as the temperature, while the hour label
                // is still set.
                switch (i) {
                    case 1:
                        if (hourWeatherEnt != null) {
                            views.setTextViewText(R.id.hour_txt_1, hour);
                            views.setImageViewResource(R.id.weather_icon_1, WeatherHelper.instance.getWeatherIcon(hourWeatherEnt.getWeatherId(), CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, hourWeatherEnt.getTemp());
                        } else {
                            views.setTextViewText(R.id.hour_txt_1, hour);
                            WeatherHelper helper = WeatherHelper.instance;
                            views.setImageViewResource(R.id.weather_icon_1, helper.getWeatherIcon("800", CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, "-");
                        }

                        views.setTextViewText(R.id.temp_txt_1, tempText);
                        break;
                    case 2:
                        if (hourWeatherEnt != null) {
                            views.setTextViewText(R.id.hour_txt_2, hour);
                            views.setImageViewResource(R.id.weather_icon_2, WeatherHelper.instance.getWeatherIcon(hourWeatherEnt.getWeatherId(), CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, hourWeatherEnt.getTemp());
                        } else {
                            views.setTextViewText(R.id.hour_txt_2, hour);
                            WeatherHelper helper = WeatherHelper.instance;
                            views.setImageViewResource(R.id.weather_icon_2, helper.getWeatherIcon("800", CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, "-");
                        }

                        views.setTextViewText(R.id.temp_txt_2, tempText);
                        break;
                    case 3:
                        if (hourWeatherEnt != null) {
                            views.setTextViewText(R.id.hour_txt_3, hour);
                            views.setImageViewResource(R.id.weather_icon_3, WeatherHelper.instance.getWeatherIcon(hourWeatherEnt.getWeatherId(), CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, hourWeatherEnt.getTemp());
                        } else {
                            views.setTextViewText(R.id.hour_txt_3, hour);
                            WeatherHelper helper = WeatherHelper.instance;
                            views.setImageViewResource(R.id.weather_icon_3, helper.getWeatherIcon("800", CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, "-");
                        }

                        views.setTextViewText(R.id.temp_txt_3, tempText);
                        break;
                    case 4:
                        if (hourWeatherEnt != null) {
                            views.setTextViewText(R.id.hour_txt_4, hour);
                            views.setImageViewResource(R.id.weather_icon_4, WeatherHelper.instance.getWeatherIcon(hourWeatherEnt.getWeatherId(), CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, hourWeatherEnt.getTemp());
                        } else {
                            views.setTextViewText(R.id.hour_txt_4, hour);
                            WeatherHelper helper = WeatherHelper.instance;
                            views.setImageViewResource(R.id.weather_icon_4, helper.getWeatherIcon("800", CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, "-");
                        }

                        views.setTextViewText(R.id.temp_txt_4, tempText);
                        break;
                    case 5:
                        if (hourWeatherEnt != null) {
                            views.setTextViewText(R.id.hour_txt_5, hour);
                            views.setImageViewResource(R.id.weather_icon_5, WeatherHelper.instance.getWeatherIcon(hourWeatherEnt.getWeatherId(), CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, hourWeatherEnt.getTemp());
                        } else {
                            views.setTextViewText(R.id.hour_txt_5, hour);
                            WeatherHelper helper = WeatherHelper.instance;
                            views.setImageViewResource(R.id.weather_icon_5, helper.getWeatherIcon("800", CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, "-");
                        }

                        views.setTextViewText(R.id.temp_txt_5, tempText);
                        break;
                    // The sixth slot sets its hour label before the null check, which gives the
                    // same result as the other cases.
                    case 6:
                        views.setTextViewText(R.id.hour_txt_6, hour);
                        if (hourWeatherEnt != null) {
                            views.setImageViewResource(R.id.weather_icon_6, WeatherHelper.instance.getWeatherIcon(hourWeatherEnt.getWeatherId(), CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, hourWeatherEnt.getTemp());
                        } else {
                            WeatherHelper helper = WeatherHelper.instance;
                            views.setImageViewResource(R.id.weather_icon_6, helper.getWeatherIcon("800", CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(weatherDao, areaCode, date, Integer.parseInt(hour)), prefs.getIconType(), isNight));
                            tempText = context.getString(R.string.temp_and_dot, "-");
                        }

                        views.setTextViewText(R.id.temp_txt_6, tempText);
                }
            }

            // Text colors are applied once after the loop to all six hour and temperature labels,
            // using the color resolved from textColor.
            views.setTextColor(R.id.hour_txt_1, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.temp_txt_1, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.hour_txt_2, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.temp_txt_2, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.hour_txt_3, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.temp_txt_3, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.hour_txt_4, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.temp_txt_4, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.hour_txt_5, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.temp_txt_5, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.hour_txt_6, ContextCompat.getColor(context, textColor));
            views.setTextColor(R.id.temp_txt_6, ContextCompat.getColor(context, textColor));
        }
    }
}
