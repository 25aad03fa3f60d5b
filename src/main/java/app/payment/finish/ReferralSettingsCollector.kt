/*
 * Collects the view model's referral state. An Available state turns its discount and currency
 * into a CurrencyAmount for the promo banner. A Failed state is logged with its throwable, and any
 * other state is ignored.
 */
package app.payment.finish

import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paymentfinish.PaymentFinishViewModel
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

class ReferralSettingsCollector(
    private val stateFlow: Flow<PaymentFinishViewModel.ReferralState>,
    private val fragment: PaymentFinishFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateFlow.collect(ReferralSettingsEmitter(fragment))
    }

    class ReferralSettingsEmitter(
        private val fragment: PaymentFinishFragment,
    ) : FlowCollector<PaymentFinishViewModel.ReferralState> {
        override suspend fun emit(value: PaymentFinishViewModel.ReferralState) {
            when (value) {
                is PaymentFinishViewModel.ReferralState.Available -> {
                    // The amount is built from the settings' discount number together with their
                    // own currency, so the banner receives both.
                    fragment.showReferralPromoBanner(
                        CurrencyAmount.fromNumber(
                            value.referralSettings.discount,
                            value.referralSettings.currency
                        )
                    )
                }

                is PaymentFinishViewModel.ReferralState.Failed -> {
                    // A failure is only logged under the fragment's tag; nothing on screen changes
                    // in this branch.
                    fragment.uiLogger.withTag(fragment.TAG).logError(
                        value.throwable,
                        "Error while receiving referral settings"
                    )
                }

                else -> {}
            }
        }
    }
}
