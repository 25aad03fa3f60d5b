/*
 * Holds one country-code list entry: flag emoji, optional country name, phone code and optional
 * ISO code.
 */
package app.country

data class CountryCodeItemState(
    val flagEmoji: String,
    val country: String?,
    val phoneCode: String,
    val isoCode: String?,
)
