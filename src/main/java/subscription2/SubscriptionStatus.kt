/*
 * Lists the subscription statuses as a Parcelable enum and reports which of them grant access.
 */
package subscription2

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize

enum class SubscriptionStatus : Parcelable {
    ACTIVE,
    GRACE_PERIOD,
    PAUSED,
    NOT_SUBSCRIBED;

    /**
     * True for every status except NOT_SUBSCRIBED.
     */
    val hasAccess: Boolean
        get() {
            return this == ACTIVE || this == GRACE_PERIOD || this == PAUSED
        }
}
