/*
 * Passes card clicks to the owner's current click listener; if none is set, the click is dropped.
 */
package app.cart.item

import android.view.View

class TimeItemClickListener(private val owner: TimeItem) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.clickListener?.showDeliveryTimeOptions()
    }
}
