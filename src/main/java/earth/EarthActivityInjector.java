package earth;

import app.notifier.Notifier;
import com.dormeno.weather.ui.earth.EarthActivity;

/** The members-injector Hilt would generate for EarthActivity's injected field. */
public final class EarthActivityInjector {
    public static void injectNotifier(EarthActivity instance, Notifier notifier) {
        instance.notifier = notifier;
    }
}
