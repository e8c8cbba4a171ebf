package app.di3;

import app.weather.service.AlertDataSource;

import wg.z_2;

/**
 * Builds the AlertDataSource from whatever client the provider returns at each get() call.
 */
public final class OpenWeatherApiFactory implements lf.a_2 {
  private final lf.a_2<z_2> clientProvider;

  public OpenWeatherApiFactory(lf.a_2<z_2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AlertDataSource get() {
    return provideOpenWeatherApi(clientProvider.get());
  }

  public static AlertDataSource provideOpenWeatherApi(z_2 client) {
    return ze.b_2.c(NetworkModule.INSTANCE.provideOpenWeatherApi(client));
  }
}
