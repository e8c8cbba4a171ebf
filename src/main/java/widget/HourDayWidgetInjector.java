/*
 * Assigns the hour-and-day widget-configure activity's preferences, weather DAO and
 * bookmark-region DAO, one static method per field; the calls are independent and a null argument
 * leaves that field null.
 */
package widget;

import com.dormeno.weather.ui.widget.HourDayWeatherAppWidgetConfigureActivity;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import preferences.AppPreferences;

/** Writes the fields of HourDayWeatherAppWidgetConfigureActivity that DaggerAppComponent injects. */
public final class HourDayWidgetInjector {
    public static void injectPrefs(HourDayWeatherAppWidgetConfigureActivity instance, AppPreferences value) {
        instance.prefs = value;
    }

    public static void injectWeatherDao(HourDayWeatherAppWidgetConfigureActivity instance, WeatherDao value) {
        instance.weatherDao = value;
    }

    /**
     * The bookmark-region DAO goes into the field weatherUserDao.
     */
    public static void injectBookmarkRegionDao(HourDayWeatherAppWidgetConfigureActivity instance, BookmarkRegionDao value) {
        instance.weatherUserDao = value;
    }
}
