/*
 * Models banners from the network as a closed set: a subscription banner with no fields, a
 * referral banner whose payload comes from the "data" key, and a singleton tagged UNKNOWN.
 */
package ua.obdavo.data.model.banners

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import ua.obdavo.data.model.banners.payload.NetworkBannerReferralPayload

sealed class NetworkBanner(
    @JsonName(name = "type")
    type: NetworkBannerType
) {
    @JsonClass(generateAdapter = true)
    class Subscription: NetworkBanner(NetworkBannerType.SUBSCRIPTION)

    @JsonClass(generateAdapter = true)
    class Referral(@JsonName(name = "data") val payload: NetworkBannerReferralPayload): NetworkBanner(NetworkBannerType.REFERRAL)

    object UnknownBanner: NetworkBanner(NetworkBannerType.UNKNOWN)
}
