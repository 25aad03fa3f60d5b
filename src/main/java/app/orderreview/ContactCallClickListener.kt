/*
 * Ignores taps bound at position -1 or on a contact with no number; otherwise passes the contact
 * to the presenter's onPromocodeEvent.
 */
package app.orderreview

import android.view.View

internal class ContactCallClickListener(
    private val holder: OrderDetailsContactItem,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (position == -1) return

        holder.contact.number?.let { holder.presenter?.onPromocodeEvent(holder.contact) }
    }
}
