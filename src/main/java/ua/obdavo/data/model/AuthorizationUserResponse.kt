/*
 * Carries the user profile inside an authorization reply, decoded by a Moshi-generated adapter
 * that hands the nested images object to whatever adapter Moshi has for MultipleScaleImage.
 */
package ua.obdavo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.menu.MultipleScaleImage

/**
 * Every property defaults to null, so any key may be missing without failing the parse;
 * coordinates here are Double while AddressResponse uses Float, and the bonus amounts are Float.
 */
@JsonClass(generateAdapter = true)
data class AuthorizationUserResponse(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "unconfirmed_email")
    val unconfirmedEmail: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "images")
    val images: MultipleScaleImage? = null,
    @Json(name = "bonus_balance")
    val bonusBalance: Float? = null,
    @Json(name = "received_bonuses")
    val receivedBonuses: Float? = null,
    @Json(name = "used_bonuses")
    val usedBonuses: Float? = null,
)
