/*
 * Assigns the day widget-configure activity's preferences, weather DAO and bookmark-region DAO,
 * one static method per field; the calls are independent and a null argument leaves that field
 * null.
 */
package widget;

import com.dormeno.weather.ui.widget.DayWeatherAppWidgetConfigureActivity;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import preferences.AppPreferences;

/** Writes the fields of DayWeatherAppWidgetConfigureActivity that DaggerAppComponent injects. */
public final class DayWidgetInjector {
    public static void injectPrefs(DayWeatherAppWidgetConfigureActivity instance, AppPreferences value) {
        instance.prefs = value;
    }

    public static void injectWeatherDao(DayWeatherAppWidgetConfigureActivity instance, WeatherDao value) {
        instance.weatherDao = value;
    }

    /**
     * The bookmark-region DAO is stored in weatherUserDao.
     */
    public static void injectBookmarkRegionDao(DayWeatherAppWidgetConfigureActivity instance, BookmarkRegionDao value) {
        instance.weatherUserDao = value;
    }
}
