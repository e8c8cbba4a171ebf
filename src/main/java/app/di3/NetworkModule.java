package app.di3;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.weather.service.AlertDataSource;
import app.weather.service.CacheDataSource;
import app.weather.service.MyWeatherComApi;
import app.weather.service.StationDataSource;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the shared OkHttpClient and, on top of it, one Retrofit service per remote API. Each
 * service method takes the client as input, so the client is made first and passed in. Every base
 * URL goes through baseUrl, which lets one system property redirect all four services at once. The
 * two JSON APIs use the Gson converter, and the two services on the same host use the scalars
 * converter.
 */
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    // The system property weather.server.url points every base URL at another server (the
    // replacement server under stubs/); without it each keeps the address given below.
    private static String baseUrl(String url) {
        return System.getProperty("weather.server.url", url);
    }

    // HTTP client with 10 second timeouts and a logging interceptor.
    public final OkHttpClient provideHttpClient() {
        // Left at its default level, which in OkHttp logs nothing until a level is set.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS).addInterceptor(httpLoggingInterceptor).build();
        return httpClient;
    }

    public final MyWeatherComApi provideRemoteApi(OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        // A value taken from the system property must be a valid URL that ends in '/' if it has a
        // path, or Retrofit throws here while building the service.
        MyWeatherComApi service = new Retrofit.Builder().baseUrl(baseUrl("http://203.0.113.10:4003")).addConverterFactory(GsonConverterFactory.create()).client(client).build().create(MyWeatherComApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return service;
    }

    public final AlertDataSource provideOpenWeatherApi(OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        AlertDataSource service = new Retrofit.Builder().baseUrl(baseUrl("https://api.openweathermap.org")).addConverterFactory(GsonConverterFactory.create()).client(client).build().create(AlertDataSource.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return service;
    }

    public final StationDataSource provideKoreaWeatherApi(OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        // Responses go through the scalars converter rather than Gson, so the service methods
        // receive the body as text.
        StationDataSource service = new Retrofit.Builder().baseUrl(baseUrl("http://apis.data.go.kr")).addConverterFactory(ScalarsConverterFactory.create()).client(client).build().create(StationDataSource.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return service;
    }

    public final CacheDataSource provideDataGoKrApi(OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        CacheDataSource service = new Retrofit.Builder().baseUrl(baseUrl("http://apis.data.go.kr")).addConverterFactory(ScalarsConverterFactory.create()).client(client).build().create(CacheDataSource.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return service;
    }
}
