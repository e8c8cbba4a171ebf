/*
 * Assigns the six-day widget-configure activity's preferences, weather DAO and bookmark-region
 * DAO, one static method per field; the calls are independent and a null argument leaves that
 * field null.
 */
package widget;

import com.dormeno.weather.ui.widget.Day6WeatherAppWidgetConfigureActivity;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import preferences.AppPreferences;

/** Writes the fields of Day6WeatherAppWidgetConfigureActivity that DaggerAppComponent injects. */
public final class Day6WidgetInjector {
    public static void injectPrefs(Day6WeatherAppWidgetConfigureActivity instance, AppPreferences value) {
        instance.prefs = value;
    }

    public static void injectWeatherDao(Day6WeatherAppWidgetConfigureActivity instance, WeatherDao value) {
        instance.weatherDao = value;
    }

    /**
     * The bookmark-region DAO is stored in weatherUserDao.
     */
    public static void injectBookmarkRegionDao(Day6WeatherAppWidgetConfigureActivity instance, BookmarkRegionDao value) {
        instance.weatherUserDao = value;
    }
}
