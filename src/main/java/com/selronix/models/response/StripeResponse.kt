/*
 * An optional publishable key and an optional list of IdealAvailableBankResponse entries, both
 * null when their keys are absent.
 */
package com.selronix.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StripeResponse(
    @Json(name = "publishable_key")
    val publishableKey: String? = null,
    @Json(name = "ideal_banks")
    val idealAvailableBanks: List<IdealAvailableBankResponse>? = null,
)
