/*
 * Turns a set of region codes into country picker rows sorted by localized country name, each with
 * a flag, the name and the calling code.
 */
package app.profile.countrycodes

import app.country.CountryCodeItemState
import app.ui2.getFlagEmoji
import java.text.Collator
import java.util.Locale

class CountryCodeItemsMapping(
    private val mapper: CountryCodesMapper,
    private val countryCodes: Set<String>
) {
    class LocaleNameComparator(
        private val collator: Collator
    ): Comparator<Locale> {
        override fun compare(o1: Locale, o2: Locale): Int {
            // Collation keys for the default locale make the order follow that language's rules
            // rather than raw character codes.
            val k1 = collator.getCollationKey(o1.displayCountry)
            val k2 = collator.getCollationKey(o2.displayCountry)
            return k1.compareTo(k2)
        }
    }

    fun toItemStates(): List<CountryCodeItemState> {
        val collator = Collator.getInstance(java.util.Locale.getDefault())

        return countryCodes
            .map { countryCode ->
                Locale("", countryCode)
            }
            .sortedWith(LocaleNameComparator(collator))
            .map { locale ->
                CountryCodeItemState(
                    flagEmoji = locale.getFlagEmoji(),
                    country = locale.displayCountry,
                    phoneCode = "+" + mapper.phoneNumberUtil.getCountryCodeForRegion(locale.country),
                    isoCode = locale.country
                )
            }
    }
}
