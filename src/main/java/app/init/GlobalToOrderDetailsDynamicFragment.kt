/*
 * Describes a navigation to the dynamic order-details screen, passing only `orderId` under the key
 * "order_id".
 */
package app.init

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class GlobalToOrderDetailsDynamicFragment(
    val orderId: Long,
) : NavDirections {
    override val actionId: Int get() =
        R.id.global_to_order_details_dynamic_fragment

    override val arguments: Bundle get() = Bundle().apply {
        putLong("order_id", this@GlobalToOrderDetailsDynamicFragment.orderId)
    }
}
