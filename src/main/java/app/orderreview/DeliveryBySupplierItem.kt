/*
 * Shows one order delivered by its supplier as a list row: the order number, a status label styled
 * by state, the supplier name, a browse button, a state description, a delivery time and, for
 * rejected orders, the rejection comment. Status text, colour and time come from the
 * OrderDetailsItem helpers. Clicks go to small listener objects that read this item's listener
 * field, which bind(holder) must set first.
 */
package app.orderreview

import android.view.View
import androidx.core.view.isVisible
import app.binding.IconListItemBinding
import app.promocodes.callbacks.OrderListener
import app.promocodes.callbacks.OrderSubscriber
import app.ui.base.EpoxyHolderBase
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order

class DeliveryBySupplierItem(
    order: Order,
) : OrderDetailsItem<IconListItemBinding>(-10, order), OrderSubscriber {
    override val isSelectable: Boolean get() = false

    fun isFullSpan(): Boolean {
        return false
    }

    /**
     * BrowseStoreClickListener does nothing while this is null.
     */
    var listener: OrderListener? = null

    override fun bind(holder: OrderListener) {
        listener = holder as OrderListener
    }

    override fun getLayout(): Int = R.layout.item_order_details_delivery_by_supplier

    override fun initializeViewBinding(view: View): IconListItemBinding {
        return IconListItemBinding.bind(view)
    }

    override fun bind(viewBinding: IconListItemBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.titleText.text = order.uiId
        viewBinding.labelOne.text = getStatusText(context)
        viewBinding.labelOne.background = getStatusBackground(context)
        viewBinding.labelOne.setTextAppearance(context, getStatusTextAppearance())
        viewBinding.subtitleText.text = order.supplier?.title ?: "…"
        viewBinding.subtitleText.setOnClickListener(DistributorClickListener(this))
        // Restaurants get their own browse label; a null supplier counts as not a restaurant.
        viewBinding.detailText.setText(
            if (order.supplier?.isRestaurant == true) {
                R.string.order_details_browse_restaurant_button
            } else {
                R.string.order_list_reorder_supplier_store_out_of_stock_browse_store_button
            }
        )
        viewBinding.detailText.setOnClickListener(BrowseStoreClickListener(this))

        // Both waiting states share the estimated-time text; any other or null state falls back to
        // the processing text.
        val textResId = when (order.userState) {
            "waiting_for_supplier" -> R.string.active_order_details_estimated_delivery_time_description
            "rejected" -> R.string.active_order_details_description_policy_cancelled_title
            "waiting_for_preparing" -> R.string.active_order_details_estimated_delivery_time_description
            "delivery_confirmed" -> R.string.active_order_details_description_policy_completed_title
            else -> R.string.active_order_details_description_policy_processing_title
        }
        val text = context.getString(textResId)
        viewBinding.labelTwo.text = text
        val deliveryTime = getDeliveryTimeText(context)
        viewBinding.labelThree.text = deliveryTime

        // Shown only for a rejected order with a non-empty comment, so a rejected order with an
        // empty comment keeps it hidden.
        viewBinding.rowBinding.root.isVisible = (
            order.userState == "rejected" &&
                !order.rejectionComment.isNullOrEmpty()
            )
        // Set even when the row is hidden, so a reused view never keeps the previous order's
        // comment.
        viewBinding.rowBinding.tvMessage.text = order.rejectionComment

        viewBinding.closeButton.setOnClickListener {
            copyOrderNumber(viewBinding.closeButton)
        }
    }

    /**
     * Fixed id equal to the view type, so every instance has the same id.
     */
    override fun getId(): Long = -10
}
