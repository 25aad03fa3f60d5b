/*
 * Reports a tap to the price item's callback with the fee rule's amount and the item's restaurant
 * flag.
 */
package app.cart.item

import android.view.View
import fee.FeeRule

internal class ItemPayloadClickListener(private val item: PriceItem, private val payload: FeeRule): View.OnClickListener {

    override fun onClick(v: View?) {
        item.callback?.onSmallOrderFeeInfoClick(payload.amount, item.isRestaurant)
    }
}
