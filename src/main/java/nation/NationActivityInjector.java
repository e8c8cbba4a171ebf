/*
 * Assigns NationActivity's preferences, weather DAO and notifier, each through its own static
 * method; there are no checks or ordering between them.
 */
package nation;

import app.notifier.Notifier;
import app.weather.dao.WeatherDao;

import com.dormeno.weather.ui.nation.NationActivity;

import preferences.AppPreferences;

/** Writes the fields NationActivity has injected. */
public final class NationActivityInjector {
    /**
     * The preferences go into the field dataStore.
     */
    public static void injectPrefs(NationActivity instance, AppPreferences prefs) {
        instance.dataStore = prefs;
    }

    public static void injectWeatherDao(NationActivity instance, WeatherDao weatherDao) {
        instance.weatherDao = weatherDao;
    }

    /**
     * The notifier is stored in sessionManager.
     */
    public static void injectNotifier(NationActivity instance, Notifier notifier) {
        instance.sessionManager = notifier;
    }
}
