package app.init

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class GlobalToOrderDetailsDynamicFragment(
    val orderId: Long,
) : NavDirections {
    override fun getActionId(): Int =
        R.id.global_to_order_details_dynamic_fragment

    /**
     * "order_id" must match the argument name of the dynamic order-details destination.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putLong("order_id", this@GlobalToOrderDetailsDynamicFragment.orderId)
    }
}
