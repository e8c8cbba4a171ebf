/*
 * Keeps a local SQLite cache of areas, air stations, current and forecast weather and air readings
 * through Room, turning each table row into an entity object and back. Writes go through
 * EntityInsertionAdapter objects run inside a transaction. Bulk and age-based deletes go through
 * SharedSQLiteStatement objects. Lookups build a pooled RoomSQLiteQuery, bind arguments by
 * position, read the cursor by column name into an entity constructor, then close and release in a
 * finally block. Every adapter and statement is created once in the constructor and shares one
 * RoomDatabase handle, and every update_time passes through DateConverter and is stored as a
 * nullable long.
 */
package app.weather.dao;

import android.database.Cursor;

import com.dormeno.weather.data.db.ent.AirStationEnt;
import com.dormeno.weather.data.db.ent.AreaEnt;
import com.dormeno.weather.data.db.ent.CurrentAirEnt;
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt;
import com.dormeno.weather.data.db.ent.DayWeatherEnt;
import com.dormeno.weather.data.db.ent.HourWeatherEnt;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements WeatherDao against one RoomDatabase. Each public method is a self-contained blocking
 * unit: it checks that no suspending transaction is active, does its work, and gives back what it
 * acquired before returning, so once the object is built the methods do not depend on being called
 * in any particular order. The only state held is the set of final fields filled in by the
 * constructor.
 */
public final class WeatherDao2 implements WeatherDao {
  /**
   * The database handle that every adapter, statement and query in this class runs against. The
   * constructor passes it to each EntityInsertionAdapter and SharedSQLiteStatement, and the
   * methods use it directly for transactions and for DBUtil.query in the lookups.
   */
  public final RoomDatabase __db;

  /**
   * Each insertion adapter pairs the SQL from its createQuery() with the binding code in its bind(). The two
   * must list the same columns in the same order.
   */
  public final EntityInsertionAdapter<AreaEnt> __insertionAdapterOfAreaEnt;

  /**
   * Writes one CurrentWeatherEnt into tb_current_weather. insertCurrentWeather runs it inside its
   * own transaction, and findCurrentWeather reads the same nineteen columns back by name.
   */
  public final EntityInsertionAdapter<CurrentWeatherEnt> __insertionAdapterOfCurrentWeatherEnt;

  /**
   * Writes DayWeatherEnt rows into tb_day_weather for insertDayWeather. The three day-weather
   * finders read the same fifteen columns back.
   */
  public final EntityInsertionAdapter<DayWeatherEnt> __insertionAdapterOfDayWeatherEnt;

  /**
   * Writes HourWeatherEnt rows into tb_hour_weather for insertHourWeather. findHourWeather reads
   * them back by area, date and hour.
   */
  public final EntityInsertionAdapter<HourWeatherEnt> __insertionAdapterOfHourWeatherEnt;

  /**
   * Writes CurrentAirEnt rows into tb_current_air for insertCurrentAir. findCurrentAir reads all
   * twenty-three columns back and passes them to the constructor in column order.
   */
  public final EntityInsertionAdapter<CurrentAirEnt> __insertionAdapterOfCurrentAirEnt;

  /**
   * Writes AirStationEnt rows for insertAirStations, which passes a whole list, so this one
   * compiled statement is bound and executed once per element.
   */
  public final EntityInsertionAdapter<AirStationEnt> __insertionAdapterOfAirStationEnt;

  /**
   * Unconditional DELETE of every row in tb_area, run by deleteAllAreas, which discards the count
   * of removed rows.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllAreas;

  /**
   * Unconditional DELETE of every row in tb_air_station, run by deleteAllAirStations in the same
   * way as the area delete.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllAirStations;

  /**
   * This and the next three statements take one placeholder and remove rows whose update_time is
   * strictly below the bound cutoff. The matching delete...Before methods convert a Date, bind it,
   * run the statement and return the number of rows removed.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteCurrentWeatherBefore;

  public final SharedSQLiteStatement __preparedStmtOfDeleteHourWeatherBefore;

  public final SharedSQLiteStatement __preparedStmtOfDeleteDayWeatherBefore;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCurrentAirBefore;

  /**
   * Builds every insertion adapter and shared statement up front against the given database and
   * stores them in final fields. Each anonymous subclass supplies only the SQL text from
   * createQuery() and, for inserts, the bind() code. Acquiring, reusing and releasing the compiled
   * statement is left to the Room base class.
   */
  public WeatherDao2(RoomDatabase __db) {
    this.__db = __db;
    // Upserts tb_area rows from AreaEnt objects. insertAreas hands it a list. findAreaByCode,
    // findArea, findAreasByRegion, findNearestArea and findAllAreas read the same seven columns
    // back.
    this.__insertionAdapterOfAreaEnt = new EntityInsertionAdapter<AreaEnt>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row collides with a stored one on a uniqueness
        // constraint of the table, the old row is deleted and the new one takes its place instead
        // of the insert failing. Writing the same area again therefore updates it. Which columns
        // are unique is set by the table definition, not here.
        return "INSERT OR REPLACE INTO `tb_area` (`area_code`,`address`,`coordX`,`coordY`,`latitude`,`longitude`,`update_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaEnt value) {
        // The nullable string fields are checked one by one. A null is written with bindNull,
        // because bindString is given only non-null values here. A null area code is then stored
        // as NULL.
        if (value.getAreaCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAreaCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // coordX, coordY, latitude and longitude come from primitive getters, so they have no null
        // branch, and every row written here holds numbers in columns 3 to 6. On the way back,
        // coordX and coordY are read with getInt and the coordinates with getDouble.
        stmt.bindLong(3, value.getCoordX());
        stmt.bindLong(4, value.getCoordY());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        // The Date becomes a Long through DateConverter. When that gives null, the column is set
        // to NULL, otherwise it holds the long. The find methods reverse this with
        // DateConverter.toDate after reading the column as a nullable Long.
        final Long _tmp = DateConverter.toTimestamp(value.getUpdateTime());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
      }
    };
    // tb_current_weather has 19 columns. Every field except update_time is bound as a string, and
    // update_time goes through bindLong at index 19.
    this.__insertionAdapterOfCurrentWeatherEnt = new EntityInsertionAdapter<CurrentWeatherEnt>(__db) {
      @Override
      public String createQuery() {
        // The nineteen question marks match bind indexes 1 to 19 below. A column added to this
        // list needs a new placeholder, a new bind call at the matching index, and a matching read
        // in findCurrentWeather.
        return "INSERT OR REPLACE INTO `tb_current_weather` (`area_code`,`weather_date`,`temp`,`sen`,`temp_min`,`temp_max`,`humidity`,`wind_speed`,`wind_deg`,`weather_id`,`rain_1h`,`snow_1h`,`rain_rate`,`sunrise`,`sunset`,`uvi`,`wf`,`api_type`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentWeatherEnt value) {
        if (value.getAreaCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAreaCode());
        }
        if (value.getWeatherDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWeatherDate());
        }
        if (value.getTemp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTemp());
        }
        // The column for this value is named sen, not temp_sen. findCurrentWeather looks up sen by
        // that name and passes it as the fourth constructor argument, so the two ends agree only
        // while both use this column name.
        if (value.getTempSen() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTempSen());
        }
        if (value.getTempMin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTempMin());
        }
        if (value.getTempMax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTempMax());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHumidity());
        }
        if (value.getWindSpeed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWindSpeed());
        }
        if (value.getWindDeg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWindDeg());
        }
        if (value.getWeatherId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWeatherId());
        }
        if (value.getRain1H() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRain1H());
        }
        if (value.getSnow1H() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSnow1H());
        }
        if (value.getRainRate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRainRate());
        }
        if (value.getSunrise() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSunrise());
        }
        if (value.getSunset() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSunset());
        }
        if (value.getUvi() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUvi());
        }
        if (value.getWf() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWf());
        }
        if (value.getApiType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getApiType());
        }
        final Long _tmp = DateConverter.toTimestamp(value.getUpdateTime());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
      }
    };
    // Upserts tb_day_weather rows. findDayWeather, findRecentDayWeather and findDayWeatherForDate
    // all read these fifteen columns back and build DayWeatherEnt with the same argument order.
    this.__insertionAdapterOfDayWeatherEnt = new EntityInsertionAdapter<DayWeatherEnt>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns: fourteen text values, then update_time at index 15 as a long. Columns 9
        // to 12 hold sunrise, sunset, moonrise and moonset, and two of the finders filter on
        // sunrise and sunset as text.
        return "INSERT OR REPLACE INTO `tb_day_weather` (`area_code`,`weather_date`,`min_temp`,`max_temp`,`am_weather_id`,`pm_weather_id`,`am_rain_rate`,`pm_rain_rate`,`sunrise`,`sunset`,`moonrise`,`moonset`,`uvi`,`api_type`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayWeatherEnt value) {
        if (value.getAreaCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAreaCode());
        }
        if (value.getWeatherDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWeatherDate());
        }
        if (value.getMinTemp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMinTemp());
        }
        if (value.getMaxTemp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMaxTemp());
        }
        // The am and pm weather ids and rain rates go to columns 5 to 8 in the order am id, pm id,
        // am rate, pm rate. All four are strings, so two swapped bind indexes would store each
        // value under the other's column without any error.
        if (value.getAmWeatherId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAmWeatherId());
        }
        if (value.getPmWeatherId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPmWeatherId());
        }
        if (value.getAmRainRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmRainRate());
        }
        if (value.getPmRainRate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPmRainRate());
        }
        if (value.getSunrise() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSunrise());
        }
        if (value.getSunset() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSunset());
        }
        if (value.getMoonrise() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMoonrise());
        }
        if (value.getMoonset() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMoonset());
        }
        if (value.getUvi() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUvi());
        }
        if (value.getApiType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApiType());
        }
        final Long _tmp = DateConverter.toTimestamp(value.getUpdateTime());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
      }
    };
    // Upserts tb_hour_weather rows. The first three bound values, area code, weather date and
    // weather hour, are the ones findHourWeather matches on.
    this.__insertionAdapterOfHourWeatherEnt = new EntityInsertionAdapter<HourWeatherEnt>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_hour_weather` (`area_code`,`weather_date`,`weather_hour`,`temp`,`humidity`,`wind_speed`,`wind_deg`,`weather_id`,`rain_1h`,`snow_1h`,`rain_6h`,`snow_6h`,`rain_rate`,`api_type`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourWeatherEnt value) {
        if (value.getAreaCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAreaCode());
        }
        if (value.getWeatherDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWeatherDate());
        }
        if (value.getWeatherHour() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWeatherHour());
        }
        if (value.getTemp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemp());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHumidity());
        }
        if (value.getWindSpeed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWindSpeed());
        }
        if (value.getWindDeg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWindDeg());
        }
        if (value.getWeatherId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWeatherId());
        }
        if (value.getRain1H() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRain1H());
        }
        if (value.getSnow1H() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSnow1H());
        }
        // rain_6h and snow_6h at indexes 11 and 12 appear only in the hour table. The
        // current-weather adapter stops at rain_1h and snow_1h.
        if (value.getRain6H() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRain6H());
        }
        if (value.getSnow6H() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSnow6H());
        }
        if (value.getRainRate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRainRate());
        }
        if (value.getApiType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApiType());
        }
        final Long _tmp = DateConverter.toTimestamp(value.getUpdateTime());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
      }
    };
    // Upserts tb_current_air rows. findCurrentAir later returns them for one area, newest first.
    this.__insertionAdapterOfCurrentAirEnt = new EntityInsertionAdapter<CurrentAirEnt>(__db) {
      @Override
      public String createQuery() {
        // Twenty-three columns: area, date, hour and station name, then eighteen text measurements
        // and grades, then update_time at index 23 as a long.
        return "INSERT OR REPLACE INTO `tb_current_air` (`area_code`,`air_date`,`air_hour`,`station_name`,`so2_value`,`co_value`,`o3_value`,`no2_value`,`pm10_value`,`pm25_value`,`pm10_value24`,`pm25_value24`,`khai_value`,`khai_grade`,`so2_grade`,`co_grade`,`o3_grade`,`no2_grade`,`pm10_grade`,`pm25_grade`,`pm10_grade1h`,`pm25_grade1h`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentAirEnt value) {
        if (value.getAreaCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAreaCode());
        }
        if (value.getAirDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAirDate());
        }
        if (value.getAirHour() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAirHour());
        }
        if (value.getStationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStationName());
        }
        if (value.getSo2Value() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSo2Value());
        }
        if (value.getCoValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoValue());
        }
        if (value.getO3Value() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getO3Value());
        }
        if (value.getNo2Value() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNo2Value());
        }
        // The pm10_value and pm25_value columns at indexes 9 and 10 are filled from
        // getPm10Value1h() and getPm25Value1h(). pm10_value24 and pm25_value24 at 11 and 12 come
        // from the 24h getters. findCurrentAir reads pm10_value and pm25_value back as the ninth
        // and tenth constructor arguments.
        if (value.getPm10Value1h() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPm10Value1h());
        }
        if (value.getPm25Value1h() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPm25Value1h());
        }
        if (value.getPm10Value24h() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPm10Value24h());
        }
        if (value.getPm25Value24h() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPm25Value24h());
        }
        if (value.getKhaiValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKhaiValue());
        }
        if (value.getKhaiGrade() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKhaiGrade());
        }
        if (value.getSo2Grade() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSo2Grade());
        }
        if (value.getCoGrade() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoGrade());
        }
        if (value.getO3Grade() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getO3Grade());
        }
        if (value.getNo2Grade() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNo2Grade());
        }
        // The pm10_grade and pm25_grade columns at indexes 19 and 20 take getPm10Grade24h() and
        // getPm25Grade24h(). The columns ending in grade1h at 21 and 22 take the 1h getters, and
        // findCurrentAir reads all four back in that column order.
        if (value.getPm10Grade24h() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPm10Grade24h());
        }
        if (value.getPm25Grade24h() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPm25Grade24h());
        }
        if (value.getPm10Grade1h() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPm10Grade1h());
        }
        if (value.getPm25Grade1h() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPm25Grade1h());
        }
        final Long _tmp = DateConverter.toTimestamp(value.getUpdateTime());
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp);
        }
      }
    };
    // Upserts tb_air_station rows for insertAirStations. deleteAllAirStations followed by
    // insertAirStations runs as two separate transactions, so a reader between the two calls can
    // see an empty table.
    this.__insertionAdapterOfAirStationEnt = new EntityInsertionAdapter<AirStationEnt>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_air_station` (`station_code`,`station_name`,`station_addr`,`latitude`,`longitude`,`update_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AirStationEnt value) {
        if (value.getStationCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStationCode());
        }
        if (value.getStationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStationName());
        }
        if (value.getStationAddr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStationAddr());
        }
        // As in the area adapter, latitude and longitude come from primitive getters and are bound
        // with bindDouble without a null branch.
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        final Long _tmp = DateConverter.toTimestamp(value.getUpdateTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    // This statement has no placeholders, so deleteAllAreas binds nothing between acquire() and
    // executeUpdateDelete().
    this.__preparedStmtOfDeleteAllAreas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_area";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAirStations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_air_station";
        return _query;
      }
    };
    // The cutoff is strictly less than, so a row whose update_time equals the bound value is kept.
    // With a bound value of 1000, a row stamped 999 is removed and a row stamped 1000 stays. The
    // other three delete-before statements use the same comparison on their own tables.
    this.__preparedStmtOfDeleteCurrentWeatherBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_current_weather WHERE update_time < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHourWeatherBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_hour_weather WHERE update_time < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDayWeatherBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_day_weather WHERE update_time < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCurrentAirBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_current_air WHERE update_time < ?";
        return _query;
      }
    };
  }

  /**
   * Returns Collections.emptyList(), a shared immutable empty list, so a caller that tries to add
   * to it gets an UnsupportedOperationException.
   */
  public static List<Class<?>> getEmptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Looks up the forecast row for one area, date and hour, or returns null. All three arguments
   * are matched with =. A null argument is bound as NULL, and NULL = NULL is not true in SQL, so
   * no row matches and null is returned.
   */
  @Override
  public HourWeatherEnt findHourWeather(String areaCode, String weatherDate, String weatherHour) {
    final String _sql = "SELECT * FROM tb_hour_weather WHERE area_code = ? and weather_date = ? and weather_hour = ?";
    // The second argument to RoomSQLiteQuery.acquire equals the number of ? placeholders in _sql in every query of
    // this class: 0, 1, 2, 3 or 4. Adding a placeholder means raising this count and binding the
    // new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound one-based, in the order their ? appears in the SQL text: area code at 1,
    // date at 2, hour at 3. Reordering the WHERE clause means reordering these indexes too.
    int _argIndex = 1;
    if (areaCode == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, areaCode);
    }
    _argIndex = 2;
    if (weatherDate == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, weatherDate);
    }
    _argIndex = 3;
    if (weatherHour == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, weatherHour);
    }
    // Room's check that this blocking call is not made inside a suspending transaction. It throws
    // before any cursor is opened, so nothing acquired here except the pooled query needs cleaning
    // up on that path.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal. The cursor stays open until the finally block below closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found by name, so the column order of SELECT * does not matter. A
      // column missing from the table makes getColumnIndexOrThrow throw, and that exception still
      // passes through the finally block.
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfWeatherDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_date");
      final int _cursorIndexOfWeatherHour = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_hour");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_deg");
      final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
      final int _cursorIndexOfRain1H = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_1h");
      final int _cursorIndexOfSnow1H = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_1h");
      final int _cursorIndexOfRain6H = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_6h");
      final int _cursorIndexOfSnow6H = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_6h");
      final int _cursorIndexOfRainRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_rate");
      final int _cursorIndexOfApiType = CursorUtil.getColumnIndexOrThrow(_cursor, "api_type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final HourWeatherEnt _result;
      // moveToFirst() returns false for an empty result, which leads to the null branch. Only the
      // first row is read, even if several rows match the three keys.
      if(_cursor.moveToFirst()) {
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpWeatherDate;
        if (_cursor.isNull(_cursorIndexOfWeatherDate)) {
          _tmpWeatherDate = null;
        } else {
          _tmpWeatherDate = _cursor.getString(_cursorIndexOfWeatherDate);
        }
        final String _tmpWeatherHour;
        if (_cursor.isNull(_cursorIndexOfWeatherHour)) {
          _tmpWeatherHour = null;
        } else {
          _tmpWeatherHour = _cursor.getString(_cursorIndexOfWeatherHour);
        }
        final String _tmpTemp;
        if (_cursor.isNull(_cursorIndexOfTemp)) {
          _tmpTemp = null;
        } else {
          _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        }
        final String _tmpHumidity;
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _tmpHumidity = null;
        } else {
          _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
        }
        final String _tmpWindSpeed;
        if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
          _tmpWindSpeed = null;
        } else {
          _tmpWindSpeed = _cursor.getString(_cursorIndexOfWindSpeed);
        }
        final String _tmpWindDeg;
        if (_cursor.isNull(_cursorIndexOfWindDeg)) {
          _tmpWindDeg = null;
        } else {
          _tmpWindDeg = _cursor.getString(_cursorIndexOfWindDeg);
        }
        final String _tmpWeatherId;
        if (_cursor.isNull(_cursorIndexOfWeatherId)) {
          _tmpWeatherId = null;
        } else {
          _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
        }
        final String _tmpRain1H;
        if (_cursor.isNull(_cursorIndexOfRain1H)) {
          _tmpRain1H = null;
        } else {
          _tmpRain1H = _cursor.getString(_cursorIndexOfRain1H);
        }
        final String _tmpSnow1H;
        if (_cursor.isNull(_cursorIndexOfSnow1H)) {
          _tmpSnow1H = null;
        } else {
          _tmpSnow1H = _cursor.getString(_cursorIndexOfSnow1H);
        }
        final String _tmpRain6H;
        if (_cursor.isNull(_cursorIndexOfRain6H)) {
          _tmpRain6H = null;
        } else {
          _tmpRain6H = _cursor.getString(_cursorIndexOfRain6H);
        }
        final String _tmpSnow6H;
        if (_cursor.isNull(_cursorIndexOfSnow6H)) {
          _tmpSnow6H = null;
        } else {
          _tmpSnow6H = _cursor.getString(_cursorIndexOfSnow6H);
        }
        final String _tmpRainRate;
        if (_cursor.isNull(_cursorIndexOfRainRate)) {
          _tmpRainRate = null;
        } else {
          _tmpRainRate = _cursor.getString(_cursorIndexOfRainRate);
        }
        final String _tmpApiType;
        if (_cursor.isNull(_cursorIndexOfApiType)) {
          _tmpApiType = null;
        } else {
          _tmpApiType = _cursor.getString(_cursorIndexOfApiType);
        }
        final Date _tmpUpdateTime;
        // update_time is read into a nullable Long first, so a NULL column becomes a null Long
        // instead of 0. Only then is it passed to DateConverter.toDate.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp);
        // The constructor takes the fifteen values in table-column order, the same order in which
        // the hour adapter binds them.
        _result = new HourWeatherEnt(_tmpAreaCode,_tmpWeatherDate,_tmpWeatherHour,_tmpTemp,_tmpHumidity,_tmpWindSpeed,_tmpWindDeg,_tmpWeatherId,_tmpRain1H,_tmpSnow1H,_tmpRain6H,_tmpSnow6H,_tmpRainRate,_tmpApiType,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and release() is called even when reading a column throws, and also after
      // the return value is computed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes one air reading in its own transaction. If the caller has already begun a transaction
   * on this database, this one nests inside it, and the row is committed or rolled back together
   * with the outer transaction.
   */
  @Override
  public void insertCurrentAir(CurrentAirEnt apiEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentAirEnt.insert(apiEntity);
      // setTransactionSuccessful() is reached only when the write above returned without throwing. endTransaction() in the finally
      // runs on every path, so a failed write skips setTransactionSuccessful() but still reaches endTransaction(). The write must stay
      // between beginTransaction() and setTransactionSuccessful().
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertCurrentAir, applied to one current-weather row through the
   * nineteen-column adapter. A row colliding on a unique key replaces the stored one.
   */
  @Override
  public void insertCurrentWeather(CurrentWeatherEnt apiEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentWeatherEnt.insert(apiEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for one hourly row. A stored row with the same area, date and hour can then be
   * fetched by findHourWeather.
   */
  @Override
  public void insertHourWeather(HourWeatherEnt apiEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHourWeatherEnt.insert(apiEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a whole list of areas inside one transaction.
   */
  @Override
  public void insertAreas(List<AreaEnt> apiEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload binds and executes the same compiled statement once per element. If any
      // element fails, setTransactionSuccessful() is skipped and none of the list's rows are
      // committed. An empty list inserts nothing, but the empty transaction still commits.
      __insertionAdapterOfAreaEnt.insert(apiEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Picks the day-weather row for an area and date whose sunrise lies in the half-open window
   * after sunrise and up to and including sunriseNext. The four placeholders are bound in order:
   * area code, date, lower bound, upper bound.
   */
  @Override
  public DayWeatherEnt findDayWeather(String areaCode, String weatherDate, String sunrise,
      String sunriseNext) {
    // sunrise is compared as text. With bounds "0530" and "0600", a stored "0545" or "0600"
    // matches and "0530" does not. The text order matches the time order here only because all
    // three strings have the same width.
    final String _sql = "SELECT * FROM tb_day_weather WHERE area_code = ? and weather_date = ? and sunrise > ? and sunrise <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (areaCode == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, areaCode);
    }
    _argIndex = 2;
    if (weatherDate == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, weatherDate);
    }
    _argIndex = 3;
    // A null bound is written as NULL, and a comparison with NULL is not true, so a null sunrise
    // or sunriseNext gives no row and the method returns null.
    if (sunrise == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, sunrise);
    }
    _argIndex = 4;
    if (sunriseNext == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, sunriseNext);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfWeatherDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_date");
      final int _cursorIndexOfMinTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "min_temp");
      final int _cursorIndexOfMaxTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "max_temp");
      final int _cursorIndexOfAmWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_weather_id");
      final int _cursorIndexOfPmWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "pm_weather_id");
      final int _cursorIndexOfAmRainRate = CursorUtil.getColumnIndexOrThrow(_cursor, "am_rain_rate");
      final int _cursorIndexOfPmRainRate = CursorUtil.getColumnIndexOrThrow(_cursor, "pm_rain_rate");
      final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
      final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
      final int _cursorIndexOfMoonrise = CursorUtil.getColumnIndexOrThrow(_cursor, "moonrise");
      final int _cursorIndexOfMoonset = CursorUtil.getColumnIndexOrThrow(_cursor, "moonset");
      final int _cursorIndexOfUvi = CursorUtil.getColumnIndexOrThrow(_cursor, "uvi");
      final int _cursorIndexOfApiType = CursorUtil.getColumnIndexOrThrow(_cursor, "api_type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final DayWeatherEnt _result;
      // The row mapping below is the same fifteen-column read used by findRecentDayWeather and
      // findDayWeatherForDate. A change to DayWeatherEnt's constructor has to be made in all
      // three.
      if(_cursor.moveToFirst()) {
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpWeatherDate;
        if (_cursor.isNull(_cursorIndexOfWeatherDate)) {
          _tmpWeatherDate = null;
        } else {
          _tmpWeatherDate = _cursor.getString(_cursorIndexOfWeatherDate);
        }
        final String _tmpMinTemp;
        if (_cursor.isNull(_cursorIndexOfMinTemp)) {
          _tmpMinTemp = null;
        } else {
          _tmpMinTemp = _cursor.getString(_cursorIndexOfMinTemp);
        }
        final String _tmpMaxTemp;
        if (_cursor.isNull(_cursorIndexOfMaxTemp)) {
          _tmpMaxTemp = null;
        } else {
          _tmpMaxTemp = _cursor.getString(_cursorIndexOfMaxTemp);
        }
        final String _tmpAmWeatherId;
        if (_cursor.isNull(_cursorIndexOfAmWeatherId)) {
          _tmpAmWeatherId = null;
        } else {
          _tmpAmWeatherId = _cursor.getString(_cursorIndexOfAmWeatherId);
        }
        final String _tmpPmWeatherId;
        if (_cursor.isNull(_cursorIndexOfPmWeatherId)) {
          _tmpPmWeatherId = null;
        } else {
          _tmpPmWeatherId = _cursor.getString(_cursorIndexOfPmWeatherId);
        }
        final String _tmpAmRainRate;
        if (_cursor.isNull(_cursorIndexOfAmRainRate)) {
          _tmpAmRainRate = null;
        } else {
          _tmpAmRainRate = _cursor.getString(_cursorIndexOfAmRainRate);
        }
        final String _tmpPmRainRate;
        if (_cursor.isNull(_cursorIndexOfPmRainRate)) {
          _tmpPmRainRate = null;
        } else {
          _tmpPmRainRate = _cursor.getString(_cursorIndexOfPmRainRate);
        }
        final String _tmpSunrise;
        if (_cursor.isNull(_cursorIndexOfSunrise)) {
          _tmpSunrise = null;
        } else {
          _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
        }
        final String _tmpSunset;
        if (_cursor.isNull(_cursorIndexOfSunset)) {
          _tmpSunset = null;
        } else {
          _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
        }
        final String _tmpMoonrise;
        if (_cursor.isNull(_cursorIndexOfMoonrise)) {
          _tmpMoonrise = null;
        } else {
          _tmpMoonrise = _cursor.getString(_cursorIndexOfMoonrise);
        }
        final String _tmpMoonset;
        if (_cursor.isNull(_cursorIndexOfMoonset)) {
          _tmpMoonset = null;
        } else {
          _tmpMoonset = _cursor.getString(_cursorIndexOfMoonset);
        }
        final String _tmpUvi;
        if (_cursor.isNull(_cursorIndexOfUvi)) {
          _tmpUvi = null;
        } else {
          _tmpUvi = _cursor.getString(_cursorIndexOfUvi);
        }
        final String _tmpApiType;
        if (_cursor.isNull(_cursorIndexOfApiType)) {
          _tmpApiType = null;
        } else {
          _tmpApiType = _cursor.getString(_cursorIndexOfApiType);
        }
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp);
        // Arguments are in table-column order, matching the day-weather adapter's bind indexes 1
        // to 15.
        _result = new DayWeatherEnt(_tmpAreaCode,_tmpWeatherDate,_tmpMinTemp,_tmpMaxTemp,_tmpAmWeatherId,_tmpPmWeatherId,_tmpAmRainRate,_tmpPmRainRate,_tmpSunrise,_tmpSunset,_tmpMoonrise,_tmpMoonset,_tmpUvi,_tmpApiType,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every area whose address contains region as a substring. An empty result gives an
   * empty list, not null.
   */
  @Override
  public List<AreaEnt> findAreasByRegion(String region) {
    // The bound value is wrapped in two % wildcards inside SQL, so "gu" matches any address
    // containing "gu". SQLite's LIKE ignores case for ASCII letters, and a % or _ inside region
    // also acts as a wildcard.
    final String _sql = "SELECT * FROM tb_area WHERE address like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // When region is null, '%' || NULL || '%' is NULL, LIKE NULL is not true for any row, and the
    // list comes back empty.
    if (region == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, region);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCoordX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordX");
      final int _cursorIndexOfCoordY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordY");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // The list is presized to the cursor's row count. moveToNext() starts before the first row
      // and visits each row once, so an empty cursor skips the loop and returns the empty list.
      final List<AreaEnt> _result = new ArrayList<AreaEnt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaEnt _item;
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        // coordX through longitude are read without isNull checks, because AreaEnt takes them as
        // primitives.
        final int _tmpCoordX;
        _tmpCoordX = _cursor.getInt(_cursorIndexOfCoordX);
        final int _tmpCoordY;
        _tmpCoordY = _cursor.getInt(_cursorIndexOfCoordY);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp);
        _item = new AreaEnt(_tmpAreaCode,_tmpAddress,_tmpCoordX,_tmpCoordY,_tmpLatitude,_tmpLongitude,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one area by exact area_code. A null code or an unknown code returns null, and if
   * several rows share the code only the first is returned.
   */
  @Override
  public AreaEnt findAreaByCode(String areaCode) {
    final String _sql = "SELECT * FROM tb_area WHERE area_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (areaCode == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, areaCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCoordX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordX");
      final int _cursorIndexOfCoordY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordY");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final AreaEnt _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpCoordX;
        _tmpCoordX = _cursor.getInt(_cursorIndexOfCoordX);
        final int _tmpCoordY;
        _tmpCoordY = _cursor.getInt(_cursorIndexOfCoordY);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp);
        _result = new AreaEnt(_tmpAreaCode,_tmpAddress,_tmpCoordX,_tmpCoordY,_tmpLatitude,_tmpLongitude,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes current-weather rows stamped before updateTime and returns how many were removed.
   */
  @Override
  public int deleteCurrentWeatherBefore(Date updateTime) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands back the statement compiled once for this object, or a new one if that
    // statement is already in use by another call, so concurrent deletes do not overwrite each
    // other's bound values.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrentWeatherBefore.acquire();
    int _argIndex = 1;
    // The cutoff goes through the same DateConverter.toTimestamp used when rows are inserted, so
    // both sides of the comparison are in the same long units. If it gives null, NULL is bound, no
    // row satisfies update_time < NULL, and the method returns 0.
    final Long _tmp = DateConverter.toTimestamp(updateTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // All binding is done before beginTransaction(), so only executeUpdateDelete() and setTransactionSuccessful() run between beginTransaction() and the finally.
    __db.beginTransaction();
    try {
      // This is the value of executeUpdateDelete() for the DELETE statement, returned as the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Each acquire() at the top is matched by this release(_stmt) on every path, including when executeUpdateDelete() throws.
      // Keep the pair together when editing.
      __preparedStmtOfDeleteCurrentWeatherBefore.release(_stmt);
    }
  }

  /**
   * Same lookup as findDayWeather without the sunrise window. It returns the first row for the
   * area and date, or null.
   */
  @Override
  public DayWeatherEnt findRecentDayWeather(String areaCode, String weatherDate) {
    // Only area_code and weather_date filter here, so the result does not depend on the stored
    // sunrise or sunset values.
    final String _sql = "SELECT * FROM tb_day_weather WHERE area_code = ? and weather_date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (areaCode == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, areaCode);
    }
    _argIndex = 2;
    if (weatherDate == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, weatherDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfWeatherDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_date");
      final int _cursorIndexOfMinTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "min_temp");
      final int _cursorIndexOfMaxTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "max_temp");
      final int _cursorIndexOfAmWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_weather_id");
      final int _cursorIndexOfPmWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "pm_weather_id");
      final int _cursorIndexOfAmRainRate = CursorUtil.getColumnIndexOrThrow(_cursor, "am_rain_rate");
      final int _cursorIndexOfPmRainRate = CursorUtil.getColumnIndexOrThrow(_cursor, "pm_rain_rate");
      final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
      final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
      final int _cursorIndexOfMoonrise = CursorUtil.getColumnIndexOrThrow(_cursor, "moonrise");
      final int _cursorIndexOfMoonset = CursorUtil.getColumnIndexOrThrow(_cursor, "moonset");
      final int _cursorIndexOfUvi = CursorUtil.getColumnIndexOrThrow(_cursor, "uvi");
      final int _cursorIndexOfApiType = CursorUtil.getColumnIndexOrThrow(_cursor, "api_type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final DayWeatherEnt _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpWeatherDate;
        if (_cursor.isNull(_cursorIndexOfWeatherDate)) {
          _tmpWeatherDate = null;
        } else {
          _tmpWeatherDate = _cursor.getString(_cursorIndexOfWeatherDate);
        }
        final String _tmpMinTemp;
        if (_cursor.isNull(_cursorIndexOfMinTemp)) {
          _tmpMinTemp = null;
        } else {
          _tmpMinTemp = _cursor.getString(_cursorIndexOfMinTemp);
        }
        final String _tmpMaxTemp;
        if (_cursor.isNull(_cursorIndexOfMaxTemp)) {
          _tmpMaxTemp = null;
        } else {
          _tmpMaxTemp = _cursor.getString(_cursorIndexOfMaxTemp);
        }
        final String _tmpAmWeatherId;
        if (_cursor.isNull(_cursorIndexOfAmWeatherId)) {
          _tmpAmWeatherId = null;
        } else {
          _tmpAmWeatherId = _cursor.getString(_cursorIndexOfAmWeatherId);
        }
        final String _tmpPmWeatherId;
        if (_cursor.isNull(_cursorIndexOfPmWeatherId)) {
          _tmpPmWeatherId = null;
        } else {
          _tmpPmWeatherId = _cursor.getString(_cursorIndexOfPmWeatherId);
        }
        final String _tmpAmRainRate;
        if (_cursor.isNull(_cursorIndexOfAmRainRate)) {
          _tmpAmRainRate = null;
        } else {
          _tmpAmRainRate = _cursor.getString(_cursorIndexOfAmRainRate);
        }
        final String _tmpPmRainRate;
        if (_cursor.isNull(_cursorIndexOfPmRainRate)) {
          _tmpPmRainRate = null;
        } else {
          _tmpPmRainRate = _cursor.getString(_cursorIndexOfPmRainRate);
        }
        final String _tmpSunrise;
        if (_cursor.isNull(_cursorIndexOfSunrise)) {
          _tmpSunrise = null;
        } else {
          _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
        }
        final String _tmpSunset;
        if (_cursor.isNull(_cursorIndexOfSunset)) {
          _tmpSunset = null;
        } else {
          _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
        }
        final String _tmpMoonrise;
        if (_cursor.isNull(_cursorIndexOfMoonrise)) {
          _tmpMoonrise = null;
        } else {
          _tmpMoonrise = _cursor.getString(_cursorIndexOfMoonrise);
        }
        final String _tmpMoonset;
        if (_cursor.isNull(_cursorIndexOfMoonset)) {
          _tmpMoonset = null;
        } else {
          _tmpMoonset = _cursor.getString(_cursorIndexOfMoonset);
        }
        final String _tmpUvi;
        if (_cursor.isNull(_cursorIndexOfUvi)) {
          _tmpUvi = null;
        } else {
          _tmpUvi = _cursor.getString(_cursorIndexOfUvi);
        }
        final String _tmpApiType;
        if (_cursor.isNull(_cursorIndexOfApiType)) {
          _tmpApiType = null;
        } else {
          _tmpApiType = _cursor.getString(_cursorIndexOfApiType);
        }
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp);
        _result = new DayWeatherEnt(_tmpAreaCode,_tmpWeatherDate,_tmpMinTemp,_tmpMaxTemp,_tmpAmWeatherId,_tmpPmWeatherId,_tmpAmRainRate,_tmpPmRainRate,_tmpSunrise,_tmpSunset,_tmpMoonrise,_tmpMoonset,_tmpUvi,_tmpApiType,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first current-weather row stored for an area, or null when there is none or
   * areaCode is null.
   */
  @Override
  public CurrentWeatherEnt findCurrentWeather(String areaCode) {
    final String _sql = "SELECT * FROM tb_current_weather WHERE area_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (areaCode == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, areaCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfWeatherDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_date");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      // The table column is sen. It fills the tempSen constructor argument, matching the adapter
      // that writes getTempSen() into the same column.
      final int _cursorIndexOfTempSen = CursorUtil.getColumnIndexOrThrow(_cursor, "sen");
      final int _cursorIndexOfTempMin = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_min");
      final int _cursorIndexOfTempMax = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_max");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_deg");
      final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
      final int _cursorIndexOfRain1H = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_1h");
      final int _cursorIndexOfSnow1H = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_1h");
      final int _cursorIndexOfRainRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_rate");
      final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
      final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
      final int _cursorIndexOfUvi = CursorUtil.getColumnIndexOrThrow(_cursor, "uvi");
      final int _cursorIndexOfWf = CursorUtil.getColumnIndexOrThrow(_cursor, "wf");
      final int _cursorIndexOfApiType = CursorUtil.getColumnIndexOrThrow(_cursor, "api_type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final CurrentWeatherEnt _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpWeatherDate;
        if (_cursor.isNull(_cursorIndexOfWeatherDate)) {
          _tmpWeatherDate = null;
        } else {
          _tmpWeatherDate = _cursor.getString(_cursorIndexOfWeatherDate);
        }
        final String _tmpTemp;
        if (_cursor.isNull(_cursorIndexOfTemp)) {
          _tmpTemp = null;
        } else {
          _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        }
        final String _tmpTempSen;
        if (_cursor.isNull(_cursorIndexOfTempSen)) {
          _tmpTempSen = null;
        } else {
          _tmpTempSen = _cursor.getString(_cursorIndexOfTempSen);
        }
        final String _tmpTempMin;
        if (_cursor.isNull(_cursorIndexOfTempMin)) {
          _tmpTempMin = null;
        } else {
          _tmpTempMin = _cursor.getString(_cursorIndexOfTempMin);
        }
        final String _tmpTempMax;
        if (_cursor.isNull(_cursorIndexOfTempMax)) {
          _tmpTempMax = null;
        } else {
          _tmpTempMax = _cursor.getString(_cursorIndexOfTempMax);
        }
        final String _tmpHumidity;
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _tmpHumidity = null;
        } else {
          _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
        }
        final String _tmpWindSpeed;
        if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
          _tmpWindSpeed = null;
        } else {
          _tmpWindSpeed = _cursor.getString(_cursorIndexOfWindSpeed);
        }
        final String _tmpWindDeg;
        if (_cursor.isNull(_cursorIndexOfWindDeg)) {
          _tmpWindDeg = null;
        } else {
          _tmpWindDeg = _cursor.getString(_cursorIndexOfWindDeg);
        }
        final String _tmpWeatherId;
        if (_cursor.isNull(_cursorIndexOfWeatherId)) {
          _tmpWeatherId = null;
        } else {
          _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
        }
        final String _tmpRain1H;
        if (_cursor.isNull(_cursorIndexOfRain1H)) {
          _tmpRain1H = null;
        } else {
          _tmpRain1H = _cursor.getString(_cursorIndexOfRain1H);
        }
        final String _tmpSnow1H;
        if (_cursor.isNull(_cursorIndexOfSnow1H)) {
          _tmpSnow1H = null;
        } else {
          _tmpSnow1H = _cursor.getString(_cursorIndexOfSnow1H);
        }
        final String _tmpRainRate;
        if (_cursor.isNull(_cursorIndexOfRainRate)) {
          _tmpRainRate = null;
        } else {
          _tmpRainRate = _cursor.getString(_cursorIndexOfRainRate);
        }
        final String _tmpSunrise;
        if (_cursor.isNull(_cursorIndexOfSunrise)) {
          _tmpSunrise = null;
        } else {
          _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
        }
        final String _tmpSunset;
        if (_cursor.isNull(_cursorIndexOfSunset)) {
          _tmpSunset = null;
        } else {
          _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
        }
        final String _tmpUvi;
        if (_cursor.isNull(_cursorIndexOfUvi)) {
          _tmpUvi = null;
        } else {
          _tmpUvi = _cursor.getString(_cursorIndexOfUvi);
        }
        final String _tmpWf;
        if (_cursor.isNull(_cursorIndexOfWf)) {
          _tmpWf = null;
        } else {
          _tmpWf = _cursor.getString(_cursorIndexOfWf);
        }
        final String _tmpApiType;
        if (_cursor.isNull(_cursorIndexOfApiType)) {
          _tmpApiType = null;
        } else {
          _tmpApiType = _cursor.getString(_cursorIndexOfApiType);
        }
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp);
        // Nineteen arguments in the same order as the current-weather adapter's bind indexes, with
        // update_time last as a Date.
        _result = new CurrentWeatherEnt(_tmpAreaCode,_tmpWeatherDate,_tmpTemp,_tmpTempSen,_tmpTempMin,_tmpTempMax,_tmpHumidity,_tmpWindSpeed,_tmpWindDeg,_tmpWeatherId,_tmpRain1H,_tmpSnow1H,_tmpRainRate,_tmpSunrise,_tmpSunset,_tmpUvi,_tmpWf,_tmpApiType,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes tb_hour_weather rows older than updateTime and returns the count. The null and
   * boundary rules are those of deleteCurrentWeatherBefore.
   */
  @Override
  public int deleteHourWeatherBefore(Date updateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHourWeatherBefore.acquire();
    int _argIndex = 1;
    final Long _tmp = DateConverter.toTimestamp(updateTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHourWeatherBefore.release(_stmt);
    }
  }

  /**
   * Empties tb_area inside a transaction. The row count from executeUpdateDelete() is discarded,
   * so callers cannot learn how many areas were removed.
   */
  @Override
  public void deleteAllAreas() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAreas.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAreas.release(_stmt);
    }
  }

  /**
   * Returns the air readings for an area dated on or after airDate, newest first. No match, or a
   * null argument, gives an empty list.
   */
  @Override
  public List<CurrentAirEnt> findCurrentAir(String areaCode, String airDate) {
    // air_date >= ? compares text, so the rows kept are those whose air_date sorts at or after the
    // argument. The ORDER BY also sorts air_date and then air_hour descending as text: with equal
    // dates, "23" comes before "09", but an unpadded "9" would come before "23".
    final String _sql = "SELECT * FROM tb_current_air WHERE area_code = ? and air_date >= ? ORDER BY air_date DESC, air_hour DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (areaCode == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, areaCode);
    }
    _argIndex = 2;
    if (airDate == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, airDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfAirDate = CursorUtil.getColumnIndexOrThrow(_cursor, "air_date");
      final int _cursorIndexOfAirHour = CursorUtil.getColumnIndexOrThrow(_cursor, "air_hour");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "station_name");
      final int _cursorIndexOfSo2Value = CursorUtil.getColumnIndexOrThrow(_cursor, "so2_value");
      final int _cursorIndexOfCoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "co_value");
      final int _cursorIndexOfO3Value = CursorUtil.getColumnIndexOrThrow(_cursor, "o3_value");
      final int _cursorIndexOfNo2Value = CursorUtil.getColumnIndexOrThrow(_cursor, "no2_value");
      // pm10_value and pm25_value are the columns the air adapter fills from the 1h value getters.
      // Here they become the ninth and tenth constructor arguments.
      final int _cursorIndexOfPm10Value = CursorUtil.getColumnIndexOrThrow(_cursor, "pm10_value");
      final int _cursorIndexOfPm25Value = CursorUtil.getColumnIndexOrThrow(_cursor, "pm25_value");
      final int _cursorIndexOfPm10Value24 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm10_value24");
      final int _cursorIndexOfPm25Value24 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm25_value24");
      final int _cursorIndexOfKhaiValue = CursorUtil.getColumnIndexOrThrow(_cursor, "khai_value");
      final int _cursorIndexOfKhaiGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "khai_grade");
      final int _cursorIndexOfSo2Grade = CursorUtil.getColumnIndexOrThrow(_cursor, "so2_grade");
      final int _cursorIndexOfCoGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "co_grade");
      final int _cursorIndexOfO3Grade = CursorUtil.getColumnIndexOrThrow(_cursor, "o3_grade");
      final int _cursorIndexOfNo2Grade = CursorUtil.getColumnIndexOrThrow(_cursor, "no2_grade");
      final int _cursorIndexOfPm10Grade = CursorUtil.getColumnIndexOrThrow(_cursor, "pm10_grade");
      final int _cursorIndexOfPm25Grade = CursorUtil.getColumnIndexOrThrow(_cursor, "pm25_grade");
      final int _cursorIndexOfPm10Grade1h = CursorUtil.getColumnIndexOrThrow(_cursor, "pm10_grade1h");
      final int _cursorIndexOfPm25Grade1h = CursorUtil.getColumnIndexOrThrow(_cursor, "pm25_grade1h");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // The list is sized from getCount(), and rows are appended in cursor order, so the list
      // keeps the ORDER BY order: index 0 is the newest reading.
      final List<CurrentAirEnt> _result = new ArrayList<CurrentAirEnt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrentAirEnt _item;
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpAirDate;
        if (_cursor.isNull(_cursorIndexOfAirDate)) {
          _tmpAirDate = null;
        } else {
          _tmpAirDate = _cursor.getString(_cursorIndexOfAirDate);
        }
        final String _tmpAirHour;
        if (_cursor.isNull(_cursorIndexOfAirHour)) {
          _tmpAirHour = null;
        } else {
          _tmpAirHour = _cursor.getString(_cursorIndexOfAirHour);
        }
        final String _tmpStationName;
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _tmpStationName = null;
        } else {
          _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
        }
        final String _tmpSo2Value;
        if (_cursor.isNull(_cursorIndexOfSo2Value)) {
          _tmpSo2Value = null;
        } else {
          _tmpSo2Value = _cursor.getString(_cursorIndexOfSo2Value);
        }
        final String _tmpCoValue;
        if (_cursor.isNull(_cursorIndexOfCoValue)) {
          _tmpCoValue = null;
        } else {
          _tmpCoValue = _cursor.getString(_cursorIndexOfCoValue);
        }
        final String _tmpO3Value;
        if (_cursor.isNull(_cursorIndexOfO3Value)) {
          _tmpO3Value = null;
        } else {
          _tmpO3Value = _cursor.getString(_cursorIndexOfO3Value);
        }
        final String _tmpNo2Value;
        if (_cursor.isNull(_cursorIndexOfNo2Value)) {
          _tmpNo2Value = null;
        } else {
          _tmpNo2Value = _cursor.getString(_cursorIndexOfNo2Value);
        }
        final String _tmpPm10Value;
        if (_cursor.isNull(_cursorIndexOfPm10Value)) {
          _tmpPm10Value = null;
        } else {
          _tmpPm10Value = _cursor.getString(_cursorIndexOfPm10Value);
        }
        final String _tmpPm25Value;
        if (_cursor.isNull(_cursorIndexOfPm25Value)) {
          _tmpPm25Value = null;
        } else {
          _tmpPm25Value = _cursor.getString(_cursorIndexOfPm25Value);
        }
        final String _tmpPm10Value24;
        if (_cursor.isNull(_cursorIndexOfPm10Value24)) {
          _tmpPm10Value24 = null;
        } else {
          _tmpPm10Value24 = _cursor.getString(_cursorIndexOfPm10Value24);
        }
        final String _tmpPm25Value24;
        if (_cursor.isNull(_cursorIndexOfPm25Value24)) {
          _tmpPm25Value24 = null;
        } else {
          _tmpPm25Value24 = _cursor.getString(_cursorIndexOfPm25Value24);
        }
        final String _tmpKhaiValue;
        if (_cursor.isNull(_cursorIndexOfKhaiValue)) {
          _tmpKhaiValue = null;
        } else {
          _tmpKhaiValue = _cursor.getString(_cursorIndexOfKhaiValue);
        }
        final String _tmpKhaiGrade;
        if (_cursor.isNull(_cursorIndexOfKhaiGrade)) {
          _tmpKhaiGrade = null;
        } else {
          _tmpKhaiGrade = _cursor.getString(_cursorIndexOfKhaiGrade);
        }
        final String _tmpSo2Grade;
        if (_cursor.isNull(_cursorIndexOfSo2Grade)) {
          _tmpSo2Grade = null;
        } else {
          _tmpSo2Grade = _cursor.getString(_cursorIndexOfSo2Grade);
        }
        final String _tmpCoGrade;
        if (_cursor.isNull(_cursorIndexOfCoGrade)) {
          _tmpCoGrade = null;
        } else {
          _tmpCoGrade = _cursor.getString(_cursorIndexOfCoGrade);
        }
        final String _tmpO3Grade;
        if (_cursor.isNull(_cursorIndexOfO3Grade)) {
          _tmpO3Grade = null;
        } else {
          _tmpO3Grade = _cursor.getString(_cursorIndexOfO3Grade);
        }
        final String _tmpNo2Grade;
        if (_cursor.isNull(_cursorIndexOfNo2Grade)) {
          _tmpNo2Grade = null;
        } else {
          _tmpNo2Grade = _cursor.getString(_cursorIndexOfNo2Grade);
        }
        final String _tmpPm10Grade;
        if (_cursor.isNull(_cursorIndexOfPm10Grade)) {
          _tmpPm10Grade = null;
        } else {
          _tmpPm10Grade = _cursor.getString(_cursorIndexOfPm10Grade);
        }
        final String _tmpPm25Grade;
        if (_cursor.isNull(_cursorIndexOfPm25Grade)) {
          _tmpPm25Grade = null;
        } else {
          _tmpPm25Grade = _cursor.getString(_cursorIndexOfPm25Grade);
        }
        final String _tmpPm10Grade1h;
        if (_cursor.isNull(_cursorIndexOfPm10Grade1h)) {
          _tmpPm10Grade1h = null;
        } else {
          _tmpPm10Grade1h = _cursor.getString(_cursorIndexOfPm10Grade1h);
        }
        final String _tmpPm25Grade1h;
        if (_cursor.isNull(_cursorIndexOfPm25Grade1h)) {
          _tmpPm25Grade1h = null;
        } else {
          _tmpPm25Grade1h = _cursor.getString(_cursorIndexOfPm25Grade1h);
        }
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp);
        // Twenty-three arguments in table-column order, so each one lands in the constructor
        // position that matches the bind index the air adapter used for the same column.
        _item = new CurrentAirEnt(_tmpAreaCode,_tmpAirDate,_tmpAirHour,_tmpStationName,_tmpSo2Value,_tmpCoValue,_tmpO3Value,_tmpNo2Value,_tmpPm10Value,_tmpPm25Value,_tmpPm10Value24,_tmpPm25Value24,_tmpKhaiValue,_tmpKhaiGrade,_tmpSo2Grade,_tmpCoGrade,_tmpO3Grade,_tmpNo2Grade,_tmpPm10Grade,_tmpPm25Grade,_tmpPm10Grade1h,_tmpPm25Grade1h,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Picks the day row for an area and date whose sunset lies after sunsetPrev and at or before
   * sunsetNext. It returns null when no row falls in that window.
   */
  @Override
  public DayWeatherEnt findDayWeatherForDate(String areaCode, String weatherDate,
      String sunsetPrev, String sunsetNext) {
    // This is the same half-open window as findDayWeather, but on sunset. With bounds "1800" and
    // "1900", a stored "1900" matches and "1800" does not. The comparison is textual, and a null
    // bound matches nothing.
    final String _sql = "SELECT * FROM tb_day_weather WHERE area_code = ? and weather_date = ? and sunset > ? and sunset <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (areaCode == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, areaCode);
    }
    _argIndex = 2;
    if (weatherDate == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, weatherDate);
    }
    _argIndex = 3;
    if (sunsetPrev == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, sunsetPrev);
    }
    _argIndex = 4;
    if (sunsetNext == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, sunsetNext);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfWeatherDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_date");
      final int _cursorIndexOfMinTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "min_temp");
      final int _cursorIndexOfMaxTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "max_temp");
      final int _cursorIndexOfAmWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_weather_id");
      final int _cursorIndexOfPmWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "pm_weather_id");
      final int _cursorIndexOfAmRainRate = CursorUtil.getColumnIndexOrThrow(_cursor, "am_rain_rate");
      final int _cursorIndexOfPmRainRate = CursorUtil.getColumnIndexOrThrow(_cursor, "pm_rain_rate");
      final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
      final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
      final int _cursorIndexOfMoonrise = CursorUtil.getColumnIndexOrThrow(_cursor, "moonrise");
      final int _cursorIndexOfMoonset = CursorUtil.getColumnIndexOrThrow(_cursor, "moonset");
      final int _cursorIndexOfUvi = CursorUtil.getColumnIndexOrThrow(_cursor, "uvi");
      final int _cursorIndexOfApiType = CursorUtil.getColumnIndexOrThrow(_cursor, "api_type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final DayWeatherEnt _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpWeatherDate;
        if (_cursor.isNull(_cursorIndexOfWeatherDate)) {
          _tmpWeatherDate = null;
        } else {
          _tmpWeatherDate = _cursor.getString(_cursorIndexOfWeatherDate);
        }
        final String _tmpMinTemp;
        if (_cursor.isNull(_cursorIndexOfMinTemp)) {
          _tmpMinTemp = null;
        } else {
          _tmpMinTemp = _cursor.getString(_cursorIndexOfMinTemp);
        }
        final String _tmpMaxTemp;
        if (_cursor.isNull(_cursorIndexOfMaxTemp)) {
          _tmpMaxTemp = null;
        } else {
          _tmpMaxTemp = _cursor.getString(_cursorIndexOfMaxTemp);
        }
        final String _tmpAmWeatherId;
        if (_cursor.isNull(_cursorIndexOfAmWeatherId)) {
          _tmpAmWeatherId = null;
        } else {
          _tmpAmWeatherId = _cursor.getString(_cursorIndexOfAmWeatherId);
        }
        final String _tmpPmWeatherId;
        if (_cursor.isNull(_cursorIndexOfPmWeatherId)) {
          _tmpPmWeatherId = null;
        } else {
          _tmpPmWeatherId = _cursor.getString(_cursorIndexOfPmWeatherId);
        }
        final String _tmpAmRainRate;
        if (_cursor.isNull(_cursorIndexOfAmRainRate)) {
          _tmpAmRainRate = null;
        } else {
          _tmpAmRainRate = _cursor.getString(_cursorIndexOfAmRainRate);
        }
        final String _tmpPmRainRate;
        if (_cursor.isNull(_cursorIndexOfPmRainRate)) {
          _tmpPmRainRate = null;
        } else {
          _tmpPmRainRate = _cursor.getString(_cursorIndexOfPmRainRate);
        }
        final String _tmpSunrise;
        if (_cursor.isNull(_cursorIndexOfSunrise)) {
          _tmpSunrise = null;
        } else {
          _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
        }
        final String _tmpSunset;
        if (_cursor.isNull(_cursorIndexOfSunset)) {
          _tmpSunset = null;
        } else {
          _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
        }
        final String _tmpMoonrise;
        if (_cursor.isNull(_cursorIndexOfMoonrise)) {
          _tmpMoonrise = null;
        } else {
          _tmpMoonrise = _cursor.getString(_cursorIndexOfMoonrise);
        }
        final String _tmpMoonset;
        if (_cursor.isNull(_cursorIndexOfMoonset)) {
          _tmpMoonset = null;
        } else {
          _tmpMoonset = _cursor.getString(_cursorIndexOfMoonset);
        }
        final String _tmpUvi;
        if (_cursor.isNull(_cursorIndexOfUvi)) {
          _tmpUvi = null;
        } else {
          _tmpUvi = _cursor.getString(_cursorIndexOfUvi);
        }
        final String _tmpApiType;
        if (_cursor.isNull(_cursorIndexOfApiType)) {
          _tmpApiType = null;
        } else {
          _tmpApiType = _cursor.getString(_cursorIndexOfApiType);
        }
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp);
        _result = new DayWeatherEnt(_tmpAreaCode,_tmpWeatherDate,_tmpMinTemp,_tmpMaxTemp,_tmpAmWeatherId,_tmpPmWeatherId,_tmpAmRainRate,_tmpPmRainRate,_tmpSunrise,_tmpSunset,_tmpMoonrise,_tmpMoonset,_tmpUvi,_tmpApiType,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the area whose stored coordinates are closest to the given point by squared difference
   * in degrees. It returns null when tb_area is empty.
   */
  @Override
  public AreaEnt findNearestArea(final double latitude, final double longitude) {
    // The innermost query computes width = longitude − ? and height = latitude − ?. The middle one
    // adds width² + height² as distance and sorts ascending, and the outer one keeps one row and
    // only the seven entity columns. For the point 37.5, 127.0 and a row at 37.6, 126.9, width is
    // −0.1, height 0.1 and distance 0.02. Rows with equal distance come back in whatever order
    // SQLite yields.
    final String _sql = "SELECT `area_code`, `address`, `coordX`, `coordY`, `latitude`, `longitude`, `update_time` FROM (SELECT *\n"
        + "FROM (\n"
        + "    SELECT B.*, (B.width*B.width + B.height*B.height) as distance\n"
        + "    FROM (\n"
        + "\t\t\tSELECT *, (A.longitude - ?) as width, (A.latitude - ?) as height\n"
        + "\t\t\tFROM tb_area A\n"
        + "\t\t) as B \n"
        + "    ORDER BY distance ASC\n"
        + ")\n"
        + "LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The query takes the longitude first, then the latitude.
    int _argIndex = 1;
    // Both arguments are primitive doubles, so there is no null branch.
    _statement.bindDouble(_argIndex, longitude);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, latitude);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCoordX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordX");
      final int _cursorIndexOfCoordY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordY");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final AreaEnt _result;
      // moveToFirst() is false only when tb_area has no rows, since LIMIT 1 over a non-empty table
      // yields exactly one row.
      if(_cursor.moveToFirst()) {
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpCoordX;
        _tmpCoordX = _cursor.getInt(_cursorIndexOfCoordX);
        final int _tmpCoordY;
        _tmpCoordY = _cursor.getInt(_cursorIndexOfCoordY);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp);
        _result = new AreaEnt(_tmpAreaCode,_tmpAddress,_tmpCoordX,_tmpCoordY,_tmpLatitude,_tmpLongitude,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes day-weather rows whose update_time is strictly below the converted cutoff and returns
   * the count. The rules match deleteCurrentWeatherBefore.
   */
  @Override
  public int deleteDayWeatherBefore(Date updateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDayWeatherBefore.acquire();
    int _argIndex = 1;
    final Long _tmp = DateConverter.toTimestamp(updateTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDayWeatherBefore.release(_stmt);
    }
  }

  /**
   * Matches the whole address with =, unlike the substring match of findAreasByRegion. Under
   * SQLite's default comparison this is case-sensitive, and a null address returns null.
   */
  @Override
  public AreaEnt findArea(String address) {
    final String _sql = "SELECT * FROM tb_area WHERE address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCoordX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordX");
      final int _cursorIndexOfCoordY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordY");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final AreaEnt _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpCoordX;
        _tmpCoordX = _cursor.getInt(_cursorIndexOfCoordX);
        final int _tmpCoordY;
        _tmpCoordY = _cursor.getInt(_cursorIndexOfCoordY);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp);
        _result = new AreaEnt(_tmpAreaCode,_tmpAddress,_tmpCoordX,_tmpCoordY,_tmpLatitude,_tmpLongitude,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empties tb_air_station inside a transaction, in the same way as deleteAllAreas, and discards
   * the row count.
   */
  @Override
  public void deleteAllAirStations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAirStations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAirStations.release(_stmt);
    }
  }

  /**
   * Inserts a list of air stations inside one transaction, so either every element of the list is
   * committed or none is.
   */
  @Override
  public void insertAirStations(List<AirStationEnt> airStations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAirStationEnt.insert(airStations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes current-air rows with update_time strictly below the converted cutoff and returns how
   * many were removed. A cutoff that converts to null removes nothing.
   */
  @Override
  public int deleteCurrentAirBefore(Date updateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrentAirBefore.acquire();
    int _argIndex = 1;
    final Long _tmp = DateConverter.toTimestamp(updateTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCurrentAirBefore.release(_stmt);
    }
  }

  /**
   * Returns every area with no filter and no ORDER BY, so the row order is whatever SQLite yields.
   * An empty table gives an empty list.
   */
  @Override
  public List<AreaEnt> findAllAreas() {
    final String _sql = "SELECT * FROM tb_area";
    // There are no placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCoordX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordX");
      final int _cursorIndexOfCoordY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordY");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final List<AreaEnt> _result = new ArrayList<AreaEnt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaEnt _item;
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpCoordX;
        _tmpCoordX = _cursor.getInt(_cursorIndexOfCoordX);
        final int _tmpCoordY;
        _tmpCoordY = _cursor.getInt(_cursorIndexOfCoordY);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp);
        _item = new AreaEnt(_tmpAreaCode,_tmpAddress,_tmpCoordX,_tmpCoordY,_tmpLatitude,_tmpLongitude,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Upserts one day row in its own transaction. findRecentDayWeather can then return it for its
   * area and date, and findDayWeather and findDayWeatherForDate can return it when its sunrise or
   * sunset falls inside their window.
   */
  @Override
  public void insertDayWeather(DayWeatherEnt apiEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDayWeatherEnt.insert(apiEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
