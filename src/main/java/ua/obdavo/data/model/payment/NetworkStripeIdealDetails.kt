/*
 * Holds an optional full name, email and bank key for a Stripe iDEAL payment, each null when its
 * JSON key is absent.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkStripeIdealDetails(
    @JsonName(name = "full_name") val fullName: String? = null,
    @JsonName(name = "email") val email: String? = null,
    @JsonName(name = "bank") val bankKey: String? = null
)
