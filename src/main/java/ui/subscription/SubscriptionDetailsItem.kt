/*
 * Fills the active-subscription details card with the price, the next payment or expiry date, and
 * a status-dependent title, badge and icon. Groupie builds the binding once through
 * initializeViewBinding, which checks six required child views. bind then writes the constructor
 * values into that binding. The item has no callbacks and no mutable state.
 */
package ui.subscription

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.CardContentBinding
import app.profile.model.SubscriptionStatus
import app.ui2.formatLocalDate
import com.selronix.model.CurrencyAmount
import com.xwray.groupie.viewbinding.BindableItem
import formatting.format
import java.util.Date
import ua.obdavo.app.R

class SubscriptionDetailsItem(
    val subscriptionPrice: CurrencyAmount,
    val nextPaymentDate: Date?,
    val status: SubscriptionStatus?,
) :
    BindableItem<CardContentBinding>(2) {

    override fun bind(viewBinding: CardContentBinding, position: Int) {
        with(viewBinding) {
            priceText.text = subscriptionPrice.format(root.context)
            // formatLocalDate is given "/" and true as arguments; a null date shows "-" instead.
            subtitleText.text = nextPaymentDate?.formatLocalDate("/", true) ?: "-"
            // ACTIVE and GRACE_PERIOD share the badge and the checkmark but differ in title.
            // RETRY_PERIOD uses the paused badge and the exclamation icon. For a null or any other
            // status, the title, badge and image are left as they were, either from the layout or
            // from an earlier bind of a reused view.
            when (status) {
                SubscriptionStatus.ACTIVE -> {
                    titleText.setText(R.string.subscription_subscribed_user_banner_next_payment)
                    badgeText.setText(R.string.subscription_subscribed_user_banner_title)
                    image.setImageResource(R.drawable.ic_checkmark_transparent)
                }
                SubscriptionStatus.GRACE_PERIOD -> {
                    titleText.setText(R.string.subscription_subscribed_user_banner_expiration_date_title)
                    badgeText.setText(R.string.subscription_subscribed_user_banner_title)
                    image.setImageResource(R.drawable.ic_checkmark_transparent)
                }
                SubscriptionStatus.RETRY_PERIOD -> {
                    titleText.setText(R.string.subscription_subscribed_user_banner_expiration_date_title)
                    badgeText.setText(R.string.subscription_subscribed_user_paused)
                    image.setImageResource(R.drawable.ic_exclamation_white_alpha)
                }
                else -> {

                }
            }
        }
    }

    override fun initializeViewBinding(view: View): CardContentBinding {
        // Looks up the six children in a fixed order and updates missingId before each lookup, so
        // the exception names the first one that is absent. The root must be a ConstraintLayout,
        // or the cast throws ClassCastException.
        var missingId = R.id.iv_subscription_status_icon
        val statusIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (statusIcon != null) {
            missingId = R.id.tv_subscription_next_date_title
            val nextDateTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (nextDateTitle != null) {
                missingId = R.id.tv_subscription_next_date_value
                val nextDateValue = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (nextDateValue != null) {
                    missingId = R.id.tv_subscription_status_amount_title
                    val amountTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (amountTitle != null) {
                        missingId = R.id.tv_subscription_status_amount_value
                        val amountValue = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (amountValue != null) {
                            missingId = R.id.tv_subscription_status_header
                            val statusHeader = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (statusHeader != null) {
                                return CardContentBinding(
                                    view as ConstraintLayout,
                                    statusIcon,
                                    nextDateTitle,
                                    nextDateValue,
                                    amountTitle,
                                    amountValue,
                                    statusHeader
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its full resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayout(): Int = R.layout.item_subscription_active_details
}
