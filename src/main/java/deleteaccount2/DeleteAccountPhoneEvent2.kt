package deleteaccount2

/**
 * One-off actions the phone step asks its screen to take.
 */
sealed class DeleteAccountPhoneEvent2 {
    data class ShowError(val throwable: Throwable?) : DeleteAccountPhoneEvent2()
    object NavigateBack : DeleteAccountPhoneEvent2()
    data class SubmitPhone(
        val phone: String,
        val countryCode: String,
        val countryIso: String
    ) : DeleteAccountPhoneEvent2()
    object OpenCountryCodes : DeleteAccountPhoneEvent2()
    data class WrongNumber(val phone: String) : DeleteAccountPhoneEvent2()
}
