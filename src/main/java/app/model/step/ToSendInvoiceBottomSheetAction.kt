/*
 * A navigation action to the send-invoice bottom sheet. It puts the Order into the argument Bundle
 * under the key "order", preferring Parcelable over Serializable and throwing if the class
 * implements neither. As a plain class it defines equality, hash and text by hand.
 */
package app.model.step

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order

public class ToSendInvoiceBottomSheetAction(
    public val order: Order,
) : NavDirections {
    override public val actionId: Int = R.id.to_send_invoice_bottom_sheet

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", order as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", order as Serializable)
            } else {
                throw UnsupportedOperationException("${Order::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Two actions are equal only when they are the exact same class and their orders are equal.
     */
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToSendInvoiceBottomSheetAction

        if (order != other.order) return false

        return true
    }

    /**
     * Hashes only the order, which matches equals comparing only the order.
     */
    override public fun hashCode(): Int = order.hashCode()

    override public fun toString(): String =
        "ToSendInvoiceBottomSheet(order=$order)"
}
