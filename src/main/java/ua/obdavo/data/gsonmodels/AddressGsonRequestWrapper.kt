/*
 * Wraps an address so it is sent nested under an address key.
 */
package ua.obdavo.data.gsonmodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressGsonRequestWrapper(
    @Json(name = "address") var address: AddressGson
)
