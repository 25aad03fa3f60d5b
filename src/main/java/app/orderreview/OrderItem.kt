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

    override fun bindPresenter(holder: EpoxyHolderBase) {
        // A non-null holder that is not an OrderListener throws ClassCastException.
        presenter = holder as OrderListener?
    }

    override fun ListItemBinding.bind(position: Int) {
        with(root.context) {
            orderId.text = order.uiId
            // Shows an ellipsis character when the order has no supplier.
            distributorName.text = order.supplier?.title ?: "\u2026"
            distributorName.setOnClickListener(DistributorClickListener(this@OrderItem))
            toSupplier.setText(
                if (order.supplier?.isRestaurant == true) {
                    R.string.order_details_browse_restaurant_button
                } else {
                    R.string.order_list_reorder_supplier_store_out_of_stock_browse_store_button
                },
            )
            toSupplier.setOnClickListener(BrowseClickListener(this@OrderItem))
            orderStatus.text = getStatusText(this@with)
            orderStatus.background = getStatusBackground(this@with)
            orderStatus.setTextAppearance(this@with, getStatusTextAppearance())
            // Any state other than the two matched ones gets the processing title.
            deliveryTimeTitle.text = getString(
                when (order.userState) {
                    "delivery_confirmed" -> R.string.active_order_details_description_policy_completed_title
                    "rejected" -> R.string.active_order_details_description_policy_cancelled_title
                    else -> R.string.active_order_details_description_policy_processing_title
                },
            )
            deliveryTime.text = getDeliveryTimeText(this@with)
            with(llRejectionReason) {
                // The rejection block needs both the rejected state and a non-empty comment.
                val shouldBeVisible = order.userState == "rejected" && order.rejectionComment.isNullOrEmpty().not()
                root.isVisible = shouldBeVisible
                warningMsg.text = order.rejectionComment
            }
            // this@bind is the row binding, which lets the listener reach orderCopyButton.
            orderCopyButton.setOnClickListener(OrderCopyClickListener(this@bind, this@OrderItem))
        }
    }

    override fun initializeViewBinding(view: View): ListItemBinding =
        ListItemBinding.bind(view)

    override fun getLayoutResId(): Int = R.layout.item_order_details_delivery_by_rocket
}
