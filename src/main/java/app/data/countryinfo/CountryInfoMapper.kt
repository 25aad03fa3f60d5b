/*
 * Converts the API country-info response into the app's CountryInfo, filling in defaults wherever
 * nested tips or Stripe data is missing.
 */
package app.data.countryinfo

import app.payment.IdealAvailableBank
import com.selronix.model.Currency
import com.selronix.models.response.CountryInfoResponse
import country.info.CountryInfo
import country.info.Stripe
import tips.TipsOptions
import util.log.Transformer

class CountryInfoMapper : Transformer<CountryInfoResponse, CountryInfo> {
    override fun transform(from: CountryInfoResponse): CountryInfo {
        // Absent tips give an empty default list, zero min and max and tips unavailable; absent
        // Stripe data gives a null publishable key and no iDEAL banks.
        return CountryInfo(
            from.supportPhoneNumbers, Currency.fromCode(
                from.currencyCode ?: ""
            ), from.minPriceToUsePromocode, from.promocodesEnabled, from.referralPromocodesEnabled,
            TipsOptions(
                from.tips?.defaultList ?: emptyList(),
                from.tips?.max ?: 0,
                from.tips?.min ?: 0,
                from.tips?.isTipsAvailable ?: false
            ), from.emailRequired,
            Stripe(
                from.stripe?.publishableKey,
                from.stripe?.idealAvailableBanks?.map {
                    // Each bank keeps its key and name, in the response's order.
                    IdealAvailableBank(it.key, it.name)
                } ?: emptyList()
            )
        )
    }
}
