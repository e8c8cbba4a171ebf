package cctv;

/** The CCTV map's view model key in the Hilt view-model map. */
public final class CctvViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.cctv.CctvMapVm";
    }
}
