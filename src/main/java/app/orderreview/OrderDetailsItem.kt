/*
 * Shared base for order detail rows. It turns an order's userState, delay flag and timestamps into
 * status text, a background, a text style and a delivery time, and it copies the order number to
 * the clipboard. The three state helpers treat delivery_confirmed and rejected as finished states
 * and every other state as in progress. copyOrderNumber starts a cycle that CopyIconResetRunnable
 * ends.
 */
package app.orderreview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.items.BaseItem
import app.ui2.formatDateTime
import app.ui2.isToday
import app.ui2.isTomorrow
import java.text.SimpleDateFormat
import java.util.Locale
import ua.obdavo.app.R
import ua.obdavo.domain.models.DeliveryMethod
import ua.obdavo.domain.models.Order

abstract class OrderDetailsItem<T : ViewBinding>(
    viewType: Int,
    val order: Order,
) : BaseItem<T>(viewType, 2) {
    fun getStatusTextAppearance(): Int {
        return when (order.userState) {
            "delivery_confirmed" -> R.style.TextAppearance_ObdavoClient_TextView_Caption_Completed
            "rejected" ->  R.style.TextAppearance_ObdavoClient_TextView_Caption_Rejected
            else -> R.style.TextAppearance_ObdavoClient_TextView_Caption_Active
        }
    }

    fun copyOrderNumber(view: AppCompatImageButton) {
        val context = view.context
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("order number", order.uiId)
        // If no clipboard service is returned, nothing is copied, but the icon still changes.
        clipboard?.setPrimaryClip(clip)
        // Stays disabled until the reset runs, so taps in the meantime cannot queue more resets.
        view.isEnabled = false
        view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_done))

        // Shows the "done" icon for a while, then restores the copy icon.
        view.postDelayed(
            CopyIconResetRunnable(
                view = view,
                context = context,
            ),
            3_000L,
        )
    }

    /**
     * Builds the time label in two passes: first a base value from the state, then a delay check
     * that may wrap or replace it. When the order is not delayed, unfinished orders drop the base
     * value and use the creation time, plus the supplier's average delivery minutes for
     * BY_SUPPLIER orders.
     */
    fun getDeliveryTimeText(context: Context): String {
        val scheduledDeliveryTime = order.deliverySchedule?.time
        // A null delay flag is treated as not delayed.
        val delayed = order.delayed ?: false
        val userState = order.userState

        val completedTime: String? = if (userState == "delivery_confirmed") {
                order.userStateTimestamps?.deliveryConfirmedByUserAt?.let {
                it.time.formatDateTime("d MMM y, HH:mm")
            }
        } else {
            null
        }
        val rejectedTime: String? = if (userState == "rejected") {
                order.userStateTimestamps?.rejectedAt?.let {
                it.time.formatDateTime("d MMM y, HH:mm")
            }
        } else {
            null
        }

        // Finished orders show their own timestamp. Other orders show the scheduled time, if they
        // have one, as HH:mm.
        var result = if (userState == "delivery_confirmed") {
                completedTime
        } else if (userState == "rejected") {
                rejectedTime
        } else {
                val format = SimpleDateFormat("HH:mm", Locale.getDefault())
                order.deliverySchedule?.time?.let { format.format(it) }
        }

        // Delayed orders scheduled today or tomorrow wrap the base value in a day string, even
        // when they are finished.
        if (scheduledDeliveryTime != null && scheduledDeliveryTime.isToday() && delayed) {
            result = context.getString(R.string.order_status_scheduled_today_small, result)
        } else if (scheduledDeliveryTime != null && scheduledDeliveryTime.isTomorrow() && delayed) {
            result = context.getString(R.string.order_status_scheduled_tomorrow_small, result)
        } else if (order.delayed == true) {
            result = order.deliverySchedule?.time?.formatDateTime("d MMM y, HH:mm") ?: ""
        } else {
            if (order.userState == "delivery_confirmed" ||
                order.userState == "rejected") {
                result = result ?: ""
            } else if (order.deliveryType == DeliveryMethod.BY_SUPPLIER) {
                // Example: an order created at 12:10 with maxAverageDeliveryTime 45 gives 12:10 +
                // 45 × 60 000 ms = 12:55; a missing value adds 0 minutes and shows the creation
                // time.
                val supplierTime = order.supplier?.maxAverageDeliveryTime ?: 0
                return (supplierTime * 60_000 + (order.createdAt?.time ?: 0L)).formatDateTime("HH:mm")
            } else {
                val format = SimpleDateFormat("HH:mm", Locale.getDefault())
                result = order.createdAt?.time?.let { format.format(it) }
            }
        }
        return result ?: ""
    }

    /**
     * Finished states are checked before isOrderDelayedAndNotBegan, so a cancelled scheduled order
     * reads as cancelled, not scheduled.
     */
    fun getStatusText(context: Context): String {
        val statusText = context.getString(
            if (order.userState == "rejected") {
                R.string.active_order_details_status_cancelled_title
            } else if (order.userState == "delivery_confirmed") {
                R.string.active_order_details_status_completed_title
            } else if (order.isOrderDelayedAndNotBegan) {
                R.string.scheduled
            } else {
                R.string.order_status_processing
            },
        )
        return statusText
    }

    fun getStatusBackground(context: Context): Drawable? {
        val background = when (order.userState) {
            "delivery_confirmed" -> R.drawable.bg_status_completed
            "rejected" -> R.drawable.bg_status_cancelled
            else -> R.drawable.bg_status_progress
        }
        return ContextCompat.getDrawable(context, background)
    }
}
