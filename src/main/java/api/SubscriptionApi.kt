/*
 * Declares the Retrofit HTTP endpoints for subscription plans and the user's own subscriptions.
 * They cover reading a plan by id or the default plan for a country, creating, changing and
 * deleting a user subscription, and sending cancellation reasons along with the options to pick
 * them from. Each call is a suspend function run by the Retrofit instance that implements this
 * interface.
 */
package api

import result.Result
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ua.obdavo.data.model.subscription.NetworkCancellationReason
import ua.obdavo.data.model.subscription.NetworkCancellationReasonRequest
import ua.obdavo.data.model.subscription.NetworkGlobalSubscription
import ua.obdavo.data.model.subscription.NetworkSubscribeRequest
import ua.obdavo.data.model.subscription.NetworkUserSubscription

interface SubscriptionApi {
    /**
     * Returns the raw Retrofit Response, so the caller checks the status code and a null body
     * itself; getDefaultSubscriptions does the same.
     */
    @GET("subscriptions/{id}")
    suspend fun getGlobalSubscription(
        @Path("id") id: Long
    ): Response<NetworkGlobalSubscription>

    /**
     * Yields one plan for the given country code, not a list.
     */
    @GET("subscriptions/default")
    suspend fun getDefaultSubscriptions(
        @Query("country_code") countryCode: String,
    ): Response<NetworkGlobalSubscription>

    @POST("user_subscriptions")
    suspend fun createUserSubscription(
        @Body creditCardId: NetworkSubscribeRequest
    ): Result<NetworkUserSubscription>

    @PUT("user_subscriptions/{id}")
    suspend fun updateUserSubscription(
        @Path("id") id: Long,
        @Body creditCardId: NetworkSubscribeRequest
    ): Result<NetworkUserSubscription>

    @DELETE("user_subscriptions/{id}")
    suspend fun deleteUserSubscription(
        @Path("id") id: Long
    ): Result<NetworkUserSubscription>

    @GET("user_subscriptions")
    suspend fun getUserSubscriptions(
        @Query("country_code") countryCode: String,
    ): Result<List<NetworkUserSubscription>>

    @POST("user_subscriptions/{id}/cancellation_reasons")
    suspend fun submitCancellationReasons(
        @Path("id") id: Long,
        @Body cancellationReasonRequest: NetworkCancellationReasonRequest
    ): Result<Unit>

    @GET("review_options")
    suspend fun getReviewOptions(
        @Query("type") type: String
    ): Result<List<NetworkCancellationReason>>
}
