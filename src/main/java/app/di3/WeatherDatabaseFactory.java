package app.di3;

import android.content.Context;

import com.dormeno.weather.data.db.AppDatabase;

/**
 * On every get(), asks the context provider again and passes that context to
 * DatabaseModule.provideWeatherDatabase.
 */
public final class WeatherDatabaseFactory implements lf.a_2 {
  private final lf.a_2<Context> contextProvider;

  public WeatherDatabaseFactory(lf.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideWeatherDatabase(contextProvider.get());
  }

  public static AppDatabase provideWeatherDatabase(Context context) {
    return ze.b_2.c(DatabaseModule.INSTANCE.provideWeatherDatabase(context));
  }
}
