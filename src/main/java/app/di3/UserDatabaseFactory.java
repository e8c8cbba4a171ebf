package app.di3;

import android.content.Context;

import com.dormeno.weather.data.db.AppUserDatabase;

/**
 * On every get(), asks the context provider again and passes that context to
 * DatabaseModule.provideUserDatabase.
 */
public final class UserDatabaseFactory implements lf.a_2 {
  private final lf.a_2<Context> contextProvider;

  public UserDatabaseFactory(lf.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUserDatabase get() {
    return provideUserDatabase(contextProvider.get());
  }

  public static AppUserDatabase provideUserDatabase(Context context) {
    return ze.b_2.c(DatabaseModule.INSTANCE.provideUserDatabase(context));
  }
}
