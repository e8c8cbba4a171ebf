/*
 * Application class that gives WorkManager a configuration built around the workerFactory field
 * and, at startup, applies the last saved night mode through AppCompatDelegate. Both workerFactory
 * and prefs must be set before their getters are first called.
 */
package com.dormeno.weather;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;

import app.di.HiltBaseApp;
import kotlin.jvm.internal.Intrinsics;
import preferences.AppPreferences;
import work.AppWorkerFactory;

public final class App extends HiltBaseApp implements Configuration.Provider {

    public AppWorkerFactory workerFactory;

    /**
     * Works like a late-initialised property: returns the field if set, otherwise throws, so the
     * trailing return null is never reached.
     */
    public final AppWorkerFactory getWorkerFactory() {
        AppWorkerFactory appWorkerFactory = workerFactory;
        if (appWorkerFactory != null) {
            return appWorkerFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
        return null;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration configuration = new Configuration.Builder()
                .setWorkerFactory(getWorkerFactory())
                .build();
        Intrinsics.checkNotNullExpressionValue(configuration, "build(...)");
        return configuration;
    }

    public AppPreferences prefs;

    public final AppPreferences getPrefs() {
        AppPreferences appPreferences = prefs;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate(), so prefs must already be set by then or getPrefs throws
        // before any theme is applied.
        AppCompatDelegate.setDefaultNightMode(getPrefs().getLastThemeMode());
    }
}
