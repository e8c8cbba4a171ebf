package app.di3;

import app.weather.dao.WeatherDao;

import com.dormeno.weather.data.db.AppDatabase;

/**
 * On every get(), fetches the weather database from its provider and returns that database's
 * weather DAO.
 */
public final class WeatherDaoFactory implements lf.a_2 {
  private final lf.a_2<AppDatabase> databaseProvider;

  public WeatherDaoFactory(lf.a_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherDao get() {
    return provideWeatherDao(databaseProvider.get());
  }

  public static WeatherDao provideWeatherDao(AppDatabase database) {
    return ze.b_2.c(DatabaseModule.INSTANCE.provideWeatherDao(database));
  }
}
