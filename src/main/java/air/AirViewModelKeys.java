package air;

/** The view-model key Hilt would generate: the view model's class name. */
public final class AirViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.air.AirVm";
    }
}
