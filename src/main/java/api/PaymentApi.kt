/*
 * Retrofit declarations for payment methods. They cover listing, reading and deleting saved cards,
 * starting a card verification and reading it by order reference, supported card types, courier
 * tips and the last used payment method.
 */
package api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ua.obdavo.data.model.cards.NetworkSupportedCards
import ua.obdavo.data.model.payment.NetworkCardVerification
import ua.obdavo.data.model.payment.NetworkCardVerificationCreate
import ua.obdavo.data.model.payment.NetworkCreditCard
import ua.obdavo.data.model.payment.NetworkLastPaymentMethod
import ua.obdavo.data.model.payment.NetworkTips
import result.Result

interface PaymentApi {

    /**
     * A null countryCode is dropped from the query, so the request goes out with no country_code
     * at all.
     */
    @GET("credit_cards")
    suspend fun getCreditCards(
        @Query("country_code") countryCode: String?
    ): Result<List<NetworkCreditCard>>

    @GET("credit_cards/{id}")
    suspend fun getCreditCard(@Path("id") id: Long): Result<NetworkCreditCard>

    /**
     * Declared to return a NetworkCreditCard rather than Unit, so the delete response body is
     * parsed as a card.
     */
    @DELETE("credit_cards/{id}")
    suspend fun deleteCreditCard(@Path("id") id: Long): Result<NetworkCreditCard>

    /**
     * POST with no body, where a null countryCode removes the only parameter. The result is read
     * later through getCardVerification by its order_reference string.
     */
    @POST("credit_cards/verifications")
    suspend fun createCardVerification(
        @Query("country_code") countryCode: String?
    ): Result<NetworkCardVerificationCreate>

    @GET("credit_cards/verifications/{order_reference}")
    suspend fun getCardVerification(
        @Path("order_reference") orderReference: String
    ): Result<NetworkCardVerification>

    @GET("subscriptions/credit_cards/supported")
    suspend fun getSupportedCards(): Result<NetworkSupportedCards>

    /**
     * NetworkTips is serialized as the request body by the configured converter, and nothing comes
     * back but success or failure.
     */
    @POST("payment_transactions/tips/courier")
    suspend fun postCourierTip(@Body tipsRequestGson: NetworkTips): Result<Unit>

    @GET("last_payment_method")
    suspend fun getLastPaymentMethod(): Result<NetworkLastPaymentMethod>
}
