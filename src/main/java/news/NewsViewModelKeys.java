package news;

/** The view-model key Hilt would generate: the view model's class name. */
public final class NewsViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.news.NewsVm";
    }
}
