package nation;

/** The nation map's view model key in the Hilt view-model map. */
public final class NationViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.nation.NationVm";
    }
}
