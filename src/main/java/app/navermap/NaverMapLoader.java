package app.navermap;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

/**
 * Loads the native map library at most once per process and remembers the application context used
 * to load it.
 */
public class NaverMapLoader {
    public static volatile boolean loaded;
    public static volatile Context appContext;

    // Keeps the application context so the native library can be loaded through it later.
    public static void init(Context context) {
        // Only the first context is kept; later calls return here or find it already set.
        if (appContext != null) {
            return;
        }
        synchronized (NaverMapLoader.class) {
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }
        }
    }

    public static void loadNaverMap() {
        if (loaded) {
            return;
        }
        Context context;
        synchronized (NaverMapLoader.class) {
            if (loaded) {
                return;
            }
            context = appContext;
            // Try the context-based loader first, then fall back to System.loadLibrary.
            if (context != null) {
                try {
                    ReLinker.loadLibrary(context, "navermap");
                    // Set inside the lock only after the load succeeds.
                    loaded = true;
                    return;
                } catch (Throwable ignored) {
                }
            }
            System.loadLibrary("navermap");
            // Set inside the lock only after the load succeeds.
            loaded = true;
        }
    }
}
