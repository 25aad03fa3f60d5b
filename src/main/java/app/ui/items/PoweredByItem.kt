/*
 * A static footer row. BaseItem turns -3 into both its id and its view type, and isClickable is
 * overridden to false despite variant 0.
 */
package app.ui.items

import android.view.View
import ua.obdavo.app.R
import ua.obdavo.app.databinding.ItemPoweredByBinding

class PoweredByItem : BaseItem<ItemPoweredByBinding>(-3, 0) {
    override fun getLayout() = R.layout.item_powered_by
    override fun isClickable() = false
    override fun initializeViewBinding(view: View): ItemPoweredByBinding = ItemPoweredByBinding.bind(view)
    override fun bind(binding: ItemPoweredByBinding, position: Int) {
        // Static content; nothing to bind.
    }
}
