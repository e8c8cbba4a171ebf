package setting;

/** The view-model key DaggerAppComponent files com.dormeno.weather.ui.set.SettingVm under. */
public final class AppViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.set.SettingVm";
    }
}
