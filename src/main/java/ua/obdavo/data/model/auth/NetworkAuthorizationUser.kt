/*
 * Carries the user profile from an authorization response, with every field optional and
 * defaulting to null, and converts it into the app's User model.
 */
package ua.obdavo.data.model.auth

import com.squareup.moshi.JsonClass
import app.menu.MultipleScaleImage
import app.menu.User
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkAuthorizationUser(
    @JsonName(name = "id")
    val id: Long? = null,
    @JsonName(name = "phone")
    val phone: String? = null,
    @JsonName(name = "email")
    val email: String? = null,
    @JsonName(name = "address")
    val address: String? = null,
    @JsonName(name = "longitude")
    val longitude: Double? = null,
    @JsonName(name = "latitude")
    val latitude: Double? = null,
    @JsonName(name = "unconfirmed_email")
    val unconfirmedEmail: String? = null,
    @JsonName(name = "first_name")
    val firstName: String? = null,
    @JsonName(name = "last_name")
    val lastName: String? = null,
    @JsonName(name = "images")
    val images: MultipleScaleImage? = null,
    @JsonName(name = "consented_push_notification")
    val isPushConsented: Boolean? = null,
    @JsonName(name = "consented_email")
    val isEmailConsented: Boolean? = null,
    @JsonName(name = "show_email_confirm_banner")
    val emailConfirmRequired: Boolean? = null,
    @JsonName(name = "show_nps_survey")
    val showNpsSurvey: Boolean? = null
) {
    /**
     * The token and uid come from the caller, not from this object; the other fields are copied as
     * they are, with images mapped to image. Only the two banner and survey flags get a fallback:
     * a null becomes false, so User always has a definite value there. The two consent flags stay
     * nullable.
     */
    fun toDomain(accessToken: String?, uid: String?) = User(
        id = id,
        accessToken = accessToken,
        uid = uid,
        phone = phone,
        email = email,
        unconfirmedEmail = unconfirmedEmail,
        firstName = firstName,
        lastName = lastName,
        address = address,
        longitude = longitude,
        latitude = latitude,
        image = images,
        isPushConsented = isPushConsented,
        isEmailConsented = isEmailConsented,
        emailConfirmRequired = emailConfirmRequired ?: false,
        isNeedShowNpsSurvey = showNpsSurvey ?: false
    )
}
