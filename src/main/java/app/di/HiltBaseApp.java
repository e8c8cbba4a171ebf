package app.di;

import android.app.Application;

public abstract class HiltBaseApp extends Application implements ye.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContextModule(new we.a_2(HiltBaseApp.this))
                    .build2();
        }
    });

    /**
     * Keeps inject() to one run per app instance, even if it is called again.
     */
    public boolean injected = false;

    @Override
    public final Object b() {
        return componentManager().b();
    }

    public final dagger.hilt.android.internal.managers.d_2 componentManager() {
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((AppGeneratedInjector) b()).injectApp(ye.d_2.a(this));
        }
    }

    @Override
    public void onCreate() {
        // Injects before the Application onCreate body runs, so subclasses calling
        // super.onCreate() first find prefs and the worker factory set.
        inject();
        super.onCreate();
    }
}
