package setting;

import com.dormeno.weather.ui.set.SettingActivity;

import preferences.AppPreferences;

/** Writes the field of SettingActivity that DaggerAppComponent injects. */
public final class SettingActivityInjector {
    public static void injectPrefs(SettingActivity instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }
}
