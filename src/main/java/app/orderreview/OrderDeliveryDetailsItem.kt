/*
 * Renders an order's address, courier comment, payment line and invoice-resend action in one row.
 * The payment text depends on the option type, and the resend button reports through
 * ResendInvoiceClickListener to the OrderListener stored by bind(holder). Taps do nothing until
 * that bind has run.
 */
package app.orderreview

import android.view.View
import androidx.core.view.isVisible
import app.binding.ItemOrderDeliveryDetailsBinding
import app.promocodes.callbacks.OrderListener
import app.promocodes.callbacks.OrderSubscriber
import app.ui.base.EpoxyHolderBase
import app.ui.extensions.setTextOrHide
import app.ui.items.BaseItem
import payment.describeOption
import payment.iconsForOption
import app.payment.PaymentOption.PaymentType
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order

internal class OrderDeliveryDetailsItem(
    private val order: Order,
) : BaseItem<ItemOrderDeliveryDetailsBinding>(-16, 2), OrderSubscriber {
    var presenter: OrderListener? = null

    override fun bind(holder: OrderListener) {
        // Stores the listener the resend button reports to; it stays null until this is called.
        presenter = holder as OrderListener?
    }

    override fun bind(viewBinding: ItemOrderDeliveryDetailsBinding, position: Int) = with(viewBinding) {
        tvOrderAdderss.text = order.user?.address
        tvOrderCourierComment.setTextOrHide(order.commentForCourier)
        with(root.context) {
            val paymentText = when (order.paymentOption?.type) {
                // The card title gets at most the last six characters of the option description; a
                // shorter description is used whole.
                PaymentType.CARD -> getString(R.string.active_order_details_delivery_card_title, describeOption(resources, order.paymentOption!!).takeLast(6))
                // With changeFor set, the amount and currency name are joined by a space, e.g. 500
                // and UAH give "500 UAH"; without it the plain cash title is used.
                PaymentType.CASH -> order.changeFor?.let { getString(R.string.active_order_details_delivery_cash_change_title, "${order.changeFor} ${order.price?.currency?.name}") } ?: getString(R.string.active_order_details_delivery_cash_title)
                else -> order.paymentOption?.let { describeOption(resources, it) } ?: ""
            }
            tvOrderPaymentDetails.text = paymentText
            // Blank text hides the payment row instead of leaving an empty line.
            tvOrderPaymentDetails.isVisible = !paymentText.isBlank()
            // The option's enabled micro icon goes on the left; with no payment option, 0 leaves
            // the left side without a drawable.
            tvOrderPaymentDetails.setCompoundDrawablesWithIntrinsicBounds(order.paymentOption?.let { iconsForOption(it).micro.enabled } ?: 0, 0, 0, 0)
        }
        // The button and its description show only when delivery is confirmed and the invoice can
        // be resent.
        val showActionButton = order.isDeliveryConfirmed && order.canResendInvoice
        btnResendInvoice.isVisible = showActionButton
        tvInvoiceDescription.isVisible = showActionButton
        // The listener is attached on every bind, even while the button is hidden.
        btnResendInvoice.setOnClickListener(ResendInvoiceClickListener(this@OrderDeliveryDetailsItem, order))
    }

    override fun initializeViewBinding(view: View): ItemOrderDeliveryDetailsBinding =
        ItemOrderDeliveryDetailsBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_order_delivery_details
}
