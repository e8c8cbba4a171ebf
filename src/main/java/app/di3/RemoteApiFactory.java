/*
 * Provider for the MyWeatherComApi Retrofit service: each get() pulls an OkHttpClient from the
 * injected provider and passes it to NetworkModule, which builds the Gson-based service. A null
 * result throws.
 */
package app.di3;

import app.weather.service.MyWeatherComApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RemoteApiFactory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  public RemoteApiFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MyWeatherComApi get() {
    return provideRemoteApi(clientProvider.get());
  }

  public static MyWeatherComApi provideRemoteApi(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteApi(client));
  }
}
