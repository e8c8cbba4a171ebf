package app.di3;

import android.content.Context;

import ag.l_2;

import app.notifier.Notifier;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import preferences.AppPreferences;

/**
 * For code outside injection: each call resolves the entry point from the given context, then
 * returns its single binding.
 */
public final class EntryPointAccessors {
    /**
     * The lookup is repeated on every call, so callers needing the value often can keep it.
     */
    public static final AppPreferences getProvider(Context appContext) {
        l_2.f(appContext, "appContext");
        return qe.b_2.a(appContext, ProviderEntryPoint.class).getRepository();
    }

    public static final Notifier getSession(Context appContext) {
        l_2.f(appContext, "appContext");
        return qe.b_2.a(appContext, SessionEntryPoint.class).getSession();
    }

    public static final WeatherDao getWeatherDao(Context appContext) {
        l_2.f(appContext, "appContext");
        return qe.b_2.a(appContext, WeatherDaoEntryPoint.class).getWeatherDao();
    }

    public static final BookmarkRegionDao getUserDao(Context appContext) {
        l_2.f(appContext, "appContext");
        return qe.b_2.a(appContext, UserDaoEntryPoint.class).getUserDao();
    }
}
