package app.supplierdetails

import androidx.lifecycle.lifecycleScope
import app.diff.ModelConsumer
import app.supplierdetails.state.CyraNorDetailsState
import kotlinx.coroutines.launch
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

/**
 * MenuStateObserver - watches menu state changes.
 *
 * onChange: launches menu rendering in the view lifecycle scope.
 */
class MenuStateObserver(
    private val fragment: CyraNorDetailsFragment
) : ModelConsumer {

    /**
     * Last menu slice seen. It needs categories rather than the full menu, so it can change
     * independently of the content slice.
     */
    private var lastState: CyraNorDetailsFragment.MenuState? = null

    /**
     * Extracts the necessary data from state and initiates menu rendering.
     */
    override fun accept(model: Any) {
        val state = model as CyraNorDetailsState
        val newState = run {
            val supplier = state.supplier
            val promos = state.supplierPromotions
            val subAvail = state.subscriptionAvailable
            val categories = state.categories

            CyraNorDetailsFragment.MenuState(
                supplier ?: return@run null,
                promos ?: return@run null,
                subAvail ?: return@run null,
                categories ?: return@run null
            )
        }

        val previousState = lastState
        lastState = newState
        // A null slice launches nothing. Each real change starts its own coroutine, which ends
        // with the view lifecycle.
        if (previousState == null || newState != previousState) {
            newState
                ?.let { contentState ->
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        block = SupplierCategoryListContinuation(fragment, contentState)
                    )
                }
        }
    }
}
