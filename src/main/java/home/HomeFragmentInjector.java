/*
 * Sets a BookmarkChooseDialog's two injected fields, its preferences and its bookmark-region DAO,
 * by plain assignment; each method writes one field, so they can run in any order.
 */
package home;

import app.weather.dao.BookmarkRegionDao;
import base.BookmarkChooseDialog;
import preferences.AppPreferences;

/** The members-injector Hilt would generate for BookmarkChooseDialog's injected fields. */
public final class HomeFragmentInjector {
    public static void injectPrefs(BookmarkChooseDialog instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectBookmarkRegionDao(BookmarkChooseDialog instance, BookmarkRegionDao bookmarkRegionDao) {
        instance.bookmarkRegionDao = bookmarkRegionDao;
    }
}
