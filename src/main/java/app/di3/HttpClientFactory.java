package app.di3;

import wg.z_2;

/**
 * Has no dependencies; every get() goes through NetworkModule.provideHttpClient.
 */
public final class HttpClientFactory implements lf.a_2 {
  @Override
  public z_2 get() {
    return provideHttpClient();
  }

  public static z_2 provideHttpClient() {
    return ze.b_2.c(NetworkModule.INSTANCE.provideHttpClient());
  }
}
