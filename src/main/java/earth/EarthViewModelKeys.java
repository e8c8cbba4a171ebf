package earth;

/** The view-model key Hilt would generate: the view model's class name. */
public final class EarthViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.earth.EarthVm";
    }
}
