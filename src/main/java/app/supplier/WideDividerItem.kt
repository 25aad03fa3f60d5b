/*
 * Shows a static wide divider row in a list. Its layout carries no data, so bind only casts to the
 * plain root binding and sets nothing.
 */
package app.supplier

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.PlainRootBinding
import app.ui.items.BaseItem
import ua.obdavo.app.R

class WideDividerItem : BaseItem<ViewBinding>(
    ID, 1
) {

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as PlainRootBinding
        // do nothing
    }

    override fun initializeViewBinding(view: View): ViewBinding = PlainRootBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_wide_divider

    companion object {
        /**
         * The ID passed to BaseItem, together with the value 1, for this divider row.
         */
        private val ID = -8
    }
}
