/*
 * Provider for the BookmarkRegionDao: get() first obtains the user database from the injected
 * database provider, then asks DatabaseModule for its DAO, throwing if that comes back null.
 */
package app.di3;

import app.weather.dao.BookmarkRegionDao;

import com.dormeno.weather.data.db.AppUserDatabase;

public final class UserDaoFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AppUserDatabase> databaseProvider;

  public UserDaoFactory(javax.inject.Provider<AppUserDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookmarkRegionDao get() {
    return provideUserDao(databaseProvider.get());
  }

  public static BookmarkRegionDao provideUserDao(AppUserDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(database));
  }
}
