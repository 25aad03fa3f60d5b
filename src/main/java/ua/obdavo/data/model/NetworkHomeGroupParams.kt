/*
 * Holds a home group's optional filters, each read from a snake_case JSON key; every field
 * defaults to null, so any subset of keys may be present.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class NetworkHomeGroupParams(
  @JsonName(name = "chain_id") val chainId: Long? = null,
  @JsonName(name = "supplier_id") val supplierId: Long? = null,
  @JsonName(name = "supplier_type") val supplierType: String? = null,
  @JsonName(name = "filter_id") val filterId: Long? = null,
  @JsonName(name = "q") val query: String? = null,
  @JsonName(name = "supplier_ids") val supplierIds: List<Long>? = null,
)
