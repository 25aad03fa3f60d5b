/*
 * Draws one of three static layouts with no data bound. The type picks the layout, the binding
 * class and the view type, and types 1 and 2 also get a fixed id.
 */
package app.ui.feedback

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import ua.obdavo.app.R
import ua.obdavo.app.databinding.ItemCommentDividerBinding
import ua.obdavo.app.databinding.ItemSubscriptionSubscribedBenefitsBinding
import ua.obdavo.app.databinding.ItemSubscriptionUnsubscribedHeaderBinding

// type: 0 = comment divider, 1 = subscribed benefits, anything else = unsubscribed header
class SubscriptionItem(val type: Int) : BindableItem<ViewBinding>() {

    // Benefits and header use fixed ids; other types keep the auto-generated one.
    override fun getId(): Long = when (type) {
        1 -> 6L
        // Type 2 gets its own fixed id, but like every type other than 0 and 1 it uses the
        // unsubscribed header layout.
        2 -> 9L
        else -> super.getId()
    }

    override fun initializeViewBinding(view: View): ViewBinding =
        when (type) {
            0 -> ItemCommentDividerBinding.bind(view)
            1 -> ItemSubscriptionSubscribedBenefitsBinding.bind(view)
            else -> ItemSubscriptionUnsubscribedHeaderBinding.bind(view)
        }

    override fun bind(binding: ViewBinding, position: Int) {
        // Static layouts; nothing to bind.
    }

    /**
     * Only the divider has a fixed view type. The other types use their layout id, so all
     * header-type items share one view type.
     */
    override fun getViewType(): Int = when (type) {
        0 -> -3
        else -> getLayout()
    }

    override fun getLayout(): Int = when (type) {
        0 -> R.layout.item_comment_divider
        1 -> R.layout.item_subscription_subscribed_benefits
        else -> R.layout.item_subscription_unsubscribed_header
    }
}
