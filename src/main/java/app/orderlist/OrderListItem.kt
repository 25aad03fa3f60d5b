/*
 * Binds one order to an order-list card: supplier photo and title, a status line, the first
 * ordered item, the total price and a count of the remaining items. A callback is stored through
 * the first bind overload and read later by the row and reorder click listeners, so clicks reach
 * no one until it is set. The status text, style and dot icon are chosen from the order's user
 * state. Delayed orders scheduled for today or tomorrow show their delivery time.
 */
package app.orderlist

import app.ui.items.BaseItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import coil.loadAny
import app.binding.ActionCardBinding
import app.ui2.isToday
import app.ui2.isTomorrow
import java.text.SimpleDateFormat
import java.util.Locale
import formatting.format
import orders.callbacks.OrderActionsCallback
import orders.callbacks.OrderActionsProvider
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order

class OrderListItem(val order: Order) : OrderActionsProvider, BaseItem<ActionCardBinding>(-2, 1) {

    /**
     * Set by bind(holder) and read at click time by OrderItemClickListener and
     * ReorderClickListener; while null, clicks are ignored.
     */
    var listener: OrderActionsCallback? = null

    override fun bind(holder: OrderActionsCallback) {
        listener = holder
    }

    override fun bind(binding: ActionCardBinding, position: Int) {
        val supplier = order.supplier
        // The same placeholder drawable covers both loading and a failed load.
        binding.ivOrderListPhoto.loadAny(supplier?.image) {
            error(R.drawable.ic_placeholder)
            placeholder(R.drawable.ic_placeholder)
        }
        // New listeners are set on every bind, so a recycled view always reports the order it
        // currently shows.
        binding.root.setOnClickListener(OrderItemClickListener(this, binding))
        binding.btnOrderListReorder.setOnClickListener(ReorderClickListener(binding, this, binding))
        // Reorder is offered only for an active supplier and a finished order; a null supplier
        // hides the button.
        binding.btnOrderListReorder.isVisible = supplier?.isActive == true && order.isOrderFinish()
        binding.txtOrderListTittle.setText(supplier?.title)
        with(binding.txtOrderListStatus) {
            val status: String
            @StyleRes val style: Int
            @DrawableRes val icon: Int

            when (order.userState) {
                "waiting_for_transaction",
                "waiting_for_payment_confirmation",
                "waiting_for_supplier" -> {
                    val locale = Locale.getDefault()
                    val dateFormat = SimpleDateFormat("HH:mm", locale)
                    // Delivery time as hours and minutes in the device locale, e.g. 14:05; null
                    // when the order has no schedule.
                    val text = order.deliverySchedule?.let { dateFormat.format(it.time) }

                    style = R.style.TextAppearance_ObdavoClient_TextView_Caption_Active
                    icon = R.drawable.point_active
                    isVisible = true

                    // The scheduled wording applies only to delayed orders delivered today or
                    // tomorrow; any other order in these states gets the generic processing text,
                    // even when it has a schedule.
                    val today = order.deliverySchedule?.time?.isToday() == true && order.delayed == true
                    val tomorrow = order.deliverySchedule?.time?.isTomorrow() == true && order.delayed == true
                    status = when {
                        today -> context.getString(R.string.order_status_scheduled_for_today, text)
                        tomorrow -> context.getString(R.string.order_status_scheduled_for_tomorrow, text)
                        else -> context.getString(R.string.order_status_processing)
                    }
                }
                "waiting_for_delivery",
                "at_user_address",
                "waiting_for_preparing" -> {
                    status = context.getString(R.string.order_status_processing)
                    style = R.style.TextAppearance_ObdavoClient_TextView_Caption_Active
                    icon = R.drawable.point_active
                    isVisible = true
                }
                "rejected" -> {
                    status = this.context.getString(R.string.order_status_cancelled)
                    style = R.style.TextAppearance_ObdavoClient_TextView_Caption_Rejected
                    icon = R.drawable.point_rejected
                    isVisible = true
                }
                else -> {
                    // Any other state, including null, hides the status line and clears its start
                    // icon, since 0 means no drawable.
                    status = ""
                    style = R.style.TextAppearance_ObdavoClient_TextView_Caption
                    icon = 0
                    isVisible = false
                }
            }
            // Text, appearance and icon are applied once after the when, so each branch only has
            // to pick the values.
            text = status
            TextViewCompat.setTextAppearance(this, style)
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
        // Shows only the first ordered item as its amount, then "x ", then its variation title.
        binding.txtOrderListContent.text = buildString {
            append(order.orderedItems?.firstOrNull()?.amount)
            append("x ")
            append(order.orderedItems?.firstOrNull()?.variation?.title)
        }

        with(binding.tvOrderListPrice) {
            order.totalPrice?.let {
                text = it.format(context)
            }
        }

        // Read as (count ?: 0) >= 2 because the elvis operator binds tighter than the comparison,
        // so a null list counts as zero items.
        val moreThanOne = order.orderedItems?.count() ?: 0 >= 2

        with(binding.txtOrderListOtherCount) {
            if (moreThanOne) {
                // Total quantity of all items except the first one shown
                text = buildString {
                    order.orderedItems?.let { items ->
                        val sum = items.fold(0) { acc, orderItem ->
                            acc + orderItem.amount
                        }
                        append("+ ")
                        // Sums amounts across all items and subtracts the first item's amount. For
                        // amounts 2 and 3 this shows "+ 3".
                        append(sum - items.first().amount)
                    }
                }
            }
            // Hidden when there are fewer than two items, and in that case its text is not
            // updated.
            isVisible = moreThanOne
        }
    }

    override fun initializeViewBinding(view: View): ActionCardBinding = ActionCardBinding.bind(view)

    override fun getLayout() = R.layout.item_order_list_order

    override val isSelectable get() = false
    override val isDraggable get() = false
    override fun getViewType() = -2
}
