/*
 * Retrofit calls for discounts that fix cover_type in the path string, with Retrofit appending the
 * Query arguments after it.
 */
package api

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

import ua.obdavo.data.model.NetworkDiscount
import result.Result

interface DiscountApi {

    /**
     * Returns a bare Response rather than Result, so the caller checks the status and a possibly
     * null body.
     */
    @GET("discounts/last?cover_type=cover_all,cover_delivery")
    suspend fun getLastDiscount(
        @Query("credit_card_id") creditCardId: Long,
        @Query("country_code") countryCode: String
    ): Response<NetworkDiscount>

    @GET("discounts?cover_type=cover_all,cover_delivery")
    suspend fun getDiscounts(
        @Query("country_code") countryCode: String
    ): Result<List<NetworkDiscount>>
}
