/*
 * Wraps one of three row kinds chosen by the constructor: a subtitle string (type 0), a
 * subscription resource row (type 1) or a free-delivery promotion amount (type 2). The type code
 * drives getViewType, layoutId, onCreateViewBinding and onBindViewHolder in step. Each method
 * casts data and the binding to the kind that the type code implies, so changing one branch
 * without the others makes those casts fail at bind time. Subtitle rows are neither selectable nor
 * clickable.
 */
package app.address3

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.binding.SimpleTextBinding
import app.binding.TextPairBinding3
import app.binding.TitleSubtitleBinding3
import formatting.AmountFormatter
import app.torbevan.TorbeVanSharedItem
import app.items.BaseItem
import app.profile.model.Charge
import app.ui.profile.MessageItem
import com.selronix.model.CurrencyAmount
import ua.obdavo.app.R
import androidx.viewbinding.ViewBinding

class ProfileDetailsItem private constructor(
    private val type: Int,
    private val data: Any,
    id: Int
) : BaseItem(id.toLong()) {


    constructor(subscription: MessageItem.ResourceItem): this(1, subscription, subscription.labelRes)
    /**
     * All subtitle rows share id -1 and all promotion rows share id 1. Resource rows take their
     * label resource as id.
     */
    constructor(subtitle: String): this(0, subtitle, -1)
    constructor(subscriptionPromotion: CurrencyAmount): this(2, subscriptionPromotion, 1)

    /**
     * Types 0 and 1 report fixed negative view types, while the promotion row uses its layout
     * resource id as its view type.
     */
    override fun getViewType(): Int =
        when(type) {
            0 -> -1
            1 -> -11
            else -> layoutId
        }

    override val isSelectable: Boolean
        get() = when(type) {
            0 -> false
            else -> (this as Any) !is TorbeVanSharedItem
        }


    override fun isClickable(): Boolean =
        when(type) {
            0 -> false
            else -> (this as Any) !is TorbeVanSharedItem
        }



    override fun onBindViewHolder(viewBinding: ViewBinding, position: Int) {
        when (type) {
            0 -> with((viewBinding as TextPairBinding3).subtitleText) { text = data as String }
            1 -> {

                val descriptionItem = data as MessageItem.ResourceItem
                with((viewBinding as TitleSubtitleBinding3)) {
                     val context = rootView.context
                    titleText.apply {
                        text = context.getString(descriptionItem.labelRes)

                        // With no icon, the compound drawables are left untouched, so a recycled
                        // view keeps whatever drawables it had before.
                        descriptionItem.iconRes?.let {
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                it,
                                0,
                                R.drawable.ic_chevron_small,
                                0
                            )
                        }
                    }
                    // A Charge.Discounted resource shows the active label, and any other resource
                    // shows the plain subscription label.
                    subtitleText.setText(
                        if (descriptionItem.resource is Charge.Discounted) R.string.profile_details_subscription_active_label
                        else R.string.profile_subscription_label
                    )

                }
            }
            else -> with((viewBinding as SimpleTextBinding)) {
                val context = root.context
                // The amount is formatted by AmountFormatter and passed as the format argument of
                // the banner string.
                textView.text =
                    context.getString(R.string.subscription_start_banner_free_delivery, AmountFormatter.format(data as CurrencyAmount, context))
            }
        }
    }

    override fun onCreateViewBinding(view: View): ViewBinding {
        when (type) {
            0 -> {
                // For a subtitle row the inflated root must itself be an AppCompatTextView, and
                // the same view fills both binding slots.
                view as AppCompatTextView
                return TextPairBinding3(view, view)
            }
            1 -> return TitleSubtitleBinding3.bind(view)
        }

        return SimpleTextBinding.bind(view)
    }


    override val layoutId: Int
        get() = when (type) {
            0 -> R.layout.item_address_title
            1 -> {
                R.layout.item_profile_details_subscription
            }
            else -> R.layout.item_subscription_promotion_details
        }

}
