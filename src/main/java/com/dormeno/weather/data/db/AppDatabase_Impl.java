/*
 * Room's generated database for schema version 1. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates, drops and validates the six tables, and the SQLite helper built by the
 * configured factory calls back into it on create, open and migrate. Each time a database is
 * opened, onValidateSchema compares every table's live columns with the expected ones and stops at
 * the first table that differs. The invalidation tracker observes the same six tables, and
 * clearAllTables empties them in one transaction. weatherDao hands out one lazily built
 * WeatherDao2 shared by all callers.
 */
package com.dormeno.weather.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.weather.dao.WeatherDao;
import app.weather.dao.WeatherDao2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, schema version 1. The asset database and
 * src/main/sql/database/weather_data_database.sql hold the same tables and identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created on the first weatherDao() call and reused afterwards. It is volatile so that a thread
  // reading it outside the lock sees a fully built DAO once another thread has published it.
  public volatile WeatherDao _weatherDao;

  // Called by Room when the database is built. It returns the platform helper whose open sequence
  // runs the delegate below.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 is the schema version: when the file on disk has another version,
    // RoomOpenHelper looks for migrations, or, if destructive recreation is allowed, it goes
    // through dropAllTables and createAllTables. The two strings passed after the delegate are the
    // identity hash that createAllTables writes and a legacy hash that RoomOpenHelper also
    // accepts.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when SQLite creates a new database and after a destructive drop. CREATE TABLE IF NOT
      // EXISTS leaves any table that already exists untouched, along with its rows.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Areas keyed by area_code. The grid coordinates and latitude/longitude are NOT NULL, so
        // inserting an area without them fails, while address and update_time may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_area` (`area_code` TEXT NOT NULL, `address` TEXT, `coordX` INTEGER NOT NULL, `coordY` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `update_time` INTEGER, PRIMARY KEY(`area_code`))");
        // One row of current weather per area: area_code is the whole key, so a second reading for
        // the same area must replace the first row rather than sit beside it. Every reading is
        // stored as TEXT, temperatures and speeds included.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_current_weather` (`area_code` TEXT NOT NULL, `weather_date` TEXT, `temp` TEXT, `sen` TEXT, `temp_min` TEXT, `temp_max` TEXT, `humidity` TEXT, `wind_speed` TEXT, `wind_deg` TEXT, `weather_id` TEXT, `rain_1h` TEXT, `snow_1h` TEXT, `rain_rate` TEXT, `sunrise` TEXT, `sunset` TEXT, `uvi` TEXT, `wf` TEXT, `api_type` TEXT, `update_time` INTEGER, PRIMARY KEY(`area_code`))");
        // Daily rows keyed by area and date, so an area with a seven-day forecast holds seven
        // rows, one for each weather_date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_day_weather` (`area_code` TEXT NOT NULL, `weather_date` TEXT NOT NULL, `min_temp` TEXT, `max_temp` TEXT, `am_weather_id` TEXT, `pm_weather_id` TEXT, `am_rain_rate` TEXT, `pm_rain_rate` TEXT, `sunrise` TEXT, `sunset` TEXT, `moonrise` TEXT, `moonset` TEXT, `uvi` TEXT, `api_type` TEXT, `update_time` INTEGER, PRIMARY KEY(`area_code`, `weather_date`))");
        // Hourly rows keyed by area, date and hour. The same hour on two different dates gives two
        // rows, but a repeated (area, date, hour) triple is a key conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_hour_weather` (`area_code` TEXT NOT NULL, `weather_date` TEXT NOT NULL, `weather_hour` TEXT NOT NULL, `temp` TEXT, `humidity` TEXT, `wind_speed` TEXT, `wind_deg` TEXT, `weather_id` TEXT, `rain_1h` TEXT, `snow_1h` TEXT, `rain_6h` TEXT, `snow_6h` TEXT, `rain_rate` TEXT, `api_type` TEXT, `update_time` INTEGER, PRIMARY KEY(`area_code`, `weather_date`, `weather_hour`))");
        // Air readings keyed like the hourly table, by area, air_date and air_hour. station_name
        // is plain text, and no foreign key ties it to tb_air_station.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_current_air` (`area_code` TEXT NOT NULL, `air_date` TEXT NOT NULL, `air_hour` TEXT NOT NULL, `station_name` TEXT, `so2_value` TEXT, `co_value` TEXT, `o3_value` TEXT, `no2_value` TEXT, `pm10_value` TEXT, `pm25_value` TEXT, `pm10_value24` TEXT, `pm25_value24` TEXT, `khai_value` TEXT, `khai_grade` TEXT, `so2_grade` TEXT, `co_grade` TEXT, `o3_grade` TEXT, `no2_grade` TEXT, `pm10_grade` TEXT, `pm25_grade` TEXT, `pm10_grade1h` TEXT, `pm25_grade1h` TEXT, `update_time` INTEGER, PRIMARY KEY(`area_code`, `air_date`, `air_hour`))");
        // Stations are keyed by station_name rather than station_code, which may be null, so two
        // stations with the same name cannot both be stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_air_station` (`station_code` TEXT, `station_name` TEXT NOT NULL, `station_addr` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `update_time` INTEGER, PRIMARY KEY(`station_name`))");
        // Room's bookkeeping table. On later opens, RoomOpenHelper compares the hash stored here
        // with the identity hash it was given, to decide whether the schema still matches.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites a row with the same id instead of failing, so running this
        // again still leaves a single hash row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b28ed5aefb7bbcee859b9de5a7adc739')");
      }

      // Used when Room recreates the schema destructively. It drops the six tables in the order
      // they are created and then tells each registered callback through onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tb_area`");
        db.execSQL("DROP TABLE IF EXISTS `tb_current_weather`");
        db.execSQL("DROP TABLE IF EXISTS `tb_day_weather`");
        db.execSQL("DROP TABLE IF EXISTS `tb_hour_weather`");
        db.execSQL("DROP TABLE IF EXISTS `tb_current_air`");
        db.execSQL("DROP TABLE IF EXISTS `tb_air_station`");
        // mCallbacks is null when no callback was added to the builder, which is why every
        // callback loop in the delegate is guarded.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new database and only forwards the event to the builder's
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database reference is set and the invalidation tracker is started before any
        // callback's onOpen, so a callback that queries or observes tables finds them ready.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Before a migration runs, removes any FTS sync triggers Room created, so the migration
        // can change tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Runs on every open of an existing database, including a pre-filled copy. Each table's live
      // structure is read back and compared with what its entity expects. The first table that
      // differs ends the check with an invalid result whose message shows both structures, and
      // Room turns that into an error while opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 7 matches the seven columns put below. Each Column gives the name, SQL type,
        // NOT NULL flag, primary-key position (0 for none), default value and how it was declared.
        final HashMap<String, TableInfo.Column> _columnsTbArea = new HashMap<String, TableInfo.Column>(7);
        // area_code is NOT NULL at key position 1 and is the table's only key column.
        _columnsTbArea.put("area_code", new TableInfo.Column("area_code", "TEXT", true, 1, null, 1));
        _columnsTbArea.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsTbArea.put("coordX", new TableInfo.Column("coordX", "INTEGER", true, 0, null, 1));
        _columnsTbArea.put("coordY", new TableInfo.Column("coordY", "INTEGER", true, 0, null, 1));
        _columnsTbArea.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsTbArea.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsTbArea.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        // Empty sets: the entity declares no foreign keys or indices for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbArea = new TableInfo("tb_area", _columnsTbArea, _foreignKeysTbArea, _indicesTbArea);
        // Reads the live table's columns, keys and indices from the open database. A missing table
        // reads back with no columns and so fails the comparison.
        final TableInfo _existingTbArea = TableInfo.read(db, "tb_area");
        if (! _infoTbArea.equals(_existingTbArea)) {
          // The message names the table and the entity class it maps, then prints the expected and
          // found structures, so a mismatch can be traced down to a single column.
          return new RoomOpenHelper.ValidationResult(false, "tb_area(com.dormeno.weather.data.db.ent.AreaEnt).\n"
                  + " Expected:\n" + _infoTbArea + "\n"
                  + " Found:\n" + _existingTbArea);
        }
        // The same check for tb_current_weather: 19 columns, of which only area_code is NOT NULL
        // and in the key (position 1), and update_time is the only INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTbCurrentWeather = new HashMap<String, TableInfo.Column>(19);
        _columnsTbCurrentWeather.put("area_code", new TableInfo.Column("area_code", "TEXT", true, 1, null, 1));
        _columnsTbCurrentWeather.put("weather_date", new TableInfo.Column("weather_date", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("temp", new TableInfo.Column("temp", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("sen", new TableInfo.Column("sen", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("temp_min", new TableInfo.Column("temp_min", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("temp_max", new TableInfo.Column("temp_max", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("humidity", new TableInfo.Column("humidity", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("wind_speed", new TableInfo.Column("wind_speed", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("wind_deg", new TableInfo.Column("wind_deg", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("weather_id", new TableInfo.Column("weather_id", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("rain_1h", new TableInfo.Column("rain_1h", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("snow_1h", new TableInfo.Column("snow_1h", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("rain_rate", new TableInfo.Column("rain_rate", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("sunrise", new TableInfo.Column("sunrise", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("sunset", new TableInfo.Column("sunset", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("uvi", new TableInfo.Column("uvi", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("wf", new TableInfo.Column("wf", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("api_type", new TableInfo.Column("api_type", "TEXT", false, 0, null, 1));
        _columnsTbCurrentWeather.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCurrentWeather = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbCurrentWeather = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbCurrentWeather = new TableInfo("tb_current_weather", _columnsTbCurrentWeather, _foreignKeysTbCurrentWeather, _indicesTbCurrentWeather);
        final TableInfo _existingTbCurrentWeather = TableInfo.read(db, "tb_current_weather");
        if (! _infoTbCurrentWeather.equals(_existingTbCurrentWeather)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_current_weather(com.dormeno.weather.data.db.ent.CurrentWeatherEnt).\n"
                  + " Expected:\n" + _infoTbCurrentWeather + "\n"
                  + " Found:\n" + _existingTbCurrentWeather);
        }
        final HashMap<String, TableInfo.Column> _columnsTbDayWeather = new HashMap<String, TableInfo.Column>(15);
        _columnsTbDayWeather.put("area_code", new TableInfo.Column("area_code", "TEXT", true, 1, null, 1));
        // weather_date is key position 2, after area_code at 1. The positions must follow the
        // PRIMARY KEY(area_code, weather_date) order used at creation, or the comparison fails.
        _columnsTbDayWeather.put("weather_date", new TableInfo.Column("weather_date", "TEXT", true, 2, null, 1));
        _columnsTbDayWeather.put("min_temp", new TableInfo.Column("min_temp", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("max_temp", new TableInfo.Column("max_temp", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("am_weather_id", new TableInfo.Column("am_weather_id", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("pm_weather_id", new TableInfo.Column("pm_weather_id", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("am_rain_rate", new TableInfo.Column("am_rain_rate", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("pm_rain_rate", new TableInfo.Column("pm_rain_rate", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("sunrise", new TableInfo.Column("sunrise", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("sunset", new TableInfo.Column("sunset", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("moonrise", new TableInfo.Column("moonrise", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("moonset", new TableInfo.Column("moonset", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("uvi", new TableInfo.Column("uvi", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("api_type", new TableInfo.Column("api_type", "TEXT", false, 0, null, 1));
        _columnsTbDayWeather.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDayWeather = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDayWeather = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDayWeather = new TableInfo("tb_day_weather", _columnsTbDayWeather, _foreignKeysTbDayWeather, _indicesTbDayWeather);
        final TableInfo _existingTbDayWeather = TableInfo.read(db, "tb_day_weather");
        if (! _infoTbDayWeather.equals(_existingTbDayWeather)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_day_weather(com.dormeno.weather.data.db.ent.DayWeatherEnt).\n"
                  + " Expected:\n" + _infoTbDayWeather + "\n"
                  + " Found:\n" + _existingTbDayWeather);
        }
        final HashMap<String, TableInfo.Column> _columnsTbHourWeather = new HashMap<String, TableInfo.Column>(15);
        _columnsTbHourWeather.put("area_code", new TableInfo.Column("area_code", "TEXT", true, 1, null, 1));
        _columnsTbHourWeather.put("weather_date", new TableInfo.Column("weather_date", "TEXT", true, 2, null, 1));
        // Three key columns: area_code at 1, weather_date at 2 and weather_hour at 3, in the same
        // order as the CREATE statement's key.
        _columnsTbHourWeather.put("weather_hour", new TableInfo.Column("weather_hour", "TEXT", true, 3, null, 1));
        _columnsTbHourWeather.put("temp", new TableInfo.Column("temp", "TEXT", false, 0, null, 1));
        _columnsTbHourWeather.put("humidity", new TableInfo.Column("humidity", "TEXT", false, 0, null, 1));
        _columnsTbHourWeather.put("wind_speed", new TableInfo.Column("wind_speed", "TEXT", false, 0, null, 1));
        _columnsTbHourWeather.put("wind_deg", new TableInfo.Column("wind_deg", "TEXT", false, 0, null, 1));
        _columnsTbHourWeather.put("weather_id", new TableInfo.Column("weather_id", "TEXT", false, 0, null, 1));
        _columnsTbHourWeather.put("rain_1h", new TableInfo.Column("rain_1h", "TEXT", false, 0, null, 1));
        _columnsTbHourWeather.put("snow_1h", new TableInfo.Column("snow_1h", "TEXT", false, 0, null, 1));
        _columnsTbHourWeather.put("rain_6h", new TableInfo.Column("rain_6h", "TEXT", false, 0, null, 1));
        _columnsTbHourWeather.put("snow_6h", new TableInfo.Column("snow_6h", "TEXT", false, 0, null, 1));
        _columnsTbHourWeather.put("rain_rate", new TableInfo.Column("rain_rate", "TEXT", false, 0, null, 1));
        _columnsTbHourWeather.put("api_type", new TableInfo.Column("api_type", "TEXT", false, 0, null, 1));
        _columnsTbHourWeather.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHourWeather = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbHourWeather = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbHourWeather = new TableInfo("tb_hour_weather", _columnsTbHourWeather, _foreignKeysTbHourWeather, _indicesTbHourWeather);
        final TableInfo _existingTbHourWeather = TableInfo.read(db, "tb_hour_weather");
        if (! _infoTbHourWeather.equals(_existingTbHourWeather)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_hour_weather(com.dormeno.weather.data.db.ent.HourWeatherEnt).\n"
                  + " Expected:\n" + _infoTbHourWeather + "\n"
                  + " Found:\n" + _existingTbHourWeather);
        }
        // 23 columns: the key triple area_code, air_date and air_hour, then the pollutant values
        // and grades as nullable TEXT, and update_time.
        final HashMap<String, TableInfo.Column> _columnsTbCurrentAir = new HashMap<String, TableInfo.Column>(23);
        _columnsTbCurrentAir.put("area_code", new TableInfo.Column("area_code", "TEXT", true, 1, null, 1));
        _columnsTbCurrentAir.put("air_date", new TableInfo.Column("air_date", "TEXT", true, 2, null, 1));
        _columnsTbCurrentAir.put("air_hour", new TableInfo.Column("air_hour", "TEXT", true, 3, null, 1));
        _columnsTbCurrentAir.put("station_name", new TableInfo.Column("station_name", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("so2_value", new TableInfo.Column("so2_value", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("co_value", new TableInfo.Column("co_value", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("o3_value", new TableInfo.Column("o3_value", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("no2_value", new TableInfo.Column("no2_value", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("pm10_value", new TableInfo.Column("pm10_value", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("pm25_value", new TableInfo.Column("pm25_value", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("pm10_value24", new TableInfo.Column("pm10_value24", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("pm25_value24", new TableInfo.Column("pm25_value24", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("khai_value", new TableInfo.Column("khai_value", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("khai_grade", new TableInfo.Column("khai_grade", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("so2_grade", new TableInfo.Column("so2_grade", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("co_grade", new TableInfo.Column("co_grade", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("o3_grade", new TableInfo.Column("o3_grade", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("no2_grade", new TableInfo.Column("no2_grade", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("pm10_grade", new TableInfo.Column("pm10_grade", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("pm25_grade", new TableInfo.Column("pm25_grade", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("pm10_grade1h", new TableInfo.Column("pm10_grade1h", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("pm25_grade1h", new TableInfo.Column("pm25_grade1h", "TEXT", false, 0, null, 1));
        _columnsTbCurrentAir.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCurrentAir = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbCurrentAir = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbCurrentAir = new TableInfo("tb_current_air", _columnsTbCurrentAir, _foreignKeysTbCurrentAir, _indicesTbCurrentAir);
        final TableInfo _existingTbCurrentAir = TableInfo.read(db, "tb_current_air");
        if (! _infoTbCurrentAir.equals(_existingTbCurrentAir)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_current_air(com.dormeno.weather.data.db.ent.CurrentAirEnt).\n"
                  + " Expected:\n" + _infoTbCurrentAir + "\n"
                  + " Found:\n" + _existingTbCurrentAir);
        }
        final HashMap<String, TableInfo.Column> _columnsTbAirStation = new HashMap<String, TableInfo.Column>(6);
        _columnsTbAirStation.put("station_code", new TableInfo.Column("station_code", "TEXT", false, 0, null, 1));
        // station_name at position 1 is the whole key. station_code is nullable at position 0, so
        // it takes no part in the key.
        _columnsTbAirStation.put("station_name", new TableInfo.Column("station_name", "TEXT", true, 1, null, 1));
        _columnsTbAirStation.put("station_addr", new TableInfo.Column("station_addr", "TEXT", false, 0, null, 1));
        _columnsTbAirStation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsTbAirStation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsTbAirStation.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbAirStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbAirStation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbAirStation = new TableInfo("tb_air_station", _columnsTbAirStation, _foreignKeysTbAirStation, _indicesTbAirStation);
        final TableInfo _existingTbAirStation = TableInfo.read(db, "tb_air_station");
        if (! _infoTbAirStation.equals(_existingTbAirStation)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_air_station(com.dormeno.weather.data.db.ent.AirStationEnt).\n"
                  + " Expected:\n" + _infoTbAirStation + "\n"
                  + " Found:\n" + _existingTbAirStation);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b28ed5aefb7bbcee859b9de5a7adc739", "92a98d9fca21ac3adec741dfa4144cc5");
    // The helper uses the database name from the builder and has the RoomOpenHelper as its
    // callback, so SQLite's create, upgrade and open events go through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    // The factory is the one set on the builder, so whatever helper it returns serves every read
    // and write.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the six tables whose writes notify observers. There are no FTS shadow tables and no
  // views, so both maps are empty.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_area", "tb_current_weather", "tb_day_weather", "tb_hour_weather", "tb_current_air", "tb_air_station");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because it deletes every row and may vacuum the whole
    // file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes share one transaction: if one fails, endTransaction runs without
      // setTransactionSuccessful and the deletes are rolled back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_area`");
      _db.execSQL("DELETE FROM `tb_current_weather`");
      _db.execSQL("DELETE FROM `tb_day_weather`");
      _db.execSQL("DELETE FROM `tb_hour_weather`");
      _db.execSQL("DELETE FROM `tb_current_air`");
      _db.execSQL("DELETE FROM `tb_air_station`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the vacuum is skipped when this call was
      // made inside an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room checks, when the database is built, that the type converter classes each DAO needs were
  // supplied to the builder. WeatherDao's list is whatever WeatherDao2.getEmptyClassList returns.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WeatherDao.class, WeatherDao2.getEmptyClassList());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required for this schema.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations exist, so moving to another schema version depends on migrations added to
    // the builder or on destructive recreation.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public WeatherDao weatherDao() {
    // Fast path without locking once the DAO has been built.
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still build only one
        // WeatherDao2.
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao2(this);
        }
        return _weatherDao;
      }
    }
  }
}
