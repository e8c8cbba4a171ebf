/*
 * Static setters that fill RegionListActivity's prefs, weatherDao and bookmarkRegionDao fields.
 * Each call assigns one field from the value the caller passes, and the fields must be set before
 * the activity reads them.
 */
package bookmark;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import com.dormeno.weather.ui.bookmark.RegionListActivity;

import preferences.AppPreferences;

/** Writes the fields of RegionListActivity that DaggerAppComponent injects. */
public final class RegionListActivityInjector {
    public static void injectPrefs(RegionListActivity instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectWeatherDao(RegionListActivity instance, WeatherDao weatherDao) {
        instance.weatherDao = weatherDao;
    }

    public static void injectBookmarkRegionDao(RegionListActivity instance, BookmarkRegionDao bookmarkRegionDao) {
        instance.bookmarkRegionDao = bookmarkRegionDao;
    }
}
