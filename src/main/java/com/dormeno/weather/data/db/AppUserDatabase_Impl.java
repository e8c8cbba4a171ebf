/*
 * Room database implementation for AppUserDatabase, holding a single table of bookmarked regions
 * at schema version 3. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * validates that table and fans open, create and destructive-migration events out to the
 * registered callbacks. onOpen stores the live connection in the inherited mDatabase before the
 * invalidation tracker from createInvalidationTracker is started on it. clearAllTables and the
 * lazily built BookmarkRegionDao both work through the open helper that createOpenHelper returns.
 */
package com.dormeno.weather.data.db;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.BookmarkRegionDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUserDatabase_Impl extends AppUserDatabase {
  // Volatile so that a DAO assigned inside the lock in getBookmarkRegionDao is fully visible to
  // threads reading it on the unlocked fast path.
  public volatile BookmarkRegionDao _bookmarkRegionDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The hash that createAllTables() stores must equal the first string passed to this constructor. Both
    // literals have to change together whenever the schema changes.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Creates the schema and stores the identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call a no-op on an existing table; area_code alone is the
        // primary key, so two rows can never share a code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_bookmark_region` (`area_code` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `is_cur_loc` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`area_code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, so running createAllTables
        // twice overwrites the hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa46c5ba802daa0d0dba277210cfeb6a')");
      }

      // Drops all tables and tells the callbacks about the destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the table created in createAllTables() is dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `tb_bookmark_region`");
        // Callback dispatch is skipped when no list was set; otherwise each callback runs in list
        // order with the same connection.
        if (AppUserDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppUserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppUserDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      // Tells the callbacks that the database was created.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (AppUserDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppUserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppUserDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      // Keeps the opened database, starts invalidation tracking and tells the callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The field is assigned before internalInitInvalidationTracker and the callbacks run, so they already see this db.
        AppUserDatabase_Impl.this.mDatabase = db;
        AppUserDatabase_Impl.this.internalInitInvalidationTracker(db);
        // Callbacks see an already tracked connection, because tracking was started on the line
        // above.
        if (AppUserDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppUserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppUserDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      // Nothing has to be restored after a migration here, so the hook stays empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Full-text-search sync triggers are dropped before a migration runs, so migration
        // statements do not run against stale triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 6 matches the six columns of tb_bookmark_region.
        final HashMap<String, TableInfo.Column> _columnsTbBookmarkRegion = new HashMap<String, TableInfo.Column>(6);
        // Each entry must mirror the CREATE TABLE in createAllTables(): same column name, type and NOT NULL.
        // Only area_code has 1 in the fourth argument, matching its single-column PRIMARY KEY.
        _columnsTbBookmarkRegion.put("area_code", new TableInfo.Column("area_code", "TEXT", true, 1, null, 1));
        _columnsTbBookmarkRegion.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsTbBookmarkRegion.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsTbBookmarkRegion.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsTbBookmarkRegion.put("is_cur_loc", new TableInfo.Column("is_cur_loc", "INTEGER", true, 0, null, 1));
        _columnsTbBookmarkRegion.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        // Both sets are empty because the table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbBookmarkRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbBookmarkRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbBookmarkRegion = new TableInfo("tb_bookmark_region", _columnsTbBookmarkRegion, _foreignKeysTbBookmarkRegion, _indicesTbBookmarkRegion);
        // Reads the layout actually present in the opened file, for comparison with the expected
        // layout built above.
        final TableInfo _existingTbBookmarkRegion = TableInfo.read(db, "tb_bookmark_region");
        // Any difference in columns, keys or indices yields a failed result; the message names the
        // entity class and prints both layouts, so a maintainer can see which column drifted.
        if (! _infoTbBookmarkRegion.equals(_existingTbBookmarkRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_bookmark_region(com.dormeno.weather.data.db.ent.BookmarkRegionEnt).\n"
                  + " Expected:\n" + _infoTbBookmarkRegion + "\n"
                  + " Found:\n" + _existingTbBookmarkRegion);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fa46c5ba802daa0d0dba277210cfeb6a", "672db89450e66e4a8d625c6c35bd45a3");
    // The helper is registered as the SQLite callback, so create, upgrade and open events on the
    // file named config.name reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    // The factory comes from the configuration, so the caller chooses which SQLite open-helper
    // implementation backs this database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // tb_bookmark_region is the only table createAllTables() creates. A new table must be listed here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_bookmark_region");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction, so a failure leaves the table untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_bookmark_region`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed even when the DELETE throws;
      // without setTransactionSuccessful it rolls back.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log pages into the main file before VACUUM; the cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an enclosing transaction is
      // still open, for example when clearAllTables was called within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation reports, so Room can
    // check they were supplied.
    _typeConvertersMap.put(BookmarkRegionDao.class, BookmarkRegionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: there are no auto-migration specs to supply.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are registered.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking: a non-null field is returned without taking the lock; otherwise the
  // lock is taken and the field is tested again, so two threads arriving together build only one
  // BookmarkRegionDaoImpl.
  @Override
  public BookmarkRegionDao getBookmarkRegionDao() {
    if (_bookmarkRegionDao != null) {
      return _bookmarkRegionDao;
    } else {
      synchronized(this) {
        if(_bookmarkRegionDao == null) {
          _bookmarkRegionDao = new BookmarkRegionDaoImpl(this);
        }
        return _bookmarkRegionDao;
      }
    }
  }
}
