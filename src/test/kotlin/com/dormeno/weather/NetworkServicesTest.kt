/*
 * Checks that the service wrappers turn bad HTTP answers into ApiResult.Failure. A local
 * HttpServer answers every path with the current status and no body: 500 first, then 200.
 * MyWeatherComService must fail on both answers, and SettingsRepository on the empty 200.
 * OpenWeatherMapService is called after the local server has been stopped.
 */
package com.dormeno.weather

import app.di3.NetworkModule
import app.weather.service.MyWeatherComService
import app.weather.service.OpenWeatherMapService
import app.weather.service.SettingsRepository
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import result.ApiResult
import java.net.InetSocketAddress

/** The service wrappers' error paths, through NetworkModule's clients (their answers: FetchWeatherForRegionTest). */
class NetworkServicesTest {
    @After
    fun clear() {
        // Clearing the property keeps the local server's URL out of other tests.
        System.clearProperty("weather.server.url")
    }

    /**
     * This is a getter, so each service gets a freshly provided client.
     */
    private val client get() = NetworkModule.INSTANCE.provideHttpClient()

    @Test
    fun failedCallsAndEmptyBodiesBecomeFailures() = runBlocking {
        // The handler captures status, so setting it to 200 later changes every following answer.
        var status = 500
        val stub = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        stub.createContext("/") { exchange -> exchange.sendResponseHeaders(status, -1); exchange.close() }
        stub.start()
        System.setProperty("weather.server.url", "http://127.0.0.1:${stub.address.port}")
        try {
            val own = MyWeatherComService(NetworkModule.INSTANCE.provideRemoteApi(client))
            val kma = SettingsRepository(NetworkModule.INSTANCE.provideKoreaWeatherApi(client))
            assertTrue(own.getLastWeathers("0") is ApiResult.Failure)
            status = 200
            assertTrue(own.getLastWeathers("0") is ApiResult.Failure)
            assertTrue(kma.getUltraSrtNcst("20261216", "0500", 60, 127) is ApiResult.Failure)
        } finally {
            stub.stop(0)
        }
        // This call runs after stop(0), with the property still naming the stopped server.
        val down = OpenWeatherMapService(NetworkModule.INSTANCE.provideOpenWeatherApi(client))
        assertTrue(down.getWeather("37.5", "127.0") is ApiResult.Failure)
    }
}
