/*
 * Lists the inputs the code screen accepts: closing, the initial phone data, a resend on a chosen
 * channel, and each edit of the code.
 */
package deleteaccount.code

sealed class DeleteAccountCodeIntent {
    object Idle : DeleteAccountCodeIntent()

    data class Init(
        val phone: String,
        val countryCode: String,
        val countryIso: String
    ) : DeleteAccountCodeIntent()

    data class ResendCode(
        val option: State.ResendOption
    ) : DeleteAccountCodeIntent()

    data class UpdateCode(
        val code: String
    ) : DeleteAccountCodeIntent()
}
