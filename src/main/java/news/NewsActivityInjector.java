package news;

import app.notifier.Notifier;
import com.dormeno.weather.ui.news.NewsActivity;

/** The members-injector Hilt would generate for NewsActivity's injected field. */
public final class NewsActivityInjector {
    public static void injectNotifier(NewsActivity instance, Notifier notifier) {
        instance.notifier = notifier;
    }
}
