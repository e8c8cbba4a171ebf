package app.di;

import androidx.hilt.work.HiltWorkerFactory;

import com.dormeno.weather.App;

import preferences.AppPreferences;
import work.AppWorkerFactory;

/**
 * Members-injector for App: writes the fields that App declares.
 */
public final class AppInjector {
    public static void injectPrefs(App instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }

    /**
     * App keeps the app's worker factory, which hands workers to hilt-work's factory.
     */
    public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = new AppWorkerFactory(workerFactory);
    }
}
