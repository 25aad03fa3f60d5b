/*
 * Retrofit calls that read, store and delete Stripe iDEAL details on one path using GET,
 * form-encoded POST and DELETE.
 */
package api

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

import ua.obdavo.data.model.payment.NetworkStripeIdealDetails
import result.Result

interface IdealApi {

    @GET("stripe/ideal_details")
    suspend fun getIdealDetails(): Result<NetworkStripeIdealDetails>

    /**
     * bankKey is sent under the field name bank, and the Result<Unit> carries no payload.
     */
    @FormUrlEncoded
    @POST("stripe/ideal_details")
    suspend fun postIdealDetails(
        @Field("full_name") fullName: String,
        @Field("email") email: String,
        @Field("bank") bankKey: String
    ): Result<Unit>

    @DELETE("stripe/ideal_details")
    suspend fun deleteIdealDetails(): Result<Unit>
}
