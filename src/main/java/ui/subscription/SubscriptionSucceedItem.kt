/*
 * Builds the success summary card shown after subscribing. It has a line describing the payment
 * and a line pointing to the profile, which is a tappable link unless the subscription came from a
 * promotion. bind reads everything from the loaded state. The link calls ProfileLinkHandler, which
 * reads presenter only when tapped, so the screen's bind(holder) just has to happen before the
 * user taps. initializeViewBinding checks seven child views before building the binding.
 */
package ui.subscription

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.TwoTextCardBinding
import app.ui.base.EpoxyHolderBase
import app.ui.extensions.setLinkSpannable
import com.xwray.groupie.viewbinding.BindableItem
import formatting.format
import navigation.callbacks.NavigationEvents
import navigation.callbacks.NavigationEventsProvider
import subscription2.SubscriptionState
import ua.obdavo.app.R

class SubscriptionSucceedItem(
    val paymentInfo: SubscriptionState.Loaded,
) : BindableItem<TwoTextCardBinding>(10),
    NavigationEventsProvider {

    /**
     * The screen that handles this item's links.
     */
    override fun bind(holder: NavigationEvents) {
        presenter = holder
    }

    override fun bind(viewBinding: TwoTextCardBinding, position: Int) {
        with(viewBinding) {
            val context = root.context
            val price = paymentInfo.subscriptionPrice.format(context)

            // The format gets the price, the card brand's name and the pan's last four characters.
            // takeLast returns the whole pan when it is shorter, so "12" stays "12". A missing
            // card or pan gives empty strings in both places.
            firstText.text = context.getString(
                R.string.subscription_new_user_success_additional_info_subscription_payment,
                price,
                paymentInfo.subscriptionCard?.paymentSystem?.name.orEmpty(),
                paymentInfo.subscriptionCard?.pan?.takeLast(4).orEmpty()
            )
            // Promotion subscriptions get the same sentence as plain text with no click handling.
            // The profile part is read with getText and passed in as a format argument.
            if (paymentInfo.fromPromotion) {
                secondText.text = context.getString(
                    R.string.subscription_new_user_success_additional_info_subscription_details,
                    context.getText(R.string.subscription_new_user_success_additional_info_subscription_details_profile)
                )
            } else {
                // setLinkSpannable gets the whole sentence resource and the profile part resource,
                // with asArgument true and no underline. Tapping the part calls ProfileLinkHandler
                // for this item.
                secondText.setLinkSpannable(
                    allRes = R.string.subscription_new_user_success_additional_info_subscription_details,
                    partRes = R.string.subscription_new_user_success_additional_info_subscription_details_profile,
                    asArgument = true,
                    underline = false,
                    onClick = ProfileLinkHandler(this@SubscriptionSucceedItem),
                )
            }
        }
    }

    override fun initializeViewBinding(view: View): TwoTextCardBinding {
        // Each lookup sets missingId first, checking three icons and then four texts, so a missing
        // child is reported by its own resource name. The root must be a ConstraintLayout.
        var missingId = R.id.iv_subscription_succeed_description1
        val firstIcon = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (firstIcon != null) {
            missingId = R.id.iv_subscription_succeed_description2
            val secondIcon = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (secondIcon != null) {
                missingId = R.id.iv_subscription_succeed_description3
                val thirdIcon = ViewBindings.findChildViewById<ImageView>(view, missingId)
                if (thirdIcon != null) {
                    missingId = R.id.tv_subscription_succeed_description1
                    val firstDescription = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (firstDescription != null) {
                        missingId = R.id.tv_subscription_succeed_description2
                        val secondDescription = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (secondDescription != null) {
                            missingId = R.id.tv_subscription_succeed_description3
                            val thirdDescription = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (thirdDescription != null) {
                                missingId = R.id.tv_subscription_succeed_description_title
                                val descriptionTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (descriptionTitle != null) {
                                    return TwoTextCardBinding(
                                        view as ConstraintLayout,
                                        firstIcon,
                                        secondIcon,
                                        thirdIcon,
                                        firstDescription,
                                        secondDescription,
                                        thirdDescription,
                                        descriptionTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Set by bind(holder) and read at tap time by ProfileLinkHandler; while it is null, taps do
     * nothing.
     */
    var presenter: NavigationEvents? = null

    override fun getLayout(): Int = R.layout.item_subscription_succeed_description
}
