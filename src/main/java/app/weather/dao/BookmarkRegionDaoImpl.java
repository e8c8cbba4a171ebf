/*
 * Reads and writes bookmarked regions in one table. The constructor builds two Room adapters once:
 * an insert-or-replace and a delete that matches by area code. Each write runs in its own
 * transaction. Both reads share query(), which maps every cursor row to a BookmarkRegionEnt and
 * then closes the cursor and releases the statement. Every public method first asserts that it is
 * not inside a suspending transaction.
 */
package app.weather.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dormeno.weather.data.db.ent.BookmarkRegionEnt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room's implementation of BookmarkRegionDao over tb_bookmark_region, whose columns are all NOT
 * NULL. update_time goes through DateConverter.
 */
public final class BookmarkRegionDaoImpl implements BookmarkRegionDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BookmarkRegionEnt> __insertionAdapterOfBookmarkRegionEnt;

  public final EntityDeletionOrUpdateAdapter<BookmarkRegionEnt> __deletionAdapterOfBookmarkRegionEnt;

  public BookmarkRegionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkRegionEnt = new EntityInsertionAdapter<BookmarkRegionEnt>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a row whose key already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `tb_bookmark_region` (`area_code`,`address`,`latitude`,`longitude`,`is_cur_loc`,`update_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkRegionEnt value) {
        stmt.bindString(1, value.getAreaCode());
        stmt.bindString(2, value.getAddress());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        // The flag is stored as 1 or 0; query() reads any nonzero value back as true.
        stmt.bindLong(5, value.isCurLoc() ? 1 : 0);
        // The update time is stored as epoch milliseconds, the value that ORDER BY update_time in
        // findAll sorts on.
        stmt.bindLong(6, DateConverter.toTimestamp(value.getUpdateTime()));
      }
    };
    this.__deletionAdapterOfBookmarkRegionEnt = new EntityDeletionOrUpdateAdapter<BookmarkRegionEnt>(__db) {
      @Override
      public String createQuery() {
        // Only area_code is matched, so the other fields of the entities passed to delete play no
        // part.
        return "DELETE FROM `tb_bookmark_region` WHERE `area_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkRegionEnt value) {
        stmt.bindString(1, value.getAreaCode());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Room needs no converter instances here because DateConverter is called statically.
    return Collections.emptyList();
  }

  @Override
  public BookmarkRegionEnt findByAreaCode(String areaCode) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_bookmark_region WHERE area_code = ?", 1);
    // A null code binds NULL, and `area_code = NULL` matches no row in SQL, so the method then
    // returns null.
    if (areaCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, areaCode);
    }
    final List<BookmarkRegionEnt> _result = query(_statement);
    // If more than one row matches, only the first one the cursor yields is returned; no rows
    // gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<BookmarkRegionEnt> findAll() {
    // is_cur_loc DESC puts rows flagged 1 before rows flagged 0, and ties go oldest first. For
    // example, a current-location row at time 500 and bookmarks at 300 and 100 come back as 500,
    // 100, 300.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM tb_bookmark_region ORDER BY is_cur_loc DESC, update_time", 0));
  }

  @Override
  public void insert(BookmarkRegionEnt bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkRegionEnt.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<BookmarkRegionEnt> bookmarks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes the entities one by one inside this single transaction, so an
      // exception rolls back all of them; an empty list deletes nothing.
      __deletionAdapterOfBookmarkRegionEnt.handleMultiple(bookmarks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private List<BookmarkRegionEnt> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false and null mean the rows are read without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so a missing column throws before
      // any row is read.
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsCurLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cur_loc");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // The list is sized to the row count up front.
      final List<BookmarkRegionEnt> _result = new ArrayList<BookmarkRegionEnt>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Date _tmpUpdateTime = DateConverter.toDate(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(new BookmarkRegionEnt(_cursor.getString(_cursorIndexOfAreaCode), _cursor.getString(_cursorIndexOfAddress),
            _cursor.getDouble(_cursorIndexOfLatitude), _cursor.getDouble(_cursorIndexOfLongitude),
            _cursor.getInt(_cursorIndexOfIsCurLoc) != 0, _tmpUpdateTime));
      }
      return _result;
    } finally {
      // This runs even when mapping throws, so the cursor is always closed and the pooled
      // statement always released.
      _cursor.close();
      _statement.release();
    }
  }
}
