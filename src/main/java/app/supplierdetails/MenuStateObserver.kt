/*
 * Builds a SupplierCategoryData snapshot from supplier, promotions, subscription availability and
 * categories on each state, and launches SupplierCategoryListContinuation when that snapshot
 * differs from the last one. If any of the four fields is null there is no snapshot and nothing is
 * rendered.
 */
package app.supplierdetails

import androidx.lifecycle.lifecycleScope
import consumer.ModelConsumer
import supplierdetails.State as CyraNorDetailsState
import kotlinx.coroutines.launch
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

/**
 * MenuStateObserver - watches menu state changes.
 *
 * onChange: launches menu rendering in the view lifecycle scope.
 */
class MenuStateObserver(
    private val fragment: CyraNorDetailsFragment
) : ModelConsumer<CyraNorDetailsState> {

    /**
     * Set on every call, including to null after an incomplete state, which makes the following
     * complete snapshot count as changed.
     */
    private var lastState: CyraNorDetailsFragment.SupplierCategoryData? = null

    /**
     * Extracts the necessary data from state and initiates menu rendering.
     */
    override fun accept(model: CyraNorDetailsState) {
        val state = model
        val newState = run {
            val supplier = state.supplier
            val promos = state.supplierPromotions
            val subAvail = state.subscriptionAvailable
            val categories = state.categories

            CyraNorDetailsFragment.SupplierCategoryData(
                supplier ?: return@run null,
                promos ?: return@run null,
                subAvail ?: return@run null,
                categories ?: return@run null
            )
        }

        val previousState = lastState
        lastState = newState
        if (previousState == null || newState != previousState) {
            newState
                ?.let { contentState ->
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        SupplierCategoryListContinuation(fragment, contentState).invokeSuspend()
                    }
                }
        }
    }
}
