package app.orderreview

import android.view.View

/**
 * Forwards a click to the holder's presenter, if one is set
 */
internal class OrderItemClickListener(
    val holder: OrderItemHolder,
) : View.OnClickListener {
    /**
     * Every click calls onDismiss, and nothing happens while the presenter is null.
     */
    override fun onClick(view: View) {
        holder.presenter?.onDismiss()
    }
}
