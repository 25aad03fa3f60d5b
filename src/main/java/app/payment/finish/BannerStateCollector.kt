/*
 * Collects triples of strings into the promo screen, where each emission fills three text views
 * and decides whether the referral banner is visible. The collector is a suspend function that
 * takes a scope, so the caller runs it inside a coroutine. The nested emitter holds the fragment
 * and does the view work.
 */
package app.payment.finish

import android.view.View
import app.binding.PromoScreenBinding
import app.menu.Event
import app.payment2.StringTriple
import app.ui.extensions.setTextOrHide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paymentfinish.PaymentFinishViewModel
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

class BannerStateCollector(
    private val stateFlow: Flow<StringTriple>,
    private val fragment: PaymentFinishFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateFlow.collect(BannerStateEmitter(fragment))
    }

    class BannerStateEmitter(
        private val fragment: PaymentFinishFragment,
    ) : FlowCollector<StringTriple> {

        override suspend fun emit(pair: StringTriple) {
            (fragment.requireBinding as PromoScreenBinding).run {
                textExplanation.setTextOrHide(pair.first)
                textEstimateLabel.setTextOrHide(pair.second)
                textEstimate.setTextOrHide(pair.third)
                // The banner follows the referral state's current value at the moment of each
                // emission and does not subscribe to it. Any state other than Available, or
                // settings that are null, hide the banner.
                val state = fragment.viewModel.referralState.value
                    as? PaymentFinishViewModel.ReferralState.Available
                val referralSettings = state?.referralSettings
                referralBanner.root.visibility = if (referralSettings != null) View.VISIBLE else View.GONE
                // The banner view event is logged on every emission that finds settings, so
                // repeated triples log it again each time.
                if (referralSettings != null) {
                    fragment.viewModel.refPromoAnalytics.apply {
                        analytics.onResult(Event("view_get_discount_banner_payment_finish", emptyMap()))
                    }
                }
            }
        }
    }
}
