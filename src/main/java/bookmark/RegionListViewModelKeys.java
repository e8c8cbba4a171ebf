package bookmark;

/** The view-model key DaggerAppComponent files com.dormeno.weather.ui.bookmark.RegionListVm under. */
public final class RegionListViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.bookmark.RegionListVm";
    }
}
