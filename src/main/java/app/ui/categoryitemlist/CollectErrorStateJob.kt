/*
 * Collects a Unit flow and reacts to each emission according to a fixed error. An
 * UnknownApiException starts an app update in the fragment's lifecycle scope; any other error, or
 * null, reloads the category arguments.
 */
package app.ui.categoryitemlist

import androidx.lifecycle.lifecycleScope
import apiexception.UnknownApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment
import ua.obdavo.app.ui.widget.ErrorStateView

class CollectErrorStateJob(
    private val flow: Flow<Unit>,
    private val errorView: ErrorStateView,
    private val fragment: SupplierItemListFragment,
    private val error: Throwable?
) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        flow.collect(ErrorStateEmitter(errorView, fragment, error))
    }

    class ErrorStateEmitter(
        errorView: ErrorStateView,
        private val fragment: SupplierItemListFragment,
        private val error: Throwable?
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            when (error) {
                is UnknownApiException -> {
                    // Runs in its own coroutine, so emit returns at once and the update is
                    // cancelled along with the fragment's lifecycle.
                    fragment.lifecycleScope.launch {
                        UpdateApplicationJob(fragment).update()
                    }
                }
                else -> {
                    fragment.loadCategoryArgs()
                }
            }
        }
    }
}
