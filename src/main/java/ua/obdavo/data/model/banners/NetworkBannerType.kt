/*
 * Lists the banner kinds, each with a lowercase string value; only SUBSCRIPTION and REFERRAL carry
 * JSON names.
 */
package ua.obdavo.data.model.banners

import com.squareup.moshi.Json as JsonName

enum class NetworkBannerType(val value: String) {
    @JsonName(name = "subscription")
    SUBSCRIPTION("subscription"),

    @JsonName(name = "referral")
    REFERRAL("referral"),

    UNKNOWN("unknown")
}
