/*
 * Provider for the CacheDataSource Retrofit service: each get() pulls an OkHttpClient from the
 * injected client provider and hands it to NetworkModule, throwing if the module returns null.
 */
package app.di3;

import app.weather.service.CacheDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DataGoKrApiFactory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  public DataGoKrApiFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CacheDataSource get() {
    return provideDataGoKrApi(clientProvider.get());
  }

  public static CacheDataSource provideDataGoKrApi(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDataGoKrApi(client));
  }
}
