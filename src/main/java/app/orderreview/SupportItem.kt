/*
 * List item holding a single support button. Binding the view wires an OrderItemClickListener to
 * that button, and bind(holder) stores the DismissListener. initializeViewBinding assembles the
 * view binding by hand from the root FrameLayout and the button found by R.id.support.
 */
package app.orderreview

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import app.binding.FaqItemBinding
import app.binding.FrameLayoutBinding
import app.promocodes.callbacks.DismissListener
import app.promocodes.callbacks.DismissSubscriber
import app.ui.items.BaseItem
import androidx.viewbinding.ViewBindings
import ua.obdavo.app.R

/**
 * Instances need a holder that implements DismissListener, because the click listener reports dismissal to it.
 */
internal class SupportItem : BaseItem<FrameLayoutBinding>(-25, 2), DismissSubscriber {
    var listener: DismissListener? = null

    override fun bind(binding: FrameLayoutBinding, position: Int) {
        binding.faqItem.first.setOnClickListener(OrderItemClickListener(this))
    }

    override fun bind(holder: DismissListener) {
        // Until bind(holder) runs, listener stays null.
        listener = holder
    }

    override fun initializeViewBinding(view: View): FrameLayoutBinding {
        // A layout without R.id.support fails here, with the resource name in the message, rather
        // than later in bind.
        val supportButton = ViewBindings.findChildViewById(view, R.id.support) as AppCompatButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.support)
            )
        // The button fills both slots of FaqItemBinding, so faqItem.first in bind is this support
        // button.
        return FrameLayoutBinding(view as FrameLayout, FaqItemBinding(supportButton, supportButton))
    }

    override fun getLayout(): Int = R.layout.item_order_support
}
