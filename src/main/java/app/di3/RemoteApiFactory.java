package app.di3;

import app.weather.service.MyWeatherComApi;

import wg.z_2;

/**
 * Builds the MyWeatherComApi from whatever client the provider returns at each get() call.
 */
public final class RemoteApiFactory implements lf.a_2 {
  private final lf.a_2<z_2> clientProvider;

  public RemoteApiFactory(lf.a_2<z_2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MyWeatherComApi get() {
    return provideRemoteApi(clientProvider.get());
  }

  public static MyWeatherComApi provideRemoteApi(z_2 client) {
    return ze.b_2.c(NetworkModule.INSTANCE.provideRemoteApi(client));
  }
}
