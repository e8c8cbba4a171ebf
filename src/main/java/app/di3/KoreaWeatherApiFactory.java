/*
 * Provider for the StationDataSource Retrofit service: each get() takes a client from the injected
 * OkHttpClient provider and has NetworkModule build the service, which uses the scalars converter
 * so responses are read as raw strings.
 */
package app.di3;

import app.weather.service.StationDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class KoreaWeatherApiFactory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  public KoreaWeatherApiFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public StationDataSource get() {
    return provideKoreaWeatherApi(clientProvider.get());
  }

  public static StationDataSource provideKoreaWeatherApi(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKoreaWeatherApi(client));
  }
}
