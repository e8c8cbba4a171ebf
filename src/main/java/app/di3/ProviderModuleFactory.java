/*
 * Provider that turns the injected Context into AppPreferences by delegating to ProviderModule.
 * get() reads the context provider on every call and fails if the module returns null.
 */
package app.di3;

import android.content.Context;

import preferences.AppPreferences;

public final class ProviderModuleFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public ProviderModuleFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideProvider(contextProvider.get());
  }

  public static AppPreferences provideProvider(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideProvider(context));
  }
}
