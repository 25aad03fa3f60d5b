/*
 * Holds the agreement sheet's state, which starts at Asking and is set by dispatched actions.
 */
package app.ui.sms

import app.ui2.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class BetaAgreementViewModel : BaseViewModel() {

    val state = MutableStateFlow<BetaAgreementState>(BetaAgreementState.Asking)

    /**
     * The flow conflates equal states, so repeating an action emits nothing new.
     */
    fun dispatch(action: BetaAgreementAction) {
        state.value = when (action) {
            BetaAgreementAction.Accept -> BetaAgreementState.Success
            BetaAgreementAction.Decline -> BetaAgreementState.Closed
        }
    }
}
