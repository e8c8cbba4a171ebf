package home;

/** The view-model key Hilt would generate: the view model's class name. */
public final class HomeViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.main.MainVm";
    }
}
