package app.di;

import com.dormeno.weather.App;

/**
 * Hilt's generated injector for the application: HiltBaseApp casts its component to it.
 */
public interface AppGeneratedInjector {
    void injectApp(App app);
}
