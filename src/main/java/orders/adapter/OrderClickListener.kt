/*
 * Forwards the order it was built with to the given callback on each click.
 */
package orders.adapter

import android.view.View
import ua.obdavo.domain.models.Order

class OrderClickListener(
    private val onClick: (Order) -> Unit,
    private val order: Order,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onClick.invoke(order)
    }
}
