/*
 * Four static setters each write one dependency straight into the matching field of the given
 * AirActivity. They hold no state and need no order among themselves, and since there is no null
 * check, a null argument is stored as is.
 */
package air;

import app.notifier.Notifier;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import com.dormeno.weather.ui.air.AirActivity;
import preferences.AppPreferences;

/** The members-injector Hilt would generate for AirActivity's injected fields. */
public final class AirActivityInjector {
    public static void injectPrefs(AirActivity instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectWeatherDao(AirActivity instance, WeatherDao weatherDao) {
        instance.weatherDao = weatherDao;
    }

    public static void injectBookmarkRegionDao(AirActivity instance, BookmarkRegionDao bookmarkRegionDao) {
        instance.bookmarkRegionDao = bookmarkRegionDao;
    }

    public static void injectNotifier(AirActivity instance, Notifier notifier) {
        instance.notifier = notifier;
    }
}
