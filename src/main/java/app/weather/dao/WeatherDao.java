package app.weather.dao;

import com.dormeno.weather.data.db.ent.AirStationEnt;
import com.dormeno.weather.data.db.ent.AreaEnt;
import com.dormeno.weather.data.db.ent.CurrentAirEnt;
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt;
import com.dormeno.weather.data.db.ent.DayWeatherEnt;
import com.dormeno.weather.data.db.ent.HourWeatherEnt;

import java.util.Date;
import java.util.List;

/**
 * Room DAO of AppDatabase; WeatherDao2 is its implementation. Inserts replace a row with the same
 * key; the deleteXxxBefore methods remove rows whose update_time is before the given time.
 */
public interface WeatherDao {
    HourWeatherEnt findHourWeather(String areaCode, String weatherDate, String weatherHour);

    /** The day whose sunrise is in (sunrise, sunriseNext]. */
    DayWeatherEnt findDayWeather(String areaCode, String weatherDate, String sunrise, String sunriseNext);

    /** The day whose sunset is in (sunsetPrev, sunsetNext]. */
    DayWeatherEnt findDayWeatherForDate(String areaCode, String weatherDate, String sunsetPrev, String sunsetNext);

    DayWeatherEnt findRecentDayWeather(String areaCode, String weatherDate);

    CurrentWeatherEnt findCurrentWeather(String areaCode);

    /** Readings from airDate on, newest first. */
    List<CurrentAirEnt> findCurrentAir(String areaCode, String airDate);

    /** Areas whose address contains region. */
    List<AreaEnt> findAreasByRegion(String region);

    List<AreaEnt> findAllAreas();

    AreaEnt findAreaByCode(String areaCode);

    AreaEnt findArea(String address);

    AreaEnt findNearestArea(double latitude, double longitude);

    void insertCurrentAir(CurrentAirEnt apiEntity);

    void insertCurrentWeather(CurrentWeatherEnt apiEntity);

    void insertHourWeather(HourWeatherEnt apiEntity);

    void insertDayWeather(DayWeatherEnt apiEntity);

    void insertAreas(List<AreaEnt> apiEntities);

    void insertAirStations(List<AirStationEnt> airStations);

    int deleteCurrentWeatherBefore(Date updateTime);

    int deleteHourWeatherBefore(Date updateTime);

    int deleteDayWeatherBefore(Date updateTime);

    int deleteCurrentAirBefore(Date updateTime);

    void deleteAllAreas();

    void deleteAllAirStations();
}
