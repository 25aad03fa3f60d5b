package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import xc.JsonName

/**
 * The "data" key is required and must not be null.
 */
@JsonClass(generateAdapter = true)
class NetworkHomeGroups(@JsonName("data") val groups: List<NetworkHomeGroup>)
