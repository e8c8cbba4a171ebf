package app.di3;

import android.content.Context;

import preferences.AppPreferences;

/**
 * On every get(), asks the context provider again and passes that context to
 * ProviderModule.provideProvider.
 */
public final class ProviderModuleFactory implements lf.a_2 {
  private final lf.a_2<Context> contextProvider;

  public ProviderModuleFactory(lf.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideProvider(contextProvider.get());
  }

  public static AppPreferences provideProvider(Context context) {
    return ze.b_2.c(ProviderModule.INSTANCE.provideProvider(context));
  }
}
