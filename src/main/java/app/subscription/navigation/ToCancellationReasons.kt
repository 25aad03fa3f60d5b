package app.subscription.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Opens the cancellation reasons screen for one subscription, passed as "subId".
 */
data class ToCancellationReasons(
    val subId: Long
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("subId", this.subId)
        return result
    }

    override fun getActionId(): Int = ua.obdavo.app.R.id.to_cancellation_reasons
}
