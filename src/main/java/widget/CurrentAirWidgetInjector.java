/*
 * Assigns the widget-configure activity's preferences, weather DAO and bookmark-region DAO, one
 * static method per field, by plain assignment; the calls are independent and a null argument
 * simply leaves that field null.
 */
package widget;

import com.dormeno.weather.ui.widget.CurrentAirAppWidgetConfigureActivity;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import preferences.AppPreferences;

/** Writes the fields of CurrentAirAppWidgetConfigureActivity that DaggerAppComponent injects. */
public final class CurrentAirWidgetInjector {
    public static void injectPrefs(CurrentAirAppWidgetConfigureActivity instance, AppPreferences value) {
        instance.appPreferences = value;
    }

    public static void injectWeatherDao(CurrentAirAppWidgetConfigureActivity instance, WeatherDao value) {
        instance.weatherDao = value;
    }

    public static void injectBookmarkRegionDao(CurrentAirAppWidgetConfigureActivity instance, BookmarkRegionDao value) {
        instance.bookmarkRegionDao = value;
    }
}
