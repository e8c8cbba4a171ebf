package bookmark;

/** The view-model key DaggerAppComponent files com.dormeno.weather.ui.bookmark.BookmarkListVm under. */
public final class BookmarkViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.bookmark.BookmarkListVm";
    }
}
