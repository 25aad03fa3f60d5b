/*
 * Possible screens of the beta agreement sheet: asking, declined, accepted.
 */
package app.ui.sms

sealed class BetaAgreementState {
    object Asking : BetaAgreementState()
    object Closed : BetaAgreementState()
    object Success : BetaAgreementState()
}
