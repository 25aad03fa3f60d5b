/*
 * States of the share-promocode screen: Initial before any data, Error holding the failure, or
 * Data with the amounts, optional period and code to share.
 */
package app.promocode.share

import com.selronix.model.CurrencyAmount
import promo.ReferralSettings

sealed class SharePromocodeState {
    object Initial : SharePromocodeState()
    data class Error(val exception: Throwable) : SharePromocodeState()
    data class Data(
        val discount: CurrencyAmount,
        val minPrice: CurrencyAmount,
        val availablePeriod: Int?,
        val code: String
    ) : SharePromocodeState() {
        /**
         * Builds both amounts from ReferralSettings using its single currency field;
         * availablePeriod may stay null.
         */
        constructor(refferalSettings: ReferralSettings) : this(
            CurrencyAmount.fromNumber(refferalSettings.discount, refferalSettings.currency),
            CurrencyAmount.fromNumber(refferalSettings.minPrice, refferalSettings.currency),
            refferalSettings.availablePeriod,
            refferalSettings.code
        )
    }
}
