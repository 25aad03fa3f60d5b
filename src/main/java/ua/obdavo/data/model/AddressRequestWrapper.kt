/*
 * Wraps one NetworkAddress so it serializes under the JSON key "address".
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class AddressRequestWrapper(
    @param:JsonName(name = "address")
    var address: NetworkAddress
)
