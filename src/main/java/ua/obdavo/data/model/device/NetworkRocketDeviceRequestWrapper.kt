/*
 * Nests the request attributes under one required utm_attributes key in a JSON object.
 */
package ua.obdavo.data.model.device

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkRocketDeviceRequestWrapper(
    @JsonName(name = "utm_attributes")
    var attributes: NetworkRocketDeviceRequest
)
