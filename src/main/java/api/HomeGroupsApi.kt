/*
 * Retrofit call for supplier groups around a coordinate.
 */
package api

import java.util.Date

import retrofit2.http.GET
import retrofit2.http.Query

import ua.obdavo.data.model.NetworkHomeGroups
import result.Result

interface HomeGroupsApi {

    /**
     * A null openedAt is left out of the query, and a Date is turned into text by Retrofit's
     * string converter, which defaults to toString.
     */
    @GET("supplier_groups")
    suspend fun getSupplierGroups(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("opened_at") openedAt: Date?,
    ): Result<NetworkHomeGroups>
}
