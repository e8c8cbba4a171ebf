package com.dormeno.weather

import app.di3.NetworkModule
import app.weather.service.CacheRepository
import app.weather.service.MyWeatherComService
import app.weather.service.OpenWeatherMapService
import app.weather.service.SettingsRepository
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import result.ApiResult
import server.ReplacementServer
import java.net.InetSocketAddress

/** The service wrappers and repositories, through NetworkModule's clients, against the replacement server. */
class NetworkServicesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        val data = folder.newFolder("data")
        data.resolve("areas.json").writeText(
            """[{"code": "1100000000", "lat": 37.56, "lon": 126.98, "nx": 60, "ny": 127, "wf": "seoul text",
                 "sun": [{"uvi": 2, "sunrise": "0744", "sunset": "1716"}],
                 "hourly": {"TMP": [3.5], "SKY": [4], "PTY": [0], "REH": [40], "POP": [30], "RN1": [0]}},
                {"code": "2600000000", "lat": 35.18, "lon": 129.08, "nx": 98, "ny": 76, "wf": "busan text",
                 "hourly": {"TMP": [9]}}]"""
        )
        data.resolve("dust.json").writeText(
            """[{"day": 1, "informCode": "PM10", "informGrade": "서울 : 좋음", "informCause": "c", "informOverall": "o"}]"""
        )
        server = ReplacementServer.start(0, data)
        pointAt(server)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("weather.server.url")
    }

    private fun pointAt(target: HttpServer) {
        System.setProperty("weather.server.url", "http://127.0.0.1:${target.address.port}")
    }

    private val client get() = NetworkModule.INSTANCE.provideHttpClient()

    private fun <T> success(result: ApiResult<T>): T {
        assertTrue("$result", result is ApiResult.Success)
        return (result as ApiResult.Success).data
    }

    @Test
    fun ownServerAnswersForTheAreaNearestTheCoordinates() = runBlocking {
        val service = MyWeatherComService(NetworkModule.INSTANCE.provideRemoteApi(client))
        val weather = success(service.getWeather("0", 35.1, 129.0)).data!!
        assertEquals("busan text", weather.todayWeather.wf)
    }

    @Test
    fun openWeatherMapServiceReadsCurrentAndDailyWeather() = runBlocking {
        val service = OpenWeatherMapService(NetworkModule.INSTANCE.provideOpenWeatherApi(client))
        val weather = success(service.getWeather("37.5", "127.0"))
        assertEquals(3.5, weather.current.temp, 0.0)
        assertEquals(804, weather.current.weather[0].id)
        assertEquals(8, weather.daily.size)
        assertEquals(0.3, weather.daily[0].pop, 1e-9)
    }

    @Test
    fun settingsRepositoryParsesTheNowcastOfAGridPoint() = runBlocking {
        val repository = SettingsRepository(NetworkModule.INSTANCE.provideKoreaWeatherApi(client))
        val items = success(repository.getUltraSrtNcst("20261216", "0500", 60, 127))
        assertEquals("3.5", items.first { it.category == "T1H" }.obsrValue)
        assertEquals("40", items.first { it.category == "REH" }.obsrValue)
    }

    @Test
    fun cacheRepositoryParsesTheDustForecastOfASearchDate() = runBlocking {
        val repository = CacheRepository(NetworkModule.INSTANCE.provideDataGoKrApi(client))
        val forecast = success(repository.getMinuDustFrcstDspth("2026-12-16")).single()
        assertEquals("2026-12-17", forecast.informData)
        assertEquals("서울 : 좋음", forecast.informGrade)
    }

    @Test
    fun failedCallsAndEmptyBodiesBecomeFailures() = runBlocking {
        var status = 500
        val stub = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        stub.createContext("/") { exchange -> exchange.sendResponseHeaders(status, -1); exchange.close() }
        stub.start()
        try {
            pointAt(stub)
            val own = MyWeatherComService(NetworkModule.INSTANCE.provideRemoteApi(client))
            val kma = SettingsRepository(NetworkModule.INSTANCE.provideKoreaWeatherApi(client))
            assertTrue(own.getLastWeathers("0") is ApiResult.Failure)
            status = 200
            assertTrue(own.getLastWeathers("0") is ApiResult.Failure)
            assertTrue(kma.getPwnStatus() is ApiResult.Failure)
        } finally {
            stub.stop(0)
        }
        val down = OpenWeatherMapService(NetworkModule.INSTANCE.provideOpenWeatherApi(client))
        assertTrue(down.getWeather("37.5", "127.0") is ApiResult.Failure)
    }
}
