/*
 * Retrofit interface for three GET endpoints, each returning the raw response body as text. The
 * service key is marked encoded, so Retrofit sends it as given instead of escaping it again.
 * CacheRepository supplies the paging values, the return type and the other parameters.
 */
package app.weather.service

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The AirKorea services of apis.data.go.kr (NetworkModule.provideDataGoKrApi): measurements,
 * dust forecasts and stations. Bodies are the JSON text that the kair DTOs' companions parse.
 */
interface CacheDataSource {
    /**
     * Measurements of one station by name; dataTerm and ver come from the caller as plain strings.
     */
    @GET("B552584/ArpltnInforInqireSvc/getMsrstnAcctoRltmMesureDnsty")
    suspend fun getMsrstnAcctoRltmMesureDnsty(
        @Query("serviceKey", encoded = true) serviceKey: String,
        @Query("returnType") returnType: String,
        @Query("pageNo") pageNo: Int,
        @Query("numOfRows") numOfRows: Int,
        @Query("stationName") stationName: String,
        @Query("dataTerm") dataTerm: String,
        @Query("ver") ver: String
    ): String?

    @GET("B552584/ArpltnInforInqireSvc/getMinuDustFrcstDspth")
    suspend fun getMinuDustFrcstDspth(
        @Query("serviceKey", encoded = true) serviceKey: String,
        @Query("returnType") returnType: String,
        @Query("pageNo") pageNo: Int,
        @Query("numOfRows") numOfRows: Int,
        @Query("searchDate") searchDate: String
    ): String?

    @GET("B552584/MsrstnInfoInqireSvc/getMsrstnList")
    suspend fun getMsrstnList(
        @Query("serviceKey", encoded = true) serviceKey: String,
        @Query("returnType") returnType: String,
        @Query("pageNo") pageNo: Int,
        @Query("numOfRows") numOfRows: Int,
        @Query("addr") addr: String
    ): String?
}
