/*
 * Builds the navigation action from the home screen to the static order details destination,
 * carrying the order id and two display flags.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

public data class ActionHomeScreenFragmentToOrderDetailsStaticFragment(
  public val orderId: Long,
  public val openReviewRightAway: Boolean,
  public val showRejectionReason: Boolean,
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_homeScreenFragment_to_orderDetailsStaticFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The keys are snake_case strings that differ from the property names, so the receiving side
      // must read exactly these keys.
      result.putLong("order_id", this.orderId)
      result.putBoolean("open_review_right_away", this.openReviewRightAway)
      result.putBoolean("show_rejection_reason", this.showRejectionReason)
      return result
    }
}
