/*
 * Click handler for the subscribe button that follows one of three paths, chosen from the state
 * captured when the handler was built: resume with no card, resume in the grace period, or log a
 * pay event and subscribe through the view model.
 */
package app.subscription.navigation

import android.view.View
import app.binding.ErrorListBinding
import app.menu.Event
import app.ui.shortDisable
import com.google.android.material.button.MaterialButton
import subscription2.SubscriptionState
import subscription2.SubscriptionStatus
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment

internal class PaySubscriptionClickListener(
    private val button: MaterialButton,
    private val fragment: SubscriptionDetailsFragment,
    binding: ErrorListBinding,
    private val state: SubscriptionState.Loaded
) : View.OnClickListener {

    override fun onClick(v: View) {
        button.shortDisable()
        // The missing-card check comes first, so a GRACE_PERIOD state with no card resumes with
        // false.
        if (state.subscriptionCard == null) {
            SubscriptionDetailsFragment.resumeSubscription(fragment, false)
        } else if (state.status == SubscriptionStatus.GRACE_PERIOD) {
            SubscriptionDetailsFragment.resumeSubscription(fragment, true)
        } else {
            // The analytics event reads the view model's current state, not the captured one; if
            // that is no longer Loaded, the click only disables the button.
            val loaded = fragment.viewModel.state.value as? SubscriptionState.Loaded
            if (loaded != null) {
                fragment.logSubscription.analytics.onResult(
                    Event(
                        "click_pay_subscription",
                        mapOf(
                            "subscription_id" to loaded.subscriptionId.toString(),
                            "subscription_price" to loaded.subscriptionPrice.amount.toPlainString(),
                            "currency" to loaded.subscriptionPrice.currency.code,
                        )
                    )
                )
                // The subscribe lambda runs inside the view model's launchBlock, only after the
                // event has been logged.
                fragment.viewModel.launchBlock { SubscribeSuspendLambda(fragment.viewModel)() }
            }
        }
    }
}
