/*
 * Retrofit interface for five GET endpoints on two services: three forecast calls and two warning
 * calls. Each returns the raw body as text for the caller to parse. Every service key is marked
 * encoded, so Retrofit sends it unchanged. The snake-case query names, such as base_date and
 * base_time, sit behind camel-case Kotlin parameters, so renaming a parameter does not change what
 * is sent.
 */
package app.weather.service

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The KMA services of apis.data.go.kr (NetworkModule.provideKoreaWeatherApi): forecasts by grid
 * and weather warnings. Bodies are the JSON text that the dataportal DTOs' companions parse.
 */
interface StationDataSource {
    /**
     * The now-cast and both forecasts take the same eight parameters: paging, data type, the
     * announcement's base date and time, and the grid point nx, ny. Only the path differs.
     */
    @GET("1360000/VilageFcstInfoService_2.0/getUltraSrtNcst")
    suspend fun getUltraSrtNcst(
        @Query("serviceKey", encoded = true) serviceKey: String,
        @Query("pageNo") pageNo: Int,
        @Query("numOfRows") numOfRows: Int,
        @Query("dataType") dataType: String,
        @Query("base_date") baseDate: String,
        @Query("base_time") baseTime: String,
        @Query("nx") nx: Int,
        @Query("ny") ny: Int
    ): String?

    @GET("1360000/VilageFcstInfoService_2.0/getUltraSrtFcst")
    suspend fun getUltraSrtFcst(
        @Query("serviceKey", encoded = true) serviceKey: String,
        @Query("pageNo") pageNo: Int,
        @Query("numOfRows") numOfRows: Int,
        @Query("dataType") dataType: String,
        @Query("base_date") baseDate: String,
        @Query("base_time") baseTime: String,
        @Query("nx") nx: Int,
        @Query("ny") ny: Int
    ): String?

    @GET("1360000/VilageFcstInfoService_2.0/getVilageFcst")
    suspend fun getVilageFcst(
        @Query("serviceKey", encoded = true) serviceKey: String,
        @Query("pageNo") pageNo: Int,
        @Query("numOfRows") numOfRows: Int,
        @Query("dataType") dataType: String,
        @Query("base_date") baseDate: String,
        @Query("base_time") baseTime: String,
        @Query("nx") nx: Int,
        @Query("ny") ny: Int
    ): String?

    @GET("1360000/WthrWrnInfoService/getPwnStatus")
    suspend fun getPwnStatus(
        @Query("serviceKey", encoded = true) serviceKey: String,
        @Query("pageNo") pageNo: Int,
        @Query("numOfRows") numOfRows: Int,
        @Query("dataType") dataType: String
    ): String?

    @GET("1360000/WthrWrnInfoService/getWthrBrkNews")
    suspend fun getWthrBrkNews(
        @Query("serviceKey", encoded = true) serviceKey: String,
        @Query("pageNo") pageNo: Int,
        @Query("numOfRows") numOfRows: Int,
        @Query("dataType") dataType: String,
        @Query("stnId") stnId: String,
        @Query("fromTmFc") fromTmFc: String,
        @Query("toTmFc") toTmFc: String
    ): String?
}
