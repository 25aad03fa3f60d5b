/*
 * Turns each SubscriptionEvent into a UI effect on the subscription details fragment. Card
 * requests and cancellation navigate through navigateIfCurrent with the
 * subscriptionDetailsFragment destination id. Errors are logged to analytics and then shown in a
 * bottom dialog, and Reset shows a success snackbar. It runs one event at a time inside
 * CollectSubscriptionEvents and calls requireContext and requireActivity, so the fragment has to
 * be attached while events arrive.
 */
package app.subscription.navigation

import app.menu.Event
import apiexception.IllegalStateErrorWrapper
import app.cart2.FragmentArguments
import app.ui.bottomdialog.BottomDialogFragment
import app.ui.bottomdialog.BottomDialogParams
import kotlinx.coroutines.flow.FlowCollector
import app.snackbar.SuccessSnackbar
import subscription2.SubscriptionEvent
import subscription2.SubscriptionEvent.AddPaymentCard
import subscription2.SubscriptionEvent.ToCancellationReason
import subscription2.SubscriptionEvent.Reset
import subscription2.SubscriptionEvent.SubscriptionError
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment

internal class SubscriptionEventCollector(
    private val fragment: SubscriptionDetailsFragment,
) : FlowCollector<SubscriptionEvent> {

    override suspend fun emit(value: SubscriptionEvent) {
        when (value) {
            is AddPaymentCard -> {
                // Present stripeDetails routes to the Stripe card screen; without them the generic
                // add-card screen receives the card verification data instead.
                if (value.stripeDetails != null) {
                    fragment.navigateIfCurrent(
                        R.id.subscriptionDetailsFragment,
                        ToAddStripeCard(
                            paymentStripe = value.stripeDetails,
                        )
                    )
                } else {
                    fragment.navigateIfCurrent(
                        R.id.subscriptionDetailsFragment,
                        ToAddCard(
                            cardVerification = value.cardVerificationCreate,
                            replaceCard = 0L,
                        )
                    )
                }
            }

            is SubscriptionError -> {
                // Logs before the dialog is shown; error_reason falls back to an empty string when
                // the error or its message is null, and error_after is resumed for a resubscribe
                // attempt, new_payment otherwise.
                fragment.logSubscription.analytics.onResult(
                    Event(
                        "view_payment_error_subscription", mapOf(
                            "error_reason" to (value.error?.message ?: ""),
                            "error_after" to if (value.resubscribe) {
                                "resumed"
                            } else {
                                "new_payment"
                            },
                        )
                    )
                )
                val context = fragment.requireContext()
                // An IllegalStateErrorWrapper gets the lost-connection title and text; any other
                // error, including null, gets the decline title with its message, or an empty
                // string, formatted into the body.
                val newDialogParams = when (value.error) {
                    is IllegalStateErrorWrapper -> {
                        BottomDialogParams(
                            title = context.getString(R.string.subscription_lost_connection_error_title),
                            positiveText = context.getString(R.string.profile_details_subscrition_payment_decline_button),
                            description = context.getString(R.string.subscription_lost_connection_error_description)
                        )
                    }

                    else -> {
                        BottomDialogParams(
                            title = context.getString(R.string.profile_details_subscrition_payment_decline_title),
                            description = context.getString(
                                R.string.profile_details_subscrition_payment_decline_body_text,
                                value.error?.message ?: ""
                            ),
                            positiveText = context.getString(R.string.profile_details_subscrition_payment_decline_button)
                        )
                    }
                }
                // Passes the dialog params as a parcelable argument under dialog_data and sets all
                // three actions to null before showing the dialog in the fragment's child fragment
                // manager.
                BottomDialogFragment().apply {
                    FragmentArguments.addParcelableArgument(1, "dialog_data", newDialogParams, this)
                    positiveAction = null
                    negativeAction = null
                    cancelAction = null
                }.show(
                    fragment.childFragmentManager,
                    "OrderSelectFragment"
                )
            }

            is ToCancellationReason -> {
                // Forwards the subscription id carried by the event as the cancellation screen's
                // subId argument.
                fragment.navigateIfCurrent(
                    R.id.subscriptionDetailsFragment,
                    ToCancellationReasons(
                        subId = value.subscriptionId
                    )
                )
            }

            is Reset -> {
                // Anchors the snackbar to the activity window's root view rather than to the
                // fragment's own view.
                SuccessSnackbar.showSuccessResource(
                    view = fragment.requireActivity().window.decorView.rootView,
                    stringRes = R.string.subscription_renew_alert_success,
                )
                    .show()
            }
        }
    }
}
