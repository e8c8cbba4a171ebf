/*
 * Provider for the AlertDataSource Retrofit service: each get() takes a client from the injected
 * OkHttpClient provider, has NetworkModule build the service against its base URL, and throws if
 * the module hands back null.
 */
package app.di3;

import app.weather.service.AlertDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OpenWeatherApiFactory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  public OpenWeatherApiFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AlertDataSource get() {
    return provideOpenWeatherApi(clientProvider.get());
  }

  public static AlertDataSource provideOpenWeatherApi(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOpenWeatherApi(client));
  }
}
