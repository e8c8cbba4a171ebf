package intro;

/** The view-model key Hilt would generate: the view model's class name. */
public final class IntroViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.intro.IntroVm";
    }
}
