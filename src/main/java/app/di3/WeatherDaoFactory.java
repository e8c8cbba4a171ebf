/*
 * Provider for the WeatherDao: get() first obtains the weather database from the injected
 * provider, then asks DatabaseModule for its DAO, throwing if the result is null.
 */
package app.di3;

import app.weather.dao.WeatherDao;

import com.dormeno.weather.data.db.AppDatabase;

public final class WeatherDaoFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public WeatherDaoFactory(javax.inject.Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherDao get() {
    return provideWeatherDao(databaseProvider.get());
  }

  public static WeatherDao provideWeatherDao(AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideWeatherDao(database));
  }
}
