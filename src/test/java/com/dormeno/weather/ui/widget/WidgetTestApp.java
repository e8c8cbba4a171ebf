package com.dormeno.weather.ui.widget;

import android.app.Activity;
import android.app.Application;

import app.di3.DatabaseModule;
import app.di3.ProviderEntryPoint;
import app.di3.UserDaoEntryPoint;
import app.di3.WeatherDaoEntryPoint;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import com.dormeno.weather.data.db.AppDatabase;
import com.dormeno.weather.data.db.AppUserDatabase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import preferences.AppPreferences;

import widget.CurrentAirWidgetInjector;
import widget.CurrentWeatherWidgetInjector;
import widget.Day6WidgetInjector;
import widget.DayWidgetInjector;
import widget.HourDayWidgetInjector;
import widget.HourWidgetInjector;

/**
 * Test application standing in for the app's Hilt component: the di3 entry points hand out the
 * asset databases and the preferences, and the widget configure screens are injected through their
 * widget.*Injector as DaggerAppComponent does, so the widgets run without the rest of the DI graph.
 */
public class WidgetTestApp extends Application implements GeneratedComponentManager<Object> {
    private AppComponent component;

    @Override
    public Object generatedComponent() {
        if (component == null) component = new AppComponent();
        return component;
    }

    public WeatherDao weatherDao() {
        return ((AppComponent) generatedComponent()).weatherDao;
    }

    public BookmarkRegionDao userDao() {
        return ((AppComponent) generatedComponent()).userDao;
    }

    public void closeDatabases() {
        if (component != null) {
            component.weatherDatabase.close();
            component.userDatabase.close();
        }
    }

    public class AppComponent implements GeneratedComponent, ProviderEntryPoint, WeatherDaoEntryPoint, UserDaoEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        final AppDatabase weatherDatabase = DatabaseModule.INSTANCE.provideWeatherDatabase(WidgetTestApp.this);
        final AppUserDatabase userDatabase = DatabaseModule.INSTANCE.provideUserDatabase(WidgetTestApp.this);
        final WeatherDao weatherDao = DatabaseModule.INSTANCE.provideWeatherDao(weatherDatabase);
        final BookmarkRegionDao userDao = DatabaseModule.INSTANCE.provideUserDao(userDatabase);
        final AppPreferences prefs = new AppPreferences(WidgetTestApp.this);

        @Override public AppPreferences getRepository() { return prefs; }
        @Override public WeatherDao getWeatherDao() { return weatherDao; }
        @Override public BookmarkRegionDao getUserDao() { return userDao; }
        @Override public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return RetainedComponent::new;
        }

        public class RetainedComponent implements GeneratedComponent, ActivityRetainedComponent,
                ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
            private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

            @Override public ActivityRetainedLifecycle getActivityRetainedLifecycle() { return lifecycle; }
            @Override public ActivityComponentBuilder activityComponentBuilder() {
                return new ActivityComponentBuilder() {
                    @Override public ActivityComponentBuilder activity(Activity activity) { return this; }
                    @Override public ActivityComponent build() { return new ScreenComponent(); }
                };
            }
        }

        /** The inject(...) methods BaseActivity finds by reflection. */
        public class ScreenComponent implements GeneratedComponent, ActivityComponent {
            public void inject(CurrentAirAppWidgetConfigureActivity a) {
                CurrentAirWidgetInjector.injectPrefs(a, prefs);
                CurrentAirWidgetInjector.injectWeatherDao(a, weatherDao);
                CurrentAirWidgetInjector.injectBookmarkRegionDao(a, userDao);
            }

            public void inject(CurrentWeatherAppWidgetConfigureActivity a) {
                CurrentWeatherWidgetInjector.injectPrefs(a, prefs);
                CurrentWeatherWidgetInjector.injectWeatherDao(a, weatherDao);
                CurrentWeatherWidgetInjector.injectBookmarkRegionDao(a, userDao);
            }

            public void inject(DayWeatherAppWidgetConfigureActivity a) {
                DayWidgetInjector.injectPrefs(a, prefs);
                DayWidgetInjector.injectWeatherDao(a, weatherDao);
                DayWidgetInjector.injectBookmarkRegionDao(a, userDao);
            }

            public void inject(HourWeatherAppWidgetConfigureActivity a) {
                HourWidgetInjector.injectPrefs(a, prefs);
                HourWidgetInjector.injectWeatherDao(a, weatherDao);
                HourWidgetInjector.injectBookmarkRegionDao(a, userDao);
            }

            public void inject(HourDayWeatherAppWidgetConfigureActivity a) {
                HourDayWidgetInjector.injectPrefs(a, prefs);
                HourDayWidgetInjector.injectWeatherDao(a, weatherDao);
                HourDayWidgetInjector.injectBookmarkRegionDao(a, userDao);
            }

            public void inject(Day6WeatherAppWidgetConfigureActivity a) {
                Day6WidgetInjector.injectPrefs(a, prefs);
                Day6WidgetInjector.injectWeatherDao(a, weatherDao);
                Day6WidgetInjector.injectBookmarkRegionDao(a, userDao);
            }
        }
    }
}
