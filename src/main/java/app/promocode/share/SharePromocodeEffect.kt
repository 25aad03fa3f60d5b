/*
 * One-off outputs the executor publishes for the screen: going back, sharing or copying the code,
 * or opening learn-more with the discount and minimum price.
 */
package app.promocode.share

import com.selronix.model.CurrencyAmount

sealed class SharePromocodeEffect {
    object NavigateBack : SharePromocodeEffect()
    data class ShareCode(val code: String, val discount: CurrencyAmount, val minPrice: CurrencyAmount) : SharePromocodeEffect()
    data class CopyCode(val code: String) : SharePromocodeEffect()
    data class NavigateToLearnMore(val discount: CurrencyAmount, val minPrice: CurrencyAmount) : SharePromocodeEffect()
}
