/*
 * Entry point through which EntryPointAccessors.getUserDao fetches the BookmarkRegionDao binding.
 */
package app.di3;

import app.weather.dao.BookmarkRegionDao;

public interface UserDaoEntryPoint {
    BookmarkRegionDao getUserDao();
}
