package app.di3;

import app.weather.service.CacheDataSource;

import wg.z_2;

/**
 * Builds the CacheDataSource from whatever client the provider returns at each get() call.
 */
public final class DataGoKrApiFactory implements lf.a_2 {
  private final lf.a_2<z_2> clientProvider;

  public DataGoKrApiFactory(lf.a_2<z_2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CacheDataSource get() {
    return provideDataGoKrApi(clientProvider.get());
  }

  public static CacheDataSource provideDataGoKrApi(z_2 client) {
    return ze.b_2.c(NetworkModule.INSTANCE.provideDataGoKrApi(client));
  }
}
