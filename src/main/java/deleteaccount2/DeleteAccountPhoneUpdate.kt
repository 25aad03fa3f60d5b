package deleteaccount2

import validation.ValidatedValue

/**
 * Each variant replaces one part of DeleteAccountPhoneState; the bootstrapper's country goes
 * through the same CountryUpdated.
 */
sealed class DeleteAccountPhoneUpdate {
    data class PhoneUpdated(val phone: ValidatedValue<String>) : DeleteAccountPhoneUpdate()
    data class CountryUpdated(val countryData: DeleteAccountPhoneState.CountryData) : DeleteAccountPhoneUpdate()
    data class ProgressUpdated(val progress: Boolean) : DeleteAccountPhoneUpdate()
}
