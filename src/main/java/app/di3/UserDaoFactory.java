package app.di3;

import app.weather.dao.BookmarkRegionDao;

import com.dormeno.weather.data.db.AppUserDatabase;

/**
 * On every get(), fetches the user database from its provider and returns that database's bookmark
 * region DAO.
 */
public final class UserDaoFactory implements lf.a_2 {
  private final lf.a_2<AppUserDatabase> databaseProvider;

  public UserDaoFactory(lf.a_2<AppUserDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookmarkRegionDao get() {
    return provideUserDao(databaseProvider.get());
  }

  public static BookmarkRegionDao provideUserDao(AppUserDatabase database) {
    return ze.b_2.c(DatabaseModule.INSTANCE.provideUserDao(database));
  }
}
