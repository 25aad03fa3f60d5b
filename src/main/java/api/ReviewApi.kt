/*
 * Retrofit calls to read the review options for one order, post a review, and list reviews,
 * optionally for one supplier and page.
 */
package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ua.obdavo.data.model.NetworkOrderReviewOptions
import ua.obdavo.data.model.NetworkReview
import ua.obdavo.data.model.NetworkReviewOptionsAttributes
import result.Result

interface ReviewApi {

    @GET("orders/{order_id}/review_options")
    suspend fun getReviewOptions(
        @Path("order_id") orderID: Long
    ): Result<NetworkOrderReviewOptions>

    /**
     * Mixes query parameters with a body. Null orderId, rating or type are dropped from the query,
     * comment is always sent even when empty, and attributes becomes the request body.
     */
    @POST("reviews")
    suspend fun postReview(
        @Query("order_id") orderId: Long?,
        @Query("rating") rating: Int?,
        @Query("comment") comment: String,
        @Query("type") type: String?,
        @Body attributes: NetworkReviewOptionsAttributes
    ): Result<NetworkReview>

    @GET("reviews")
    suspend fun getReviews(
        @Query("supplier_id") supplierId: Long?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): Result<List<NetworkReview>>

}
