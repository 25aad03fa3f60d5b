/*
 * Describes the to_cancellation_reasons navigation action, carrying a single subscription id under
 * the subId key of a freshly built Bundle.
 */
package app.subscription.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

data class ToCancellationReasons(
    val subId: Long
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("subId", this.subId)
        return result
    }

    override val actionId: Int get() = ua.obdavo.app.R.id.to_cancellation_reasons
}
