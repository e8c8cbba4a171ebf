package app.weather.dao;

import com.dormeno.weather.data.db.ent.BookmarkRegionEnt;

import java.util.List;

/**
 * Room DAO of AppUserDatabase over tb_bookmark_region; BookmarkRegionDaoImpl is its
 * implementation. Area code "0" is the current-location row that the asset database holds.
 */
public interface BookmarkRegionDao {
    BookmarkRegionEnt findByAreaCode(String areaCode);

    /** The same lookup as findByAreaCode. */
    default BookmarkRegionEnt getBookmarkRegion(String areaCode) {
        return findByAreaCode(areaCode);
    }

    /** The current-location row first, then the bookmarks in the order they were saved. */
    List<BookmarkRegionEnt> findAll();

    /** Replaces the row with the same area code. */
    void insert(BookmarkRegionEnt bookmark);

    void delete(List<BookmarkRegionEnt> bookmarks);
}
