/*
 * Shows the state's country in the first input and configures the fragment's phone mask watcher,
 * but only when the country data differs from the last one applied.
 */
package deleteaccount

import consumer.ModelConsumer
import deleteaccount2.DeleteAccountPhoneState
import app.ui.extensions2.isViewRtl
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment
import app.binding.ToolbarFormBinding

class CountryBinder(
    private val fragment: DeleteAccountPhoneFragment,
    private val binding: ToolbarFormBinding
) : ModelConsumer<DeleteAccountPhoneState> {
    /**
     * Holds the last applied country. Null forces the first state to be applied.
     */
    private var lastCountry: DeleteAccountPhoneState.CountryData? = null
    override fun accept(model: DeleteAccountPhoneState) {
        with(fragment) {
            val newCountry = model.countryData
            val previousCountry = lastCountry
            lastCountry = newCountry

            if (previousCountry == null || newCountry != previousCountry) {
                // Under a right-to-left layout the code comes before the flag; otherwise the flag
                // comes first.
                val countryCodeAndFlag = if (this@CountryBinder.binding.root.isViewRtl()) {
                    "${newCountry.code} ${newCountry.flag}"
                } else {
                    "${newCountry.flag} ${newCountry.code}"
                }
                this@CountryBinder.binding.firstInput.setText(countryCodeAndFlag)
                // Only ISO "UA" sets skipChar to "0". Every other country resets it to null.
                val skipChar = if (newCountry.iso == "UA") "0" else null
                phoneMaskWatcher.apply {
                    // A null mask is passed to the watcher as an empty string.
                    mask = newCountry.mask ?: ""
                    this.skipChar = skipChar
                }
            }
        }
    }
}
