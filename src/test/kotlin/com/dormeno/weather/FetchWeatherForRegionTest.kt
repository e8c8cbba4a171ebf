/*
 * Exercises WorkerDependencies.fetchWeatherForRegion with real network clients and real databases.
 * setUp writes a small areas.json and stations.json into a temporary folder, starts
 * ReplacementServer over that folder on a free port, points the weather.server.url property at it,
 * and opens both databases through DatabaseModule. dependencies() assembles the four services from
 * NetworkModule's clients. fetch() runs the suspend call blocking and yields the area code of a
 * successful result, or null. The tests read what was stored through WeatherDao and
 * BookmarkRegionDao; tearDown stops the server, clears the property and closes both databases.
 */
package com.dormeno.weather

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di3.DatabaseModule
import app.di3.NetworkModule
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import app.weather.service.CacheRepository
import app.weather.service.MyWeatherComService
import app.weather.service.OpenWeatherMapService
import app.weather.service.SettingsRepository
import app.weather.util.DateFormatter
import app.weather.util.WeatherHelper
import com.dormeno.weather.data.db.AppDatabase
import com.dormeno.weather.data.db.AppUserDatabase
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.WorkerDependencies
import result.ApiResult
import server.ReplacementServer
import java.net.InetSocketAddress
import java.util.Calendar

/** WorkerDependencies.fetchWeatherForRegion against the replacement server, into the databases DatabaseModule opens. */
@RunWith(RobolectricTestRunner::class)
class FetchWeatherForRegionTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: HttpServer
    private lateinit var weatherDatabase: AppDatabase
    private lateinit var userDatabase: AppUserDatabase
    private lateinit var weatherDao: WeatherDao
    private lateinit var userDao: BookmarkRegionDao

    @Before
    fun setUp() {
        val data = folder.newFolder("data")
        // Three areas, each with a one-value hourly list. Busan has full values plus a sun entry,
        // Seoul has precipitation (PTY 1, RN1 2), and Jeju has only a temperature.
        data.resolve("areas.json").writeText(
            """[{"code": "2600000000", "lat": 35.177, "lon": 129.077, "nx": 98, "ny": 76, "wf": "busan text",
                 "sun": [{"uvi": 2.8, "sunrise": "0727", "sunset": "1719", "moonrise": "1050", "moonset": "2225"}],
                 "hourly": {"TMP": [9.5], "SKY": [4], "PTY": [0], "POP": [30], "RN1": [0], "REH": [45], "WSD": [2.5], "VEC": [270]}},
                {"code": "1100000000", "lat": 37.564, "lon": 126.98, "nx": 60, "ny": 127, "wf": "seoul text",
                 "hourly": {"TMP": [-1.5], "SKY": [1], "PTY": [1], "RN1": [2]}},
                {"code": "5000000000", "lat": 33.486, "lon": 126.5, "nx": 52, "ny": 38, "hourly": {"TMP": [12]}}]"""
        )
        // Busan's station serves PM10 and PM2.5, and Seoul's serves only PM10. No station's
        // address is in Jeju, which the failure test relies on.
        data.resolve("stations.json").writeText(
            """[{"stationName": "연산동", "addr": "부산광역시 연제구", "hourly": {"pm10Value": [24], "pm25Value": [10]}},
                {"stationName": "중구", "addr": "서울특별시 중구", "hourly": {"pm10Value": [55]}}]"""
        )
        // Port 0 lets the OS choose a free port; pointAt then reads the actual port from the
        // server's address.
        server = ReplacementServer.start(0, data)
        pointAt(server)
        val context = ApplicationProvider.getApplicationContext<Context>()
        weatherDatabase = DatabaseModule.INSTANCE.provideWeatherDatabase(context)
        userDatabase = DatabaseModule.INSTANCE.provideUserDatabase(context)
        weatherDao = DatabaseModule.INSTANCE.provideWeatherDao(weatherDatabase)
        userDao = DatabaseModule.INSTANCE.provideUserDao(userDatabase)
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Clearing the property keeps later tests from inheriting this server's URL.
        System.clearProperty("weather.server.url")
        weatherDatabase.close()
        userDatabase.close()
    }

    private fun pointAt(target: HttpServer) {
        // The property is set before dependencies() builds any clients. Calling pointAt again
        // redirects every fetch made afterwards.
        System.setProperty("weather.server.url", "http://127.0.0.1:${target.address.port}")
    }

    /** As DaggerAppComponent builds it: NetworkModule's clients in the four services. */
    private fun dependencies(): WorkerDependencies {
        // A new client and new services are built on each fetch, so a changed weather.server.url
        // takes effect on the next call.
        val client = NetworkModule.INSTANCE.provideHttpClient()
        return WorkerDependencies(
            ApplicationProvider.getApplicationContext(), weatherDao, userDao,
            CacheRepository(NetworkModule.INSTANCE.provideDataGoKrApi(client)),
            MyWeatherComService(NetworkModule.INSTANCE.provideRemoteApi(client)),
            SettingsRepository(NetworkModule.INSTANCE.provideKoreaWeatherApi(client)),
            OpenWeatherMapService(NetworkModule.INSTANCE.provideOpenWeatherApi(client))
        )
    }

    /**
     * lat and lon only matter for area "0". The as? cast turns any non-Success result into null.
     */
    private fun fetch(areaCode: String, lat: Double = 0.0, lon: Double = 0.0): String? = runBlocking {
        (dependencies().fetchWeatherForRegion(areaCode, lat, lon) as? ApiResult.Success)?.data?.areaCode
    }

    /**
     * The date is shifted in local time and formatted as yyyyMMdd; 0 gives today, -1 yesterday and
     * 5 five days ahead.
     */
    private fun day(daysFromToday: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, daysFromToday)
        return DateFormatter.format(calendar.time, "yyyyMMdd")
    }

    /** The first forecast hour: the hour after WeatherHelper's base time, as "yyyyMMdd" and "HH". */
    private fun firstForecastHour(): Pair<String, String> {
        // Concatenating the base date and time gives yyyyMMddHHmm, e.g. 20261216 + 0500 →
        // 202612160500. One hour later that yields ("20261216", "06"), and a 2300 base rolls over
        // to the next day.
        val calendar = DateFormatter.toCalendar("yyyyMMddHHmm", WeatherHelper.INSTANCE.baseDate + WeatherHelper.INSTANCE.baseTime)
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        return DateFormatter.format(calendar.time, "yyyyMMdd") to DateFormatter.format(calendar.time, "HH")
    }

    @Test
    fun aSeededAreaGetsItsCurrentHourlyDailyWeatherAndAir() {
        // A plain area code comes back unchanged in the successful result.
        assertEquals("2600000000", fetch("2600000000"))

        val current = weatherDao.findCurrentWeather("2600000000")
        assertEquals("9.5", current.temp)
        assertEquals("45", current.humidity)
        assertEquals("2.5", current.windSpeed)
        assertEquals("270", current.windDeg)
        // SKY 4 with PTY 0 in the served data is stored as weatherId 804.
        assertEquals("804", current.weatherId)
        assertEquals("0", current.rain1H)
        assertEquals("0727", current.sunrise)
        // The served uvi of 2.8 is stored as "3".
        assertEquals("3", current.uvi)
        assertEquals("busan text", current.wf)

        val (date, hour) = firstForecastHour()
        val next = weatherDao.findHourWeather("2600000000", date, hour)
        assertEquals("9.5", next.temp)
        assertEquals("804", next.weatherId)
        assertEquals("30", next.rainRate)
        assertEquals("0", next.rain6H)

        val today = weatherDao.findRecentDayWeather("2600000000", day(0))
        // With a single hourly temperature, the day's minimum and maximum are both 9.5.
        assertEquals("9.5", today.minTemp)
        assertEquals("9.5", today.maxTemp)
        assertEquals("1719", today.sunset)
        assertEquals("1050", today.moonrise)
        assertEquals("2225", today.moonset)
        // Past KMA's three days the day comes from OpenWeatherMap alone.
        val later = weatherDao.findRecentDayWeather("2600000000", day(5))
        // Day 5 lies past the three KMA days, so it carries apiType "OWM" together with the
        // OpenWeatherMap-derived fields.
        assertEquals("804", later.amWeatherId)
        assertEquals("30", later.pmRainRate)
        assertEquals("OWM", later.apiType)

        // Air rows are looked up under yesterday's date. 24 rows come back although each station
        // list holds one value, and pollutants the station does not serve read "-".
        val air = weatherDao.findCurrentAir("2600000000", day(-1))
        assertEquals(24, air.size)
        assertEquals("연산동", air[0].stationName)
        assertEquals("24", air[0].pm10Value1h)
        assertEquals("10", air[0].pm25Value1h)
        assertEquals("-", air[0].so2Value)
    }

    @Test
    fun currentLocationIsTheAreaNearestTheFixElseTheBookmarkedOne() {
        // The location 37.5, 127.0 lies closest to Seoul's 37.564, 126.98, so area "0" resolves to
        // Seoul's code and the result reports that code.
        assertEquals("1100000000", fetch("0", 37.5, 127.0))
        val seoul = weatherDao.findCurrentWeather("1100000000")
        assertEquals("-1.5", seoul.temp)
        // Seoul's PTY 1 becomes weatherId 501, and its RN1 of 2 is stored as rain1H.
        assertEquals("501", seoul.weatherId)
        assertEquals("2", seoul.rain1H)
        assertEquals("seoul text", seoul.wf)
        val (date, hour) = firstForecastHour()
        assertEquals("12", weatherDao.findHourWeather("1100000000", date, hour).rain6H)
        assertEquals("중구", weatherDao.findCurrentAir("1100000000", day(-1))[0].stationName)

        // With the default 0.0 coordinates, the result follows the address saved on bookmark "0",
        // so the bookmark is changed to Busan's address first.
        val mine = userDao.findByAreaCode("0")
        mine.address = "부산광역시"
        userDao.insert(mine)
        assertEquals("2600000000", fetch("0"))
        assertEquals("busan text", weatherDao.findCurrentWeather("2600000000").wf)
    }

    @Test
    fun aFailedOrEmptyAnswerStoresNothing() {
        // Jeju's weather is served, but no air station serves its address.
        assertNull(fetch("5000000000"))
        // The weather was served, yet nothing is kept for Jeju once the air lookup fails.
        assertNull(weatherDao.findCurrentWeather("5000000000"))
        assertNull(weatherDao.findRecentDayWeather("5000000000", day(0)))
        val (date, hour) = firstForecastHour()
        assertNull(weatherDao.findHourWeather("5000000000", date, hour))

        // This server answers every path with 200 and no body (length -1).
        val empty = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        empty.createContext("/") { exchange -> exchange.sendResponseHeaders(200, -1); exchange.close() }
        empty.start()
        try {
            // The next fetch builds its clients against the empty server.
            pointAt(empty)
            assertNull(fetch("2600000000"))
            assertNull(weatherDao.findCurrentWeather("2600000000"))
            // No air rows are written for Busan either, so the empty answer stores nothing at all.
            assertTrue(weatherDao.findCurrentAir("2600000000", day(-1)).isEmpty())
        } finally {
            // The finally block stops the empty server even when an assertion fails; tearDown
            // still stops the data server.
            empty.stop(0)
        }
    }
}
