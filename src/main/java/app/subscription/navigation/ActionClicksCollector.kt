/*
 * Forwards each unit emitted by the given flow to the fragment's view model as a logContentUpdate
 * call, suspending until the flow completes.
 */
package app.subscription.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment

class ActionClicksCollector(
    private val flow: Flow<Unit>,
    private val fragment: SubscriptionDetailsFragment
) {

    suspend fun collect() {
        flow.collect { fragment.viewModel.logContentUpdate() }
    }

}
