/*
 * Base Application that builds the app's component when it is first needed and sets the app's own
 * fields once, before the rest of onCreate runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier builds the component around this Application when the manager first asks for
     * it.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(HiltBaseApp.this))
                    .build2();
        }
    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void inject() {
        // The flag makes repeated inject() calls do nothing, so the fields are set once.
        if (!injected) {
            injected = true;
            ((AppGeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injects before super.onCreate(), so the fields are already set when it runs.
        inject();
        super.onCreate();
    }
}
