package settings;

import android.content.Context;

import preferences.AppPreferences;

/**
 * The app's settings as the nation map reads them: one instance per app, over AppPreferences. The
 * icon code is AppPreferences' icon type ("b" bold, "t" thin).
 */
public final class AppSettings {
    private static AppSettings instance;
    private final AppPreferences prefs;

    private AppSettings(Context context) {
        prefs = new AppPreferences(context.getApplicationContext());
    }

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    public String getIconCode() {
        return prefs.getIconType();
    }
}
