/*
 * Retrofit call that fetches the list of location notices for one latitude and longitude pair,
 * wrapped in Result.
 */
package api

import retrofit2.http.GET
import retrofit2.http.Query

import ua.obdavo.data.model.LocationNoticeModel
import result.Result

interface LocationNoticeApi {

    @GET("location_notices")
    suspend fun getLocationNotices(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Result<List<LocationNoticeModel>>
}
