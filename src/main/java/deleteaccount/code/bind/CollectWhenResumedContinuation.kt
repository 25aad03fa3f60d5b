/*
 * Feeds each code string from a flow into the delete-account code screen's view model as an
 * UpdateCode intent. collect suspends for as long as the flow keeps emitting, so the caller's
 * coroutine decides when collection stops.
 */
package deleteaccount.code.bind

import deleteaccount.code.DeleteAccountCodeIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment

object CollectWhenResumedContinuation {

    // Forwards every typed code to the view model
    private class CodeCollector(
        private val fragment: DeleteAccountCodeFragment
    ): FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.viewModel.dispatchIntent(DeleteAccountCodeIntent.UpdateCode(value))
        }
    }

    suspend fun collect(typeCodeFlow: Flow<String>, fragment: DeleteAccountCodeFragment) {
        typeCodeFlow.collect(CodeCollector(fragment))
    }
}
