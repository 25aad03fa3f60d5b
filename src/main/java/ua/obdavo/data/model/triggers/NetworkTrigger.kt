/*
 * Holds a trigger's type and its optional supplier_id, which a generated Moshi adapter maps to and
 * from JSON.
 */
package ua.obdavo.data.model.triggers

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkTrigger(
        @JsonName(name = "type")
        val type: String,
        @JsonName(name = "supplier_id")
        val supplierId: Long? = null
)
