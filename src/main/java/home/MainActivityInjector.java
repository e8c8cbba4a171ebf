/*
 * Sets MainActivity's four injected fields by plain assignment, one static method per field, with
 * no checks, so a null argument leaves that field null.
 */
package home;

import app.notifier.Notifier;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import com.dormeno.weather.ui.main.MainActivity;
import preferences.AppPreferences;

/** The members-injector Hilt would generate for MainActivity's injected fields. */
public final class MainActivityInjector {
    public static void injectPrefs(MainActivity instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectWeatherDao(MainActivity instance, WeatherDao weatherDao) {
        instance.weatherDao = weatherDao;
    }

    /**
     * The bookmark-region DAO is stored in the field weatherUserDao, not in a field of the DAO's
     * own name.
     */
    public static void injectBookmarkRegionDao(MainActivity instance, BookmarkRegionDao bookmarkRegionDao) {
        instance.weatherUserDao = bookmarkRegionDao;
    }

    /**
     * The notifier lands in the sessionManager field.
     */
    public static void injectNotifier(MainActivity instance, Notifier notifier) {
        instance.sessionManager = notifier;
    }
}
