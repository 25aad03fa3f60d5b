package ua.obdavo.data.model.banners

import json.JsonName

/**
 * value repeats each entry's JsonName. UNKNOWN has no JsonName at all.
 */
enum class NetworkBannerType(val value: String) {
    @JsonName(name = "subscription")
    SUBSCRIPTION("subscription"),

    @JsonName(name = "referral")
    REFERRAL("referral"),

    UNKNOWN("unknown")
}
