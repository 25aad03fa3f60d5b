/*
 * min, max and the "enabled" flag, which is held as isTipsAvailable, have no defaults. defaultList
 * becomes an empty list when "default_list" is absent.
 */
package com.selronix.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TipsOptionsResponse(
    @Json(name = "min")
    val min: Int,
    @Json(name = "max")
    val max: Int,
    @Json(name = "default_list")
    val defaultList: List<Int> = emptyList(),
    @Json(name = "enabled")
    val isTipsAvailable: Boolean,
)
