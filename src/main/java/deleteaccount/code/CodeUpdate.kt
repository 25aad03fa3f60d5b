/*
 * Single-field changes for the delete-account code screen, one subclass per State field; error and
 * retry intent travel together.
 */
package deleteaccount.code

internal sealed class CodeUpdate {
    data class CodeUpdated(val code: String) : CodeUpdate()
    data class PhoneUpdated(val phone: String) : CodeUpdate()
    /**
     * Both values are nullable and match State's paired error and intentToRetry fields.
     */
    data class ErrorUpdated(val error: Throwable?, val intent: DeleteAccountCodeIntent?) : CodeUpdate()
    data class ResendOptionUpdated(val resendOption: State.ResendOption?): CodeUpdate()
    data class IncorrectCodeUpdated(val incorrectCode: Boolean): CodeUpdate()
}
