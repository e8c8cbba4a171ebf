package app.di3;

import java.util.concurrent.TimeUnit;

import ag.l_2;

import app.weather.service.AlertDataSource;
import app.weather.service.CacheDataSource;
import app.weather.service.MyWeatherComApi;
import app.weather.service.StationDataSource;

import oh.c0_2;

import wg.z_2;

public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    // HTTP client with 10 second timeouts and a logging interceptor.
    public final z_2 provideHttpClient() {
        jh.a_2 httpLoggingInterceptor = new jh.a_2(null, 1, null);
        // Each call constructs a new interceptor and a new builder.
        z_2 httpClient = new z_2.a_2().d(10L, TimeUnit.SECONDS).K(10L, TimeUnit.SECONDS).L(10L, TimeUnit.SECONDS).a(httpLoggingInterceptor).b();
        return httpClient;
    }

    /**
     * Callers pass the client in, so the timeouts and logging depend on which client they wire in.
     */
    public final MyWeatherComApi provideRemoteApi(z_2 client) {
        l_2.f(client, "client");
        MyWeatherComApi service = new c0_2.b_2().b("http://203.0.113.10:4003").a(ph.a_2.f()).f(client).d().b(MyWeatherComApi.class);
        l_2.e(service, "create(...)");
        return service;
    }

    public final AlertDataSource provideOpenWeatherApi(z_2 client) {
        l_2.f(client, "client");
        AlertDataSource service = new c0_2.b_2().b("https://api.openweathermap.org").a(ph.a_2.f()).f(client).d().b(AlertDataSource.class);
        l_2.e(service, "create(...)");
        return service;
    }

    /**
     * The two apis.data.go.kr services use a different converter factory than the other two
     * services.
     */
    public final StationDataSource provideKoreaWeatherApi(z_2 client) {
        l_2.f(client, "client");
        StationDataSource service = new c0_2.b_2().b("http://apis.data.go.kr").a(qh.k_2.f()).f(client).d().b(StationDataSource.class);
        l_2.e(service, "create(...)");
        return service;
    }

    /**
     * Same host and converter as provideKoreaWeatherApi; only the created interface differs.
     */
    public final CacheDataSource provideDataGoKrApi(z_2 client) {
        l_2.f(client, "client");
        CacheDataSource service = new c0_2.b_2().b("http://apis.data.go.kr").a(qh.k_2.f()).f(client).d().b(CacheDataSource.class);
        l_2.e(service, "create(...)");
        return service;
    }
}
