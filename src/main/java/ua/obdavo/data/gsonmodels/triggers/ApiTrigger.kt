/*
 * Describes a trigger: a required type string and an optional supplier id.
 */
package ua.obdavo.data.gsonmodels.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiTrigger(
    @Json(name = "type") val type: String,
    @Json(name = "supplier_id") val supplierId: Long? = null
)
