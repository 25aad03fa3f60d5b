/*
 * Collects a flow and reacts to each emission by handling one error stored at construction. An
 * UnknownApiException launches UpdateApplicationCoroutine in the fragment's lifecycle scope. Any
 * other error shows the fragment's error state.
 */
package app.supplierdetails

import androidx.lifecycle.lifecycleScope
import apiexception.UnknownApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment
import ua.obdavo.app.ui.widget.ErrorStateView

internal class CollectWhenStartedContinuation(
    private val flow: Flow<*>, private val errorView: ErrorStateView,
    private val fragment: CyraNorDetailsFragment, private val error: Throwable
) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun invokeSuspend() {
        flow.collect(ErrorFlowCollector(errorView, fragment, error))
    }

    class ErrorFlowCollector(
        view: ErrorStateView,
        private val fragment: CyraNorDetailsFragment,
        private val error: Throwable
    ) : FlowCollector<Unit> {

        override suspend fun emit(arg: Unit) {
            // The error is fixed when the collector is built, so every emission takes the same
            // branch.
            if (error is UnknownApiException) {
                // The launched coroutine belongs to the fragment's lifecycleScope and is cancelled
                // when that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    UpdateApplicationCoroutine(fragment)
                }
            } else {
                fragment.showErrorState()
            }
        }
    }
}
