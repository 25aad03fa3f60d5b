/*
 * Holds one country's settings: support phones, currency, promocode switches and minimum price,
 * tips, email requirement and Stripe settings.
 */
package country.info

import com.selronix.model.Currency
import tips.TipsOptions

data class CountryInfo(
    val supportPhoneNumbers: List<String>,
    val currencyCode: Currency?,
    val minPriceToUsePromocode: Double,
    val promocodesEnabled: Boolean,
    val referralPromocodesEnabled: Boolean,
    val tips: TipsOptions?,
    val emailRequired: Boolean,
    val stripe: Stripe?
)
