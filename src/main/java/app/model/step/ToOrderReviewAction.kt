/*
 * A navigation action to the order review screen. It packs its OrderReviewParams into the
 * destination Bundle under the key "params".
 */
package app.model.step

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.order.review.OrderReviewParams

public data class ToOrderReviewFragment(
  public val params: OrderReviewParams
) : NavDirections {
  public override val actionId: Int = R.id.to_order_review_fragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is on the declared class, so every instance takes the same branch. Parcelable
      // wins if both interfaces apply, and neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(OrderReviewParams::class.java)) {
        result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrderReviewParams::class.java)) {
        result.putSerializable("params", this.params as Serializable)
      } else {
        throw UnsupportedOperationException("${OrderReviewParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
