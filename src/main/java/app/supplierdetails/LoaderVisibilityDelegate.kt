/*
 * Shows or hides the loader container to match the progress flag of each state.
 */
package app.supplierdetails

import androidx.core.view.isVisible
import app.binding.SupplierScreenBinding
import consumer.ModelConsumer
import supplierdetails.State as CyraNorDetailsState
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

class LoaderVisibilityDelegate(
    val binding: SupplierScreenBinding,
    val fragment: CyraNorDetailsFragment
) : ModelConsumer<CyraNorDetailsState> {

    var previousLoading: Boolean? = null

    override fun accept(model: CyraNorDetailsState) {
        val loading = model.progress
        val previousLoading = previousLoading
        this.previousLoading = loading
        // The view is touched only on the first state or when progress changes, so repeated equal
        // states cause no visibility writes.
        if (previousLoading == null || loading != previousLoading) {
            binding.loaderContainer.isVisible = loading
        }
    }
}
