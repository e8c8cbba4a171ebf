/*
 * Static setters that fill CctvMapActivity's injected fields. Each call assigns one field from its
 * argument, and the BookmarkRegionDao passed to injectBookmarkRegionDao is stored in the
 * weatherUserDao field.
 */
package cctv;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import com.dormeno.weather.ui.cctv.CctvMapActivity;

import preferences.AppPreferences;

/** Writes the fields CctvMapActivity has injected. */
public final class CctvMapActivityInjector {
    public static void injectPrefs(CctvMapActivity instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectWeatherDao(CctvMapActivity instance, WeatherDao weatherDao) {
        instance.weatherDao = weatherDao;
    }

    public static void injectBookmarkRegionDao(CctvMapActivity instance, BookmarkRegionDao bookmarkRegionDao) {
        instance.weatherUserDao = bookmarkRegionDao;
    }
}
