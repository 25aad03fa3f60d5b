package app.orderreview

import android.view.View

/**
 * Forwards a click to the holder's listener, if one is set
 */
internal class OrderItemClickListener(
    val holder: SupportItem,
) : View.OnClickListener {
    /**
     * Every click calls onDismiss, and nothing happens while the listener is null.
     */
    override fun onClick(view: View) {
        holder.listener?.onDismiss()
    }
}
