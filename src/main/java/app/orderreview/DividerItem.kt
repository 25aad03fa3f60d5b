/*
 * A static divider row: the layout needs no data, so binding does nothing and every instance looks
 * the same.
 */
package app.orderreview

import android.view.View
import app.binding.ViewOnlyBinding
import app.ui.items.BaseItem
import ua.obdavo.app.R

class DividerItem : BaseItem<ViewOnlyBinding>(-18, 2) {
    override fun getLayout(): Int {
        return R.layout.item_divider
    }

    override fun initializeViewBinding(view: View): ViewOnlyBinding {
        return ViewOnlyBinding.bind(view)
    }

    override fun bind(viewBinding: ViewOnlyBinding, position: Int) = Unit
}
