package app.di3;

import app.weather.service.StationDataSource;

import wg.z_2;

/**
 * Builds the StationDataSource from whatever client the provider returns at each get() call.
 */
public final class KoreaWeatherApiFactory implements lf.a_2 {
  private final lf.a_2<z_2> clientProvider;

  public KoreaWeatherApiFactory(lf.a_2<z_2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public StationDataSource get() {
    return provideKoreaWeatherApi(clientProvider.get());
  }

  public static StationDataSource provideKoreaWeatherApi(z_2 client) {
    return ze.b_2.c(NetworkModule.INSTANCE.provideKoreaWeatherApi(client));
  }
}
