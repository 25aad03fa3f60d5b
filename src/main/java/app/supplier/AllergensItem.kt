/*
 * A list item that inflates the supplier allergens layout and binds it through EmptyStateBinding
 * without setting any content, so it shows only what the layout itself declares.
 */
package app.supplier

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.EmptyStateBinding
import app.ui.items.BaseItem
import ua.obdavo.app.R

class AllergensItem() : BaseItem<ViewBinding>(
    -9,
    1
) {

    override fun getLayout(): Int = R.layout.item_supplier_info_allergens

    @Suppress("UNCHECKED_CAST")
    override fun initializeViewBinding(view: View): ViewBinding {
        return EmptyStateBinding.bind(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewBinding: ViewBinding, position: Int) {
        // The cast only checks the binding type; a mismatched binding throws ClassCastException
        // here.
        viewBinding as EmptyStateBinding
    }
}
