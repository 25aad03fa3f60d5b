/*
 * Collects a flow of Unit events and, on each event, navigates the cart fragment to the home
 * screen with a fixed set of arguments. Calling the instance starts the collection. It suspends
 * until the flow completes or the calling coroutine is cancelled.
 */
package app.cart2

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.R
import ua.obdavo.app.ui.cart.CartFragment

class CollectWhenStartedCoroutine(
    private val flow: Flow<Unit>,
    private val fragment: CartFragment
) {
    // Navigates to the home screen on every emitted event
    private class HomeNavigationCollector(
        private val fragment: CartFragment
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The navController is read from the fragment on each event, not captured when the
            // collector is built.
            fragment.navController.navigate(
                R.id.action_global_homeScreenFragment, bundleOf(
                    "supplierId" to -1L,
                    "chainNearestId" to -1L,
                    "chainId" to -1L,
                    "showInAppLoyaltyMessage" to false
                )
            )
        }
    }

    suspend operator fun invoke() {
        flow.collect(HomeNavigationCollector(fragment))
    }
}
