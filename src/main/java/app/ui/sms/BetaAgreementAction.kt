/*
 * User choices on the beta agreement sheet, sent to its view model.
 */
package app.ui.sms

sealed class BetaAgreementAction {
    object Accept : BetaAgreementAction()
    object Decline : BetaAgreementAction()
}
