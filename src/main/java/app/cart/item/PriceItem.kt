/*
 * Fills the cart's price summary block from prices, subscription state, a delivery-discount result
 * and an optional fee rule, setting row visibility, formatted amounts, banner texts and click
 * listeners on a BannerGridBinding. A group of private derived properties compares the order total
 * without delivery against the subscription's price threshold, and bind reads them to decide which
 * banners and rows appear. initializeViewBinding builds the binding by looking up each required
 * child view and throws if one is missing. bind(GiftItemsView) stores the callback that
 * bind(ViewBinding, position) later uses to report which free-delivery limit was shown, and unbind
 * clears the two click listeners that bind attaches.
 */
package app.cart.item

import android.graphics.Typeface
import android.text.Spanned
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.cart2.Prices
import app.cart2.SubscriptionData
import com.selronix.model.CurrencyAmount
import common.ItemVariationIds
import app.binding.BannerGridBinding
import app.menu.CalculatedDeliveryDiscount
import app.ui2.getBindingContext
import app.ui2.createSpannable
import fee.FeeRule
import formatting.format
import app.ui.base.EpoxyHolderBase
import limits.LimitType
import com.xwray.groupie.viewbinding.GroupieViewHolder
import app.cart.gift.GiftItemsPresenter
import app.cart.gift.GiftItemsView
import spans.CustomTypefaceSpan
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.NotificationBannerView
import viewholders.ItemViewHolder
import widgets.ColorScheme

/**
 * As a data class, equals and hashCode use only the seven constructor values, so the mutable
 * callback below does not affect equality; every instance passes the same fixed value -7L to
 * CartBaseItem.
 */
data class PriceItem(
    val isCutleryAllowed: Boolean,
    val prices: Prices,
    val subscriptionData: SubscriptionData,
    val deliveryDiscount: CalculatedDeliveryDiscount,
    val itemsCount: Int,
    val isRestaurant: Boolean,
    val fee: FeeRule?
) : CartBaseItem(-7L), GiftItemsPresenter {

    /**
     * Null until bind(GiftItemsView) runs; the limit report at the end of the view binding uses a
     * safe call, so it is silently skipped while this is null.
     */
    var callback: GiftItemsView? = null
    /**
     * True only when the subscription is available, the order total without delivery meets the
     * threshold and delivery is not done by the supplier; it shows labelOne and turns off the red
     * dynamic-delivery styling of labelFive.
     */
    private val subscriptionActive
        get() = subscriptionAvailable && orderAboveLimit && !subscriptionData.isDeliveryBySupplier
    /**
     * Available means active, not cancelled and not eligible for a free trial, so a cancelled
     * subscription makes both subscriptionActive and moneyLimitReached false.
     */
    private val subscriptionAvailable
        get() = !subscriptionData.isFreeTrialEligible && subscriptionData.isActive && !subscriptionData.isCancelledState
    /**
     * Checks isDiscountable and the threshold, but not subscriptionAvailable, so it can be true
     * for an inactive subscription; comparing with false is the same as negating the non-null
     * Boolean.
     */
    private val onlyRestaurantLimitReached: Boolean
        get() = subscriptionData.isDiscountable && orderAboveLimit == false
    /**
     * Complements the property above: whenever isDiscountable is true, exactly one of
     * onlyRestaurantLimitReached and partnerLimitReached holds, depending on orderAboveLimit.
     */
    private val partnerLimitReached: Boolean
        get() = subscriptionData.isDiscountable && orderAboveLimit == true
    /**
     * The comparison is inclusive and goes through Double; with a total without delivery of 300.00
     * and a subscription price of 300, the order counts as above the limit.
     */
    private val orderAboveLimit: Boolean
        get() = prices.totalWithoutDelivery.amount.toDouble() >= subscriptionData.price
    /**
     * Can be true together with onlyRestaurantLimitReached when the subscription is discountable
     * and the order is below the threshold; the two when blocks in bind resolve that overlap in
     * different orders.
     */
    private val moneyLimitReached: Boolean
        get() = subscriptionAvailable && !orderAboveLimit

    /**
     * Writes an empty string for a null amount or one equal to CurrencyAmount.XXX_ZERO instead of
     * a formatted zero, and always assigns text, so a reused view never keeps a previous item's
     * amount.
     */
    private fun setPriceText(priceTextView: AppCompatTextView, amount: CurrencyAmount?) {
        with(priceTextView) {
            val formattedAmount = amount
                ?.takeIf { it != CurrencyAmount.XXX_ZERO }
                ?.let { it.format(context) }
            text = formattedAmount ?: ""
        }
    }

    /**
     * Stores the holder as the callback used for the free-delivery limit report; that report only
     * reaches a holder stored here before the view binding runs.
     */
    override fun bind(holder: GiftItemsView) {
        this.callback = holder
    }

    /**
     * Removes the listeners that bind attaches to labelTwo and labelFourteen, so the reused views
     * no longer point at this item; the cast requires the holder to carry a BannerGridBinding.
     */
    override fun unbind(holder: GroupieViewHolder<ViewBinding>) {
        (holder.binding as BannerGridBinding).apply {
            labelTwo.setOnClickListener(null)
            labelFourteen.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    override fun bind(binder: ViewBinding, position: Int) {
        val isCutleryVisible = isCutleryAllowed
        // Bonuses use a strict greater-than-zero check while discounts and bag tax use isZero, so
        // a negative bonus amount also hides its row pair.
        val isUsedBonusesVisible = prices.bonusesUsed > CurrencyAmount.XXX_ZERO
        val isUsedDiscountsVisible = !prices.discountUsed.isZero()
        val isPriceTrialVisible = subscriptionData.isFreeTrialEligible
        val isBagTaxVisible = !prices.bagTax.isZero()

        (binder as BannerGridBinding).apply {
            // Each visibility flag is applied to a pair of views, a value and its title, so both
            // appear or disappear together.
            labelThree.isVisible = isCutleryVisible
            labelFour.isVisible = isCutleryVisible

            labelTwelve.isVisible = isUsedBonusesVisible
            labelTen.isVisible = isUsedBonusesVisible

            labelEight.isVisible = isUsedDiscountsVisible
            labelNine.isVisible = isUsedDiscountsVisible

            // A free-trial-eligible user still does not see this label when delivery is done by
            // the supplier.
            labelTwo.isVisible =
                isPriceTrialVisible && !subscriptionData.isDeliveryBySupplier
            labelOne.isVisible = subscriptionActive

            // The subscription block is a candidate for display whenever any one of the three
            // limit conditions holds.
            val isFeeBlockShown = onlyRestaurantLimitReached || moneyLimitReached ||
                    partnerLimitReached
            // False when there is no fee rule, so a null fee can never show the warning banner or
            // hide the subscription banner.
            val isFeeErrorShown = fee?.requiresWarning(prices.baseAmount) == true
            // The fee warning takes precedence: when it is shown, secondBanner stays hidden even
            // if a limit is reached, a delivery price is charged and the subscription is not
            // cancelled.
            secondBanner.isVisible = isFeeBlockShown && !prices.deliveryPrice.isZero() &&
                    !subscriptionData.isCancelledState && !isFeeErrorShown
            // The cancelled state shows its own banner, and it also hides secondBanner through the
            // condition above.
            fourthBanner.isVisible = subscriptionData.isCancelledState
            thirdBanner.isVisible = isFeeErrorShown

            labelSix.isVisible = isBagTaxVisible
            labelSeven.isVisible = isBagTaxVisible

            // Local copy of the constructor value, read by the firstBanner visibility check and
            // its text below.
            val deliveryDiscount = deliveryDiscount
            // A null needForDiscount counts as 0.0 and hides the banner; with needForDiscount at
            // 50 and no limit condition the banner shows, while any limit condition hides it, so
            // it never appears alongside a limit message.
            firstBanner.isVisible = (deliveryDiscount.needForDiscount?.amount?.toDouble() ?: 0.0) > 0 &&
                    deliveryDiscount.needForDiscount != CurrencyAmount.XXX_ZERO &&
                    !onlyRestaurantLimitReached && !moneyLimitReached && !partnerLimitReached

            setPriceText(labelEleven, prices.orderPrice)
            setPriceText(labelThree, prices.cutleryTotalPrice)
            // Bonuses and discounts are negated so they read as deductions; a bonus of 20 is
            // displayed as the formatted amount of -20.
            setPriceText(labelTwelve, prices.bonusesUsed.negate())
            setPriceText(labelEight, prices.discountUsed.negate())
            setPriceText(labelFifteen, prices.total)
            setPriceText(labelFive, prices.deliveryPrice)
            // The red highlight marks a dynamically priced delivery, but only while the
            // subscription is not active; an active subscription always gets the plain styling.
            if (prices.appliedDynamicDeliveryPrice && !subscriptionActive) {
                labelFive.apply {
                    setBackgroundResource(R.drawable.rounded_rect_solid_4)
                    backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.additionalRed_50
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.additionalRed_700
                        )
                    )
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_flash_rounded
                        ),
                        null,
                        null,
                        null
                    )
                }
            } else {
                // Resets the background, text colour and start drawable, because a reused view
                // would otherwise keep the red styling from an earlier bind.
                labelFive.apply {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_800
                        )
                    )
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
            }

            setPriceText(labelSix, prices.bagTax)

            // firstBanner gets its text and icon on every bind, even when the visibility check
            // above has hidden it.
            firstBanner.run {
                withType(ColorScheme.SecondaryScheme)
                rootView.context.run {
                    // A null or zero priceDiscount selects the free-delivery text with only the
                    // amount still needed; otherwise the text carries both the needed amount and
                    // the discount.
                    val discount = deliveryDiscount.priceDiscount
                    withText(
                        if (discount == null || discount.isZero()) {
                            getString(
                                R.string.cart_details_banner_free_delivery,
                                deliveryDiscount.needForDiscount?.format(this)
                            )
                        } else {
                            getString(
                                R.string.cart_details_banner_delivery_discount,
                                deliveryDiscount.needForDiscount?.format(this),
                                discount?.let { it.format(this) })
                        }
                    )
                }
                endIconResId = R.drawable.ic_delivary_with_circle_bg
                applyBanner()
            }
            when {
                // Branches are tried in order, so when both moneyLimitReached and
                // onlyRestaurantLimitReached hold, the threshold text wins; each branch yields an
                // ItemVariationIds pair of full text and the part to emphasise.
                moneyLimitReached -> {
                    secondBanner.run {
                        // Builds the threshold amount from the subscription price in the currency
                        // of the order total, so the text shows the same currency as the total.
                        val price =
                            CurrencyAmount.fromNumber(
                                subscriptionData.price,
                                prices.total.currency
                            )
                        val priceString = price.format(context)
                        context.run {
                            ItemVariationIds(
                                getString(R.string.cart_details_rocket_plus_banner_orders_over, priceString),
                                priceString
                            )
                        }
                    }
                }
                // Yields the full text and the word inside it that gets emphasised; the partner
                // branch below produces the same pair.
                onlyRestaurantLimitReached -> {
                    secondBanner.run {
                        val onlyRestaurantsWord = context.getString(R.string.cart_details_rocket_plus_banner_only_restaurants_word)
                        ItemVariationIds(
                            context.getString(
                                R.string.cart_details_rocket_plus_banner_only_restaurants,
                                onlyRestaurantsWord
                            ),
                            onlyRestaurantsWord
                        )
                    }
                }
                partnerLimitReached -> {
                    secondBanner.run {
                        val onlyRestaurantsWord = context.getString(R.string.cart_details_rocket_plus_banner_only_restaurants_word)
                        ItemVariationIds(
                            context.getString(
                                R.string.cart_details_rocket_plus_banner_only_restaurants,
                                onlyRestaurantsWord
                            ),
                            onlyRestaurantsWord
                        )
                    }
                }
                else -> null
            }?.run {
                // Runs only when one of the branches above produced a pair; with no limit
                // condition, secondBanner keeps whatever text and style it already had and is
                // hidden by the visibility check.
                val (text: String, highlightedText: String) = this
                // The range covers the first occurrence of the highlighted part; a part of length
                // 6 found at index 20 gives the range 20 to 26.
                val startRedTxt = text.indexOf(highlightedText)
                val endRedTxt = startRedTxt + highlightedText.length
                // The result is nullable, so the bold span below is only applied when a spannable
                // was created.
                val spannable = createSpannable(secondBanner.context, text, startRedTxt, endRedTxt)
                val boldFont = Typeface.create(
                    ResourcesCompat.getFont(
                        secondBanner.context,
                        R.font.roboto_medium
                    ), Typeface.BOLD
                )
                // The bold Roboto Medium face covers the same range as the coloured part from
                // createSpannable.
                spannable?.setSpan(CustomTypefaceSpan(boldFont), startRedTxt, endRedTxt,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                // The yellow scheme, text and icon are set before applyBanner is called at the
                // end.
                secondBanner.withType(ColorScheme.ColorSchemeVariant.YellowVariant)
                secondBanner.withText(spannable!!.toString())
                secondBanner.endIconResId = R.drawable.ic_subscription_msg
                secondBanner.applyBanner()
            }

            // Copying the fee to a local value lets the when branches below smart-cast it to each
            // rule type.
            val feeInfo = fee
            // Both fee rows start hidden on every bind, and only a SmallOrderFee whose rule
            // applies to the base amount shows them again.
            labelFourteen.isVisible = false
            labelThirteen.isVisible = false
            when (feeInfo) {
                is FeeRule.MinOrderAmountRule -> {
                    // thirdBanner's visibility was already set from requiresWarning; this branch
                    // only supplies its text, choosing the restaurant or store wording from
                    // isRestaurant.
                    val amount = feeInfo.amount.format(getBindingContext())
                    val hint = when {
                        isRestaurant -> getBindingContext().getString(
                            R.string.cart_details_min_order_amount_restaurant_alert,
                            amount
                        )
                        else -> getBindingContext().getString(
                            R.string.cart_details_min_order_amount_store_alert,
                            amount
                        )
                    }
                    thirdBanner.withText(hint)
                    thirdBanner.applyBanner()
                }
                is FeeRule.SmallOrderFee -> {
                    // The click listener is attached even when appliesTo is false and the row
                    // stays hidden; unbind removes it again.
                    labelFourteen.isVisible = feeInfo.appliesTo(prices.baseAmount)
                    labelFourteen.setOnClickListener(ItemPayloadClickListener(this@PriceItem, feeInfo))
                    labelThirteen.isVisible = feeInfo.appliesTo(prices.baseAmount)
                    labelThirteen.text =
                        feeInfo.amount.format(getBindingContext())
                }
                else -> Unit
            }
            // Attached on every bind whether or not labelTwo is visible, and removed in unbind.
            labelTwo.setOnClickListener(ItemActionClickListener(this@PriceItem))

            // The order differs from the banner text choice above: when onlyRestaurantLimitReached
            // and moneyLimitReached both hold, the banner shows the threshold text while BOTH is
            // reported here.
            val limitReached = when {
                onlyRestaurantLimitReached ->
                    LimitType.BOTH
                partnerLimitReached ->
                    LimitType.PARTNER_LIMIT
                moneyLimitReached ->
                    LimitType.MONEY_LIMIT
                else -> null
            }

            // The report is sent on every bind in which a limit condition holds, so binding the
            // same item again reports it again.
            if (limitReached != null) {
                callback?.onFreeDeliveryRulesShown(
                    subscriptionId = subscriptionData.subscriptionState.period,
                    price = prices.totalWithoutDelivery,
                    quantity = itemsCount,
                    popupType = limitReached
                )
            }
        }
    }

    /**
     * Looks up 23 required child views by id, each nested inside the previous lookup, and passes
     * them positionally, so their order must match the BannerGridBinding constructor's parameters.
     */
    override fun initializeViewBinding(rootView: View): ViewBinding {
        // The first missing view stops the chain with a NullPointerException naming its resource
        // id; the root view must also be a ConstraintLayout, or the cast fails.
        val id = ViewBindings.findChildViewById<Barrier>(rootView, R.id.barrier_total_price)?.let {
            ViewBindings.findChildViewById<NotificationBannerView>(rootView, R.id.cl_delivery_discount_msg)?.let { it2 ->
                ViewBindings.findChildViewById<NotificationBannerView>(rootView, R.id.cl_subscription_msg)?.let { it3 ->
                    ViewBindings.findChildViewById<NotificationBannerView>(rootView, R.id.fee_warning)?.let { it4 ->
                        ViewBindings.findChildViewById<NotificationBannerView>(rootView, R.id.ll_subscription_error)?.let { it5 ->
                            ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_cart_price_subscription_active)?.let { it6 ->
                                ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_cart_price_subscription_not_active)?.let { it7 ->
                                    ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_cutlery_price)?.let { it8 ->
                                        ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_cutlery_price_title)?.let { it9 ->
                                            ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_delivery_price)?.let { it10 ->
                                                ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_delivery_price_title)?.let { it11 ->
                                                    ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_order_cart_bag_tax)?.let { it12 ->
                                                        ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_order_cart_bag_tax_title)?.let { it13 ->
                                                            ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_order_cart_discount)?.let { it14 ->
                                                                ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_order_cart_discount_title)?.let { it15 ->
                                                                    ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_order_discount_title)?.let { it16 ->
                                                                        ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_order_price)?.let { it17 ->
                                                                            ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_order_price_title)?.let { it18 ->
                                                                                ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_order_promo_discount)?.let { it19 ->
                                                                                    ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_order_small_order_fee)?.let { it20 ->
                                                                                        ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_order_small_order_fee_title)?.let { it21 ->
                                                                                            ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_total_price)?.let { it22 ->
                                                                                                ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_total_price_title)?.let { it23 ->
                                                                                                    BannerGridBinding(
                                                                                                        rootView as ConstraintLayout, it, it2, it3,
                                                                                                        it4, it5, it6, it7, it8, it9, it10, it11,
                                                                                                        it12, it13, it14, it15, it16, it17, it18,
                                                                                                        it19, it20, it21, it22, it23
                                                                                                    )
                                                                                                } ?: throw NullPointerException(
                                                                                                    "Missing required view with ID: ${rootView.resources.getResourceName(
                                                                                                        R.id.tv_total_price_title)}"
                                                                                                )
                                                                                            } ?: throw NullPointerException(
                                                                                                "Missing required view with ID: ${rootView.resources.getResourceName(
                                                                                                    R.id.tv_total_price)}"
                                                                                            )
                                                                                        } ?: throw NullPointerException(
                                                                                            "Missing required view with ID: ${rootView.resources.getResourceName(
                                                                                                R.id.tv_order_small_order_fee_title)}"
                                                                                        )
                                                                                    } ?: throw NullPointerException(
                                                                                        "Missing required view with ID: ${rootView.resources.getResourceName(
                                                                                            R.id.tv_order_small_order_fee)}"
                                                                                    )
                                                                                } ?: throw NullPointerException(
                                                                                    "Missing required view with ID: ${rootView.resources.getResourceName(
                                                                                        R.id.tv_order_promo_discount)}"
                                                                                )
                                                                            } ?: throw NullPointerException(
                                                                                "Missing required view with ID: ${rootView.resources.getResourceName(
                                                                                    R.id.tv_order_price_title)}"
                                                                            )
                                                                        } ?: throw NullPointerException(
                                                                            "Missing required view with ID: ${rootView.resources.getResourceName(
                                                                                R.id.tv_order_price)}"
                                                                        )
                                                                    } ?: throw NullPointerException(
                                                                        "Missing required view with ID: ${rootView.resources.getResourceName(
                                                                            R.id.tv_order_discount_title)}"
                                                                    )
                                                                } ?: throw NullPointerException(
                                                                    "Missing required view with ID: ${rootView.resources.getResourceName(
                                                                        R.id.tv_order_cart_discount_title)}"
                                                                )
                                                            } ?: throw NullPointerException(
                                                                "Missing required view with ID: ${rootView.resources.getResourceName(
                                                                    R.id.tv_order_cart_discount)}"
                                                            )
                                                        } ?: throw NullPointerException(
                                                            "Missing required view with ID: ${rootView.resources.getResourceName(
                                                                R.id.tv_order_cart_bag_tax_title)}"
                                                        )
                                                    } ?: throw NullPointerException(
                                                        "Missing required view with ID: ${rootView.resources.getResourceName(
                                                            R.id.tv_order_cart_bag_tax)}"
                                                    )
                                                } ?: throw NullPointerException(
                                                    "Missing required view with ID: ${rootView.resources.getResourceName(
                                                        R.id.tv_delivery_price_title)}"
                                                )
                                            } ?: throw NullPointerException(
                                                "Missing required view with ID: ${rootView.resources.getResourceName(
                                                    R.id.tv_delivery_price)}"
                                            )
                                        } ?: throw NullPointerException(
                                            "Missing required view with ID: ${rootView.resources.getResourceName(
                                                R.id.tv_cutlery_price_title)}"
                                        )
                                    } ?: throw NullPointerException(
                                        "Missing required view with ID: ${rootView.resources.getResourceName(
                                            R.id.tv_cutlery_price)}"
                                    )
                                } ?: throw NullPointerException(
                                    "Missing required view with ID: ${rootView.resources.getResourceName(
                                        R.id.tv_cart_price_subscription_not_active)}"
                                )
                            } ?: throw NullPointerException(
                                "Missing required view with ID: ${rootView.resources.getResourceName(
                                    R.id.tv_cart_price_subscription_active)}"
                            )
                        } ?: throw NullPointerException(
                            "Missing required view with ID: ${rootView.resources.getResourceName(
                                R.id.ll_subscription_error)}"
                        )
                    } ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(
                            R.id.fee_warning)}"
                    )
                } ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(
                        R.id.cl_subscription_msg)}"
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(
                    R.id.cl_delivery_discount_msg)}"
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(
                R.id.barrier_total_price)}"
        )
   // A binding is only returned once every lookup has succeeded; no partial binding is ever
   // produced.
   return id
}

    /**
     * The layout inflated for this item must contain every id looked up in initializeViewBinding,
     * or binding creation throws.
     */
    override fun getLayout(): Int = R.layout.item_cart_price
}
