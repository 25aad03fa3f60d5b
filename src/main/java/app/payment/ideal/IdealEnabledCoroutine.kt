/*
 * Keeps the action button's enabled flag in step with a Boolean flow. Emissions that arrive while
 * the fragment has no binding are ignored through the safe calls.
 */
package app.payment.ideal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment

object IdealEnabledCoroutine {
    suspend fun collect(flow: Flow<Boolean>, fragment: IDealDetailsFragment) {
        flow.collect(IdealEnabledCollector(fragment))
    }

    private class IdealEnabledCollector(
        private val fragment: IDealDetailsFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.binding?.actionButton?.isEnabled = value
        }
    }
}
