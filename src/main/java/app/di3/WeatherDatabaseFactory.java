/*
 * Provider that builds the weather Room database from the injected Context through DatabaseModule.
 * Each get() call runs the full builder again, and a null result throws.
 */
package app.di3;

import android.content.Context;

import com.dormeno.weather.data.db.AppDatabase;

public final class WeatherDatabaseFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public WeatherDatabaseFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideWeatherDatabase(contextProvider.get());
  }

  public static AppDatabase provideWeatherDatabase(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideWeatherDatabase(context));
  }
}
