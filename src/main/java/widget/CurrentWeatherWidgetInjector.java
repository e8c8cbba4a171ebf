/*
 * Assigns the current-weather widget-configure activity's preferences, weather DAO and
 * bookmark-region DAO, one static method per field; the calls are independent and a null argument
 * leaves that field null.
 */
package widget;

import com.dormeno.weather.ui.widget.CurrentWeatherAppWidgetConfigureActivity;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import preferences.AppPreferences;

/** Writes the fields of CurrentWeatherAppWidgetConfigureActivity that DaggerAppComponent injects. */
public final class CurrentWeatherWidgetInjector {
    public static void injectPrefs(CurrentWeatherAppWidgetConfigureActivity instance, AppPreferences value) {
        instance.prefs = value;
    }

    public static void injectWeatherDao(CurrentWeatherAppWidgetConfigureActivity instance, WeatherDao value) {
        instance.weatherDao = value;
    }

    /**
     * The bookmark-region DAO goes into the field weatherUserDao.
     */
    public static void injectBookmarkRegionDao(CurrentWeatherAppWidgetConfigureActivity instance, BookmarkRegionDao value) {
        instance.weatherUserDao = value;
    }
}
