/*
 * Header row of the cancellation reasons list, which binds its icon-and-text layout without
 * setting any data.
 */
package app.subscription.cancel

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.IconTextBinding
import app.ui.items.BaseItem
import ua.obdavo.app.R

class CancellationReasonsHeaderItem : BaseItem<ViewBinding>(-1, 3) {
    /**
     * This only casts the binding, so the header shows what the layout defines.
     */
    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as IconTextBinding
    }
    override fun initializeViewBinding(view: View): ViewBinding = IconTextBinding.bind(view)
    override fun getLayout(): Int = R.layout.item_sub_cancellation_reasons_header
}
