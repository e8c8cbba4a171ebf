/*
 * Static setters that fill BookmarkListActivity's prefs, weatherDao and bookmarkRegionDao fields.
 * Each call assigns one field from the value the caller passes, and the fields must be set before
 * the activity reads them.
 */
package bookmark;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import com.dormeno.weather.ui.bookmark.BookmarkListActivity;

import preferences.AppPreferences;

/** Writes the fields of BookmarkListActivity that DaggerAppComponent injects. */
public final class BookmarkListActivityInjector {
    public static void injectPrefs(BookmarkListActivity instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectWeatherDao(BookmarkListActivity instance, WeatherDao weatherDao) {
        instance.weatherDao = weatherDao;
    }

    public static void injectBookmarkRegionDao(BookmarkListActivity instance, BookmarkRegionDao bookmarkRegionDao) {
        instance.bookmarkRegionDao = bookmarkRegionDao;
    }
}
