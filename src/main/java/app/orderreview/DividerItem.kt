package app.orderreview

import android.view.View
import app.binding.ViewOnlyBinding
import app.ui.items.BaseListItem
import ua.obdavo.app.R

/**
 * The layout is static. bind has nothing to set, so it does nothing.
 */
class DividerItem : BaseListItem<ViewOnlyBinding>(-18, 2) {
    override fun getLayoutId(): Int {
        return R.layout.item_divider
    }

    override fun createViewBinding(view: View): ViewOnlyBinding {
        return ViewOnlyBinding.bind(view)
    }

    override fun bind(viewBinding: ViewOnlyBinding, position: Int) = Unit
}
