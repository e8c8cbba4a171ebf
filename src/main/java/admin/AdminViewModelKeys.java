package admin;

/** The view-model key DaggerAppComponent files com.dormeno.weather.ui.admin.AdminVm under. */
public final class AdminViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.admin.AdminVm";
    }
}
