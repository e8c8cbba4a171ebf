package com.dormeno.weather.data.db;

import b2.d_2;
import d2.j_2;
import d2.k_2;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.BookmarkRegionDaoImpl;
import z1.f_2;
import z1.o_2;
import z1.u_2;
import z1.w_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUserDatabase_Impl extends AppUserDatabase {
  // Read outside the lock in getBookmarkRegionDao, so it is volatile: a thread that sees it
  // non-null also sees a fully built DAO.
  public volatile BookmarkRegionDao _bookmarkRegionDao;

  @Override
  public k_2 h(f_2 config) {
    // The hash that a() stores must equal the first string passed to this constructor. Both
    // literals have to change together whenever the schema changes.
    final w_2 _openHelper = new w_2(config, new w_2.b_2(3) {
      // Creates the schema and stores the identity hash.
      @Override
      public void a(j_2 db) {
        // Every column is NOT NULL and area_code is the single primary key. A second row with the
        // same area_code fails unless the insert statement resolves the conflict.
        db.v("CREATE TABLE IF NOT EXISTS `tb_bookmark_region` (`area_code` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `is_cur_loc` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`area_code`))");
        db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table, however
        // often this runs.
        db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa46c5ba802daa0d0dba277210cfeb6a')");
      }

      // Drops all tables and tells the callbacks about the destructive migration.
      @Override
      public void b(j_2 db) {
        // Only the table created in a() is dropped; room_master_table stays.
        db.v("DROP TABLE IF EXISTS `tb_bookmark_region`");
        if (AppUserDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppUserDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((u_2.b_2) AppUserDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      // Tells the callbacks that the database was created.
      @Override
      public void c(j_2 db) {
        if (AppUserDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppUserDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((u_2.b_2) AppUserDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      // Keeps the opened database, starts invalidation tracking and tells the callbacks.
      @Override
      public void d(j_2 db) {
        // The field is assigned before u and the callbacks run, so they already see this db.
        AppUserDatabase_Impl.this.a = db;
        AppUserDatabase_Impl.this.u(db);
        if (AppUserDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppUserDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((u_2.b_2) AppUserDatabase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(j_2 db) {
      }

      @Override
      public void f(j_2 db) {
        b2.b_2.a(db);
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public w_2.c_2 g(j_2 db) {
        final HashMap<String, d_2.a_2> _columnsTbBookmarkRegion = new HashMap<String, d_2.a_2>(6);
        // Each entry must mirror the CREATE TABLE in a(): same column name, type and NOT NULL.
        // Only area_code has 1 in the fourth argument, matching its single-column PRIMARY KEY.
        _columnsTbBookmarkRegion.put("area_code", new d_2.a_2("area_code", "TEXT", true, 1, null, 1));
        _columnsTbBookmarkRegion.put("address", new d_2.a_2("address", "TEXT", true, 0, null, 1));
        _columnsTbBookmarkRegion.put("latitude", new d_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsTbBookmarkRegion.put("longitude", new d_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsTbBookmarkRegion.put("is_cur_loc", new d_2.a_2("is_cur_loc", "INTEGER", true, 0, null, 1));
        _columnsTbBookmarkRegion.put("update_time", new d_2.a_2("update_time", "INTEGER", true, 0, null, 1));
        // The expected table declares no foreign keys and no indices.
        final HashSet<d_2.c_2> _foreignKeysTbBookmarkRegion = new HashSet<d_2.c_2>(0);
        final HashSet<d_2.e_2> _indicesTbBookmarkRegion = new HashSet<d_2.e_2>(0);
        final d_2 _infoTbBookmarkRegion = new d_2("tb_bookmark_region", _columnsTbBookmarkRegion, _foreignKeysTbBookmarkRegion, _indicesTbBookmarkRegion);
        final d_2 _existingTbBookmarkRegion = d_2.a(db, "tb_bookmark_region");
        // On a mismatch, the result carries both layouts and the entity class name for the error
        // text.
        if (! _infoTbBookmarkRegion.equals(_existingTbBookmarkRegion)) {
          return new w_2.c_2(false, "tb_bookmark_region(com.dormeno.weather.data.db.ent.BookmarkRegionEnt).\n"
                  + " Expected:\n" + _infoTbBookmarkRegion + "\n"
                  + " Found:\n" + _existingTbBookmarkRegion);
        }
        return new w_2.c_2(true, null);
      }
    }, "fa46c5ba802daa0d0dba277210cfeb6a", "672db89450e66e4a8d625c6c35bd45a3");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.a).d(config.b).c(_openHelper).b();
    final k_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public o_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // tb_bookmark_region is the only table a() creates. A new table must be listed here too.
    return new o_2(this, _shadowTablesMap, _viewTables, "tb_bookmark_region");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarkRegionDao.class, BookmarkRegionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends a2.a_2>> o() {
    final HashSet<Class<? extends a2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends a2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<a2.b_2> j(
      Map<Class<? extends a2.a_2>, a2.a_2> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list, so adding to it throws
    // UnsupportedOperationException.
    final List<a2.b_2> _autoMigrations = Arrays.asList(new a2.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public BookmarkRegionDao getBookmarkRegionDao() {
    // Once the DAO exists, it is returned without taking the lock.
    if (_bookmarkRegionDao != null) {
      return _bookmarkRegionDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two racing threads build only one
        // BookmarkRegionDaoImpl.
        if(_bookmarkRegionDao == null) {
          _bookmarkRegionDao = new BookmarkRegionDaoImpl(this);
        }
        return _bookmarkRegionDao;
      }
    }
  }
}
