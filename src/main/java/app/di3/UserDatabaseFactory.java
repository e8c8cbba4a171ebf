/*
 * Provider that builds the user Room database from the injected Context through DatabaseModule.
 * Each get() call runs the full builder again, and a null result throws.
 */
package app.di3;

import android.content.Context;

import com.dormeno.weather.data.db.AppUserDatabase;

public final class UserDatabaseFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public UserDatabaseFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUserDatabase get() {
    return provideUserDatabase(contextProvider.get());
  }

  public static AppUserDatabase provideUserDatabase(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDatabase(context));
  }
}
