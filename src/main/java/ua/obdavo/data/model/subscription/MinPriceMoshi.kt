/*
 * Holds one minimum price read from JSON: a supplier type string and a double amount, both
 * required.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@Suppress("PropertyName")
@JsonClass(generateAdapter = true)
class MinPriceMoshi(
    @JsonName(name = "supplier_type")
    val supplierType: String,
    @JsonName(name = "amount")
    val amount: Double,
)
