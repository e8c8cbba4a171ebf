/*
 * Static lookups for code that Hilt cannot inject directly: each method asks the application's
 * Hilt component, through its own entry-point interface, for one object, namely the preferences,
 * the Notifier or one of the two DAOs.
 */
package app.di3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.notifier.Notifier;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import preferences.AppPreferences;

public final class EntryPointAccessors {
    public static final AppPreferences getProvider(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // fromApplication goes through the application context, so an Activity or Service context
        // reaches the same application component as the Application itself.
        return dagger.hilt.android.EntryPointAccessors.fromApplication(appContext, ProviderEntryPoint.class).getRepository();
    }

    public static final Notifier getSession(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        return dagger.hilt.android.EntryPointAccessors.fromApplication(appContext, SessionEntryPoint.class).getSession();
    }

    public static final WeatherDao getWeatherDao(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        return dagger.hilt.android.EntryPointAccessors.fromApplication(appContext, WeatherDaoEntryPoint.class).getWeatherDao();
    }

    public static final BookmarkRegionDao getUserDao(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        return dagger.hilt.android.EntryPointAccessors.fromApplication(appContext, UserDaoEntryPoint.class).getUserDao();
    }
}
