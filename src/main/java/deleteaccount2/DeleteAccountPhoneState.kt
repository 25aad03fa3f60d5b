/*
 * Phone screen state: the phone text with its validation result, the chosen country's details and
 * a progress flag.
 */
package deleteaccount2

import validation.ValidatedValue

data class DeleteAccountPhoneState(
    val phone: ValidatedValue<String>,
    val countryData: CountryData,
    val progress: Boolean
) {
    data class CountryData(
        val iso: String,
        val mask: String?,
        val code: String,
        val flag: String
    )
}
