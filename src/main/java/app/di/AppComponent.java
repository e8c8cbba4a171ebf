/*
 * Exposes four bindings as abstract accessors and adapts them to the app's entry-point getters.
 * Code that casts the component to an entry point therefore gets whatever the matching accessor
 * returns. The getter names do not always match the types: getSession returns the Notifier, and
 * getUserDao returns the bookmark-region DAO.
 */
package app.di;

import app.di3.ProviderEntryPoint;
import app.di3.SessionEntryPoint;
import app.di3.UserDaoEntryPoint;
import app.di3.WeatherDaoEntryPoint;
import app.notifier.Notifier;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import preferences.AppPreferences;

/**
 * Hilt's singleton component for App. The library's managers and EntryPoints cast it to the entry
 * points it implements; the app's own entry points (app.di3) name its bindings get*().
 */
public abstract class AppComponent implements AppGeneratedInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ProviderEntryPoint, SessionEntryPoint, WeatherDaoEntryPoint, UserDaoEntryPoint,
        SingletonComponent, GeneratedComponent {
    public abstract AppPreferences repository();

    public abstract WeatherDao weatherDao();

    public abstract BookmarkRegionDao userDao();

    public abstract Notifier notifier();

    @Override
    public AppPreferences getRepository() {
        return repository();
    }

    @Override
    public Notifier getSession() {
        // The session entry point is served by the Notifier binding.
        return notifier();
    }

    @Override
    public WeatherDao getWeatherDao() {
        return weatherDao();
    }

    @Override
    public BookmarkRegionDao getUserDao() {
        // The user-DAO entry point is answered with BookmarkRegionDao, the DAO over the bookmark
        // table.
        return userDao();
    }
}
