/*
 * Fills a list row with one order's id, supplier, status, policy text, delivery time and rejection
 * message, and wires its taps. The supplier name and the browse text both reach the presenter's
 * onOrderRemoved, while the close button copies the order number through OrderCopyClickListener.
 * The presenter comes from bind(holder); until that runs, the presenter taps do nothing.
 */
package app.orderreview

import android.view.View
import androidx.core.view.isVisible
import app.binding.ListItemBinding
import app.promocodes.callbacks.OrderListener
import app.promocodes.callbacks.OrderSubscriber
import app.ui.base.EpoxyHolderBase
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order

internal class OrderItem(
    order: Order,
) : OrderDetailsItem<ListItemBinding>(viewType = -9, order = order), OrderSubscriber {
    var presenter: OrderListener? = null

    override fun bind(holder: OrderListener) {
        // Stores the listener that the supplier and browse taps report to.
        presenter = holder as OrderListener?
    }

    override fun bind(viewBinding: ListItemBinding, position: Int) = with(viewBinding) {
        with(root.context) {
            titleText.text = order.uiId
            // Without a supplier title, the subtitle shows a single ellipsis character.
            subtitleText.text = order.supplier?.title ?: "\u2026"
            subtitleText.setOnClickListener(DistributorClickListener(this@OrderItem))
            detailText.setText(
                if (order.supplier?.isRestaurant == true) {
                    R.string.order_details_browse_restaurant_button
                } else {
                    R.string.order_list_reorder_supplier_store_out_of_stock_browse_store_button
                },
            )
            detailText.setOnClickListener(BrowseClickListener(this@OrderItem))
            labelOne.text = getStatusText(this@with)
            labelOne.background = getStatusBackground(this@with)
            labelOne.setTextAppearance(this@with, getStatusTextAppearance())
            // "delivery_confirmed" and "rejected" each have their own policy text; any other or
            // null state gets the processing text.
            labelTwo.text = getString(
                when (order.userState) {
                    "delivery_confirmed" -> R.string.active_order_details_description_policy_completed_title
                    "rejected" -> R.string.active_order_details_description_policy_cancelled_title
                    else -> R.string.active_order_details_description_policy_processing_title
                },
            )
            labelThree.text = getDeliveryTimeText(this@with)
            with(rowBinding) {
                // The rejection row shows only for a rejected order with a non-empty comment; for
                // example, "rejected" with an empty comment keeps it hidden.
                val shouldBeVisible = order.userState == "rejected" && order.rejectionComment.isNullOrEmpty().not()
                root.isVisible = shouldBeVisible
                tvMessage.text = order.rejectionComment
            }
            // viewBinding is the row binding, which lets the listener reach the copy button.
            closeButton.setOnClickListener(OrderCopyClickListener(viewBinding, this@OrderItem))
        }
    }

    override fun initializeViewBinding(view: View): ListItemBinding =
        ListItemBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_order_details_delivery_by_rocket
}
