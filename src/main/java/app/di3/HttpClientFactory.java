/*
 * Provider that builds a new OkHttpClient through NetworkModule on each get() call and rejects a
 * null result.
 */
package app.di3;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Provider {
  @Override
  public OkHttpClient get() {
    return provideHttpClient();
  }

  public static OkHttpClient provideHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient());
  }
}
