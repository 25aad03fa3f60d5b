/*
 * Reports the item's order to its listener via onOrderSelected, then calls shortDisable on the
 * clicked view.
 */
package app.orderreview

import android.view.View
import app.ui.shortDisable

class ReorderClickListener(
    private val item: OrderHistoryReorderButtonItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.listener?.onOrderSelected(item.order)
        view.shortDisable()
    }
}
