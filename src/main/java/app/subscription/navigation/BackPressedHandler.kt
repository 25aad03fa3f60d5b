/*
 * Adapts the back-press callback to the subscription details fragment; it ignores the callback
 * argument and always delegates to the fragment's handleBackPress.
 */
package app.subscription.navigation

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment

internal class BackPressedHandler(
    private val fragment: SubscriptionDetailsFragment,
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) {
        fragment.handleBackPress()
    }
}
