/*
 * Describes a navigation to the static order-details screen. It passes `orderId` under "order_id"
 * and two flags under snake_case keys, and the flags have no defaults, so every caller must choose
 * both.
 */
package app.init

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class GlobalToOrderDetailsStaticFragment(
    val orderId: Long,
    val openReviewRightAway: Boolean,
    val showRejectionReason: Boolean,
) : NavDirections {
    override val actionId: Int get() =
        R.id.global_to_order_details_static_fragment

    override val arguments: Bundle get() = Bundle().apply {
        putLong("order_id", this@GlobalToOrderDetailsStaticFragment.orderId)
        putBoolean("open_review_right_away", this@GlobalToOrderDetailsStaticFragment.openReviewRightAway)
        putBoolean("show_rejection_reason", this@GlobalToOrderDetailsStaticFragment.showRejectionReason)
    }
}
