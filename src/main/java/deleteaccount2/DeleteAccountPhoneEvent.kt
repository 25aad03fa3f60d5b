package deleteaccount2

/**
 * What the phone step of account deletion is asked to do by its screen.
 */
sealed class DeleteAccountPhoneEvent {
    data class CountrySelected(val countryCodeIso: String) : DeleteAccountPhoneEvent()
    object CountryClicked : DeleteAccountPhoneEvent()
    data class PhoneChanged(val phone: String) : DeleteAccountPhoneEvent()
    object ConfirmClicked : DeleteAccountPhoneEvent()
}
