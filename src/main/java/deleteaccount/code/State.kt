/*
 * Holds what the delete-account code screen shows, including a failed intent kept so it can be
 * retried.
 */
package deleteaccount.code

data class State internal constructor(
    val code: String,
    val incorrectCode: Boolean,
    val phone: String,
    val error: Throwable?,
    val intentToRetry: DeleteAccountCodeIntent?,
    val resendOption: ResendOption?
) {

    enum class ResendOption {
        SMS, PHONE
    }
}
