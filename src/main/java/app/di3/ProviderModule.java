/*
 * Supplies AppPreferences: after rejecting a null context, each call builds a new instance around
 * the given context.
 */
package app.di3;

import android.content.Context;

import preferences.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderModule {
    public static final ProviderModule INSTANCE = new ProviderModule();

    public final AppPreferences provideProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppPreferences preferences = new AppPreferences(context);
        return preferences;
    }
}
