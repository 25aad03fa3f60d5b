/*
 * Results the executor dispatches to the reducer; each one maps to a complete new state.
 */
package app.promocode.share

import promo.ReferralSettings

sealed class SharePromocodeResult {
    object Loading : SharePromocodeResult()
    object NoResult : SharePromocodeResult()
    data class ReferralSettingsData(val result: ReferralSettings) : SharePromocodeResult()
    data class SharePromocodeError(val e: Throwable) : SharePromocodeResult()
}
