/*
 * Assigns the hourly widget-configure activity's preferences, weather DAO and bookmark-region DAO,
 * one static method per field; the calls are independent and a null argument leaves that field
 * null.
 */
package widget;

import com.dormeno.weather.ui.widget.HourWeatherAppWidgetConfigureActivity;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import preferences.AppPreferences;

/** Writes the fields of HourWeatherAppWidgetConfigureActivity that DaggerAppComponent injects. */
public final class HourWidgetInjector {
    public static void injectPrefs(HourWeatherAppWidgetConfigureActivity instance, AppPreferences value) {
        instance.prefs = value;
    }

    public static void injectWeatherDao(HourWeatherAppWidgetConfigureActivity instance, WeatherDao value) {
        instance.weatherDao = value;
    }

    /**
     * The bookmark-region DAO is stored in weatherUserDao.
     */
    public static void injectBookmarkRegionDao(HourWeatherAppWidgetConfigureActivity instance, BookmarkRegionDao value) {
        instance.weatherUserDao = value;
    }
}
