/*
 * Renders the subscription payment card row from a loaded subscription state and sends its click
 * to the screen's navigation callbacks. bind fills the first line from the card, or with an
 * add-card prompt when there is none, and fills the second line with the formatted price.
 * isSubscribed is derived from the global status and decides both the chevron and whether the
 * first line is clickable. The click goes through PaymentMethodClickListener, which reads
 * presenter only when clicked, so bind(holder) may run before or after the view is bound.
 */
package ui.subscription

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.TwoLineBinding
import app.payment.CardBrand
import app.profile.model.SupplierStatus
import app.ui.base.EpoxyHolderBase
import com.xwray.groupie.viewbinding.BindableItem
import formatting.format
import navigation.callbacks.NavigationEvents
import navigation.callbacks.NavigationEventsProvider
import subscription2.SubscriptionState
import ua.obdavo.app.R
import ua.obdavo.domain.models.CreditCard

class PaymentMethodItem(
    val paymentInfo: SubscriptionState.Loaded,
) : BindableItem<TwoLineBinding>(5), NavigationEventsProvider {

    /**
     * The screen that handles this item's click.
     */
    override fun bind(holder: NavigationEvents) {
        presenter = holder
    }

    override fun bind(viewBinding: TwoLineBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.run {
            val creditCard: CreditCard? = paymentInfo.subscriptionCard
            when {
                creditCard == null -> {
                    firstText.text = context.getString(R.string.add_card_title)
                    firstText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus, 0)
                }
                else -> {
                    // A null or blank pan gives empty text. Otherwise the first four characters
                    // and the last character go into the format resource. Every "*" or "X" in the
                    // result becomes the U+2022 bullet, including any that come from the resource
                    // itself. For "4111XXXXXXXX1234" the arguments are "4111" and "4".
                    // substring(0, 4) needs a pan of at least four characters.
                    firstText.text = creditCard.pan
                        ?.takeIf { it.isNotBlank() }
                        ?.let { pan ->
                            val resources = root.resources
                            val lastSymbol = pan.substring(pan.length - 1, pan.length)
                            val firstDigits = pan.substring(0, 4)
                            return@let resources.getString(
                                R.string.order_review_credit_card_pan_format,
                                firstDigits,
                                lastSymbol
                            )
                                .replace("*", Char(0x2022).toString())
                                .replace("X", Char(0x2022).toString())
                        }.orEmpty()
                    firstText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        when (creditCard.paymentSystem) {
                            CardBrand.VISA -> R.drawable.ic_payment_visa
                            CardBrand.MASTERCARD -> R.drawable.ic_payment_mastercard
                            CardBrand.MAESTRO -> R.drawable.ic_payment_maestro
                        },
                        0,
                        if (isSubscribed) R.drawable.ic_chevron_small else 0,
                        0
                    )
                }
            }
            secondText.text = context.getString(
                R.string.subscription_start_card_info,
                paymentInfo.subscriptionPrice.format(context)
            )
            // Clearing the listener when not subscribed keeps a reused view from firing the click
            // set by an earlier bind.
            if (isSubscribed) {
                firstText.setOnClickListener(PaymentMethodClickListener(this@PaymentMethodItem))
            } else {
                firstText.setOnClickListener(null)
            }
        }
    }

    override fun initializeViewBinding(view: View): TwoLineBinding {
        // missingId always holds the id being looked up, so the exception names the first child
        // that is absent. For example, it names the header id when only the details view was
        // found. The root must be a LinearLayout, or the cast throws.
        var missingId = R.id.tv_subscription_payment_details
        val paymentDetails = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (paymentDetails != null) {
            missingId = R.id.tv_subscription_payment_header
            val paymentHeader = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (paymentHeader != null) {
                return TwoLineBinding(view as LinearLayout, paymentDetails, paymentHeader)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    val isSubscribed get() = paymentInfo.globalSubscriptionStatus == SupplierStatus.ACTIVE

    var presenter: NavigationEvents? = null

    override fun getLayout(): Int = R.layout.item_subscription_payment_method
}
