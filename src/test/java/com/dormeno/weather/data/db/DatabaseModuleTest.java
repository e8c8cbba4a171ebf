/*
 * Opens the weather and user databases through DatabaseModule on a Robolectric context and checks
 * the rows the assets seed: the areas, and the user's current-location bookmark. It then runs
 * inserts, lookups and deletes by update time against the two DAOs. Each database a test opens is
 * kept in a field so that the @After method closes it.
 */
package com.dormeno.weather.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.di3.DatabaseModule;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import com.dormeno.weather.data.db.ent.AreaEnt;
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt;
import com.dormeno.weather.data.db.ent.CurrentAirEnt;
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt;
import com.dormeno.weather.data.db.ent.DayWeatherEnt;
import com.dormeno.weather.data.db.ent.HourWeatherEnt;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two databases as DatabaseModule opens them from their assets. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseModuleTest {
    /**
     * The update times in use: deleting "before NEW" must remove rows stamped OLD and keep rows
     * stamped NEW.
     */
    private static final Date OLD = new Date(1_000_000L);
    private static final Date NEW = new Date(2_000_000L);

    private final Context context = ApplicationProvider.getApplicationContext();
    private AppDatabase weatherDatabase;
    private AppUserDatabase userDatabase;

    /**
     * Opens a fresh weather database for the calling test and records it so close() can release
     * it.
     */
    private WeatherDao weatherDao() {
        weatherDatabase = DatabaseModule.INSTANCE.provideWeatherDatabase(context);
        return DatabaseModule.INSTANCE.provideWeatherDao(weatherDatabase);
    }

    @After
    public void close() {
        // Each test opens only one of the two databases, so either field may still be null here.
        if (weatherDatabase != null) weatherDatabase.close();
        if (userDatabase != null) userDatabase.close();
    }

    /**
     * Only the area code, temp and update time vary; the fourth argument is the one read back as
     * tempSen ("-5").
     */
    private static CurrentWeatherEnt current(String areaCode, String temp, Date updateTime) {
        return new CurrentWeatherEnt(areaCode, "202601151400", temp, "-5", "-7", "2", "40", "3.1", "270", "800",
                "0", "0", "10", "0741", "1745", "2", "맑음", "K", updateTime);
    }

    /**
     * Varies the hour; the sixth argument is what getWindSpeed returns ("3.1").
     */
    private static HourWeatherEnt hour(String areaCode, String hour, Date updateTime) {
        return new HourWeatherEnt(areaCode, "20260115", hour, "-1", "40", "3.1", "270", "800", "0", "0", "0", "0",
                "10", "K", updateTime);
    }

    /**
     * Varies the date; the sixth argument is what getPmWeatherId returns ("801").
     */
    private static DayWeatherEnt day(String areaCode, String date, Date updateTime) {
        return new DayWeatherEnt(areaCode, date, "-7", "2", "800", "801", "10", "20", "0741", "1745", "1012", "2301",
                "2", "K", updateTime);
    }

    /**
     * The ninth argument, pm10, is what getPm10Value1h reads back.
     */
    private static CurrentAirEnt air(String areaCode, String date, String hour, String pm10, Date updateTime) {
        return new CurrentAirEnt(areaCode, date, hour, "중구", "0.003", "0.4", "0.02", "0.03", pm10, "20", "40", "18",
                "60", "2", "1", "1", "1", "1", "2", "1", "2", "1", updateTime);
    }

    @Test
    public void weatherDatabaseOpensWithTheAreasAndKeepsWeatherAndAir() {
        WeatherDao dao = weatherDao();
        // The area asset is seeded: the code lookup and the address lookup must both find the same
        // Seoul row with grid 60,127.
        AreaEnt seoul = dao.findAreaByCode("1100000000");
        assertEquals("서울특별시", seoul.getAddress());
        assertEquals(60, seoul.getCoordX());
        assertEquals(127, seoul.getCoordY());
        assertEquals("1100000000", dao.findArea("서울특별시").getAreaCode());
        // Every one of these codes must be present in the seeded asset.
        for (String code : new String[] {"4111100000", "4211000000", "4215000000", "4311100000", "4717000000",
                "4511100000", "2900000000", "4611000000", "4613000000", "3000000000", "2700000000", "3100000000",
                "2600000000", "4817000000", "2800000000", "2872033000", "2872038000", "5000000000", "4794000000"}) {
            assertNotNull(code, dao.findAreaByCode(code));
        }
        // A partial region name must match, and its first match must be the 4211000000 row.
        assertEquals("4211000000", dao.findAreasByRegion("춘천").get(0).getAreaCode());

        dao.insertCurrentWeather(current("1100000000", "-3", NEW));
        // A second row for the same area: findCurrentWeather must then return this one, with temp
        // "-1".
        dao.insertCurrentWeather(current("1100000000", "-1", NEW));
        dao.insertHourWeather(hour("1100000000", "1500", NEW));
        dao.insertDayWeather(day("1100000000", "20260115", NEW));
        dao.insertCurrentAir(air("1100000000", "20260115", "13", "31", NEW));
        dao.insertCurrentAir(air("1100000000", "20260115", "14", "35", NEW));
        // Two air rows on 20260115 and one on 20260113. Querying with "20260114" leaves out the
        // older date and returns both 20260115 rows, with hour 14 first.
        dao.insertCurrentAir(air("1100000000", "20260113", "23", "50", NEW));

        assertEquals("-1", dao.findCurrentWeather("1100000000").getTemp());
        assertEquals("-5", dao.findCurrentWeather("1100000000").getTempSen());
        assertEquals("3.1", dao.findHourWeather("1100000000", "20260115", "1500").getWindSpeed());
        assertNull(dao.findHourWeather("1100000000", "20260115", "1600"));
        assertEquals("801", dao.findRecentDayWeather("1100000000", "20260115").getPmWeatherId());
        // The same day row is found for the times "0700","0800" and not for "0800","0900".
        assertNotNull(dao.findDayWeather("1100000000", "20260115", "0700", "0800"));
        assertNull(dao.findDayWeather("1100000000", "20260115", "0800", "0900"));
        assertNotNull(dao.findDayWeatherForDate("1100000000", "20260115", "1700", "1800"));
        List<CurrentAirEnt> airs = dao.findCurrentAir("1100000000", "20260114");
        assertEquals(2, airs.size());
        assertEquals("35", airs.get(0).getPm10Value1h());
        assertEquals(NEW, airs.get(0).getUpdateTime());
    }

    @Test
    public void nearestAreaIsTheClosestSeededOne() {
        WeatherDao dao = weatherDao();
        // The nearest area is chosen by latitude and longitude among the seeded rows, including
        // for a point at longitude 124.65, west of the others.
        assertEquals("4215000000", dao.findNearestArea(37.76, 128.90).getAreaCode());
        assertEquals("5000000000", dao.findNearestArea(33.25, 126.56).getAreaCode());
        assertEquals("2872033000", dao.findNearestArea(37.95, 124.65).getAreaCode());
    }

    @Test
    public void deleteBeforeDropsOnlyOlderRows() {
        WeatherDao dao = weatherDao();
        dao.insertCurrentWeather(current("1100000000", "-3", OLD));
        dao.insertCurrentWeather(current("2600000000", "5", NEW));
        dao.insertHourWeather(hour("1100000000", "1500", OLD));
        dao.insertHourWeather(hour("1100000000", "1600", NEW));
        dao.insertDayWeather(day("1100000000", "20260115", OLD));
        dao.insertDayWeather(day("1100000000", "20260116", NEW));
        dao.insertCurrentAir(air("1100000000", "20260115", "13", "31", OLD));
        dao.insertCurrentAir(air("1100000000", "20260115", "14", "35", NEW));

        // Each table held one OLD and one NEW row, so each delete reports exactly one removed row.
        assertEquals(1, dao.deleteCurrentWeatherBefore(NEW));
        assertEquals(1, dao.deleteHourWeatherBefore(NEW));
        assertEquals(1, dao.deleteDayWeatherBefore(NEW));
        assertEquals(1, dao.deleteCurrentAirBefore(NEW));

        assertNull(dao.findCurrentWeather("1100000000"));
        assertNotNull(dao.findCurrentWeather("2600000000"));
        assertNull(dao.findHourWeather("1100000000", "20260115", "1500"));
        assertNotNull(dao.findHourWeather("1100000000", "20260115", "1600"));
        assertNull(dao.findRecentDayWeather("1100000000", "20260115"));
        assertNotNull(dao.findRecentDayWeather("1100000000", "20260116"));
        // Of the two 20260115 air rows, only the NEW hour-14 row remains.
        assertEquals(1, dao.findCurrentAir("1100000000", "20260115").size());
    }

    @Test
    public void userDatabaseOpensWithTheCurrentLocationAndKeepsBookmarks() {
        // The user asset is seeded with a bookmark under area code "0" that is flagged as the
        // current location.
        userDatabase = DatabaseModule.INSTANCE.provideUserDatabase(context);
        BookmarkRegionDao dao = DatabaseModule.INSTANCE.provideUserDao(userDatabase);
        BookmarkRegionEnt mine = dao.findByAreaCode("0");
        assertTrue(mine.isCurLoc());
        mine.setAddress("강원도 강릉시");
        // Inserting under an existing area code replaces the row, so the edited address reads
        // back.
        dao.insert(mine);
        assertEquals("강원도 강릉시", dao.getBookmarkRegion("0").getAddress());

        BookmarkRegionEnt busan = new BookmarkRegionEnt("2600000000", "부산광역시", 35.17701944444444,
                129.07695277777776, false, new Date());
        dao.insert(busan);
        // The row read back must equal the inserted entity field by field.
        assertEquals(busan, dao.findByAreaCode("2600000000"));
        List<BookmarkRegionEnt> all = dao.findAll();
        assertEquals(2, all.size());
        // findAll lists the current-location row "0" ahead of the added bookmark.
        assertEquals("0", all.get(0).getAreaCode());
        assertEquals(busan, all.get(1));

        // delete takes a list of entities; afterwards only the seeded "0" row remains.
        dao.delete(Collections.singletonList(busan));
        assertNull(dao.findByAreaCode("2600000000"));
        assertEquals(1, dao.findAll().size());
    }
}
