/*
 * Holds the optional query parameters of a home group, read and written by
 * HomeGroupParamsNetworkModelJsonAdapter; every field is nullable and defaults to null.
 */
package ua.obdavo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeGroupParamsNetworkModel(
    @Json(name = "chain_id") val chainId: Long? = null,
    @Json(name = "supplier_id") val supplierId: Long? = null,
    @Json(name = "supplier_type") val supplierType: String? = null,
    @Json(name = "filter_id") val filterId: Long? = null,
    @Json(name = "q") val query: String? = null,
    @Json(name = "supplier_ids") val supplierIds: List<Long>? = null,
)
