/*
 * Retrofit declarations for phone sign-in and account upkeep. They cover asking for a one-time
 * code by SMS or voice call, verifying it, reading, patching and deleting the current user,
 * unaccepted legal agreements, device registration, invoice resends and survey posts. Methods
 * marked FormUrlEncoded send their arguments as fields of a form-encoded body. The others use the
 * query string, path segments, a converted body or a multipart part.
 */
package api

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import ua.obdavo.data.model.NetworkLegalDocumentsResponse
import ua.obdavo.data.model.NetworkReceiveCode
import ua.obdavo.data.model.NetworkUserDelete
import ua.obdavo.data.model.UpdateProfileModel
import ua.obdavo.data.model.auth.NetworkAuthorization
import ua.obdavo.data.model.auth.NetworkAuthorizationUser
import ua.obdavo.data.model.device.NetworkDeviceId
import result.Result

interface AuthApi {

    /**
     * countryIso is sent under the field name country_code and smsHash under android_app_hash, and
     * all three are non-null strings.
     */
    @FormUrlEncoded
    @POST("auth/otps")
    suspend fun requestOtp(
        @Field("phone") phone: String,
        @Field("country_code") countryIso: String,
        @Field("android_app_hash") smsHash: String,
    ): Result<NetworkReceiveCode>

    @FormUrlEncoded
    @POST("auth/otp_verify")
    suspend fun verifyOtp(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Result<NetworkAuthorization>

    /**
     * Returns the same NetworkReceiveCode type as requestOtp, with version and platform sent as
     * form fields beside the phone.
     */
    @FormUrlEncoded
    @POST("auth/voice_calls")
    suspend fun requestVoiceCall(
        @Field("phone") phone: String,
        @Field("version") version: String,
        @Field("platform") platform: String,
    ): Result<NetworkReceiveCode>

    @GET("current_user")
    suspend fun getCurrentUser(): Result<NetworkAuthorizationUser>

    /**
     * UpdateProfileModel goes out as the request body through the Retrofit instance's converter,
     * on the same current_user path that getCurrentUser and updateUserAvatar use.
     */
    @PATCH("current_user")
    suspend fun updateCurrentUser(@Body body: UpdateProfileModel): Result<NetworkAuthorizationUser>

    @GET("unaccepted_legal_agreements")
    suspend fun getLegalAgreements(
        @Query("country_code") countryCode: String
    ): Result<List<NetworkLegalDocumentsResponse>>

    /**
     * Retrofit's DELETE annotation cannot carry a body, so HTTP with hasBody = true is needed to
     * send otp as a form field on a DELETE.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "current_user", hasBody = true)
    suspend fun deleteUser(@Field("otp") code: String): Result<NetworkUserDelete>

    /**
     * A Part annotation on a MultipartBody.Part takes no name, so the caller must build the part
     * with its own form-data name and file body.
     */
    @Multipart
    @PATCH("current_user")
    suspend fun updateUserAvatar(
        @Part image: MultipartBody.Part
    ): Result<NetworkAuthorizationUser>

    /**
     * Retrofit skips a Field whose value is null, so any of these five nullable arguments can be
     * left out of the body. Booleans go out as true or false.
     */
    @FormUrlEncoded
    @POST("users/devices")
    suspend fun registerDevice(
        @Field("device_id") token: String?,
        @Field("old_device_id") oldToken: String?,
        @Field("country_code") countryCode: String?,
        @Field("consented_push_notification") isPushConsented: Boolean?,
        @Field("consented_email") isEmailConsented: Boolean?,
    ): Result<NetworkDeviceId>

    /**
     * token fills the {id} path segment, and Retrofit rejects a null path value with an
     * IllegalArgumentException despite the nullable type.
     */
    @GET("users/devices/{id}")
    suspend fun getDevice(@Path("id") token: String?): Result<NetworkDeviceId>

    @FormUrlEncoded
    @PATCH("users/opened_app")
    suspend fun postDeviceOpened(
        @Field("device_id") token: String?,
        @Field("country_code") countryCode: String?,
    ): Result<NetworkDeviceId>

    /**
     * Result<*> gives callers no typed payload, so only success or failure is usable.
     */
    @FormUrlEncoded
    @POST("resend_invoices")
    suspend fun resendInvoice(
        @Field("order_id") orderId: Long,
        @Field("email") email: String
    ): Result<*>

    /**
     * A null score is dropped from the form body, while comment is always sent, even when empty.
     */
    @FormUrlEncoded
    @POST("nps_surveys")
    suspend fun postNpsSurvey(
        @Field("score") score: Int?,
        @Field("comment") comment: String
    ): Result<*>
}
