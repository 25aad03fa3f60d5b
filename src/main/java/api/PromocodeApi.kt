package api

import retrofit2.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ua.obdavo.data.model.payment.promocodes.NetworkPromocode
import ua.obdavo.data.model.payment.promocodes.NetworkReferralSettings
import result.Result

interface PromocodeApi {

    /**
     * filters is sent as repeated filters[] parameters, one per element, and an empty array adds
     * none, as does a null one. A null supplierId is omitted.
     */
    @GET("promocodes")
    suspend fun getPromocodes(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("filters[]") filters: Array<String>?,
        @Query("supplier_id") supplierId: Long?,
    ): Result<Response<List<NetworkPromocode>>>

    /**
     * The code goes as a form field; the result carries the added promocode.
     */
    @FormUrlEncoded
    @POST("promocodes/add")
    suspend fun addPromocode(
        @Field("code") code: String
    ): Result<NetworkPromocode>

    @GET("referral_settings")
    suspend fun getReferralSettings(
        @Query("country_code") countryCode: String
    ): Result<NetworkReferralSettings>
}
