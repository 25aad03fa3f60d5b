/*
 * Renders a supplier's short information card in a list: the title with an optional subscription
 * icon, filters, delivery time, delivery price, payment restriction, public offer text, an about
 * link, a dynamic price notice, a fee explanation and a promotion banner. onBindViewHolder fills
 * the NoticeListBinding created by onCreateViewBinding. It hands the banner to setupNoticeWidget,
 * which picks one message from the promotion, the card offer and the supplier's delivery flags.
 * Any two instances compare equal and share the constant hash and view type -2.
 */
package app.cart

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.NoticeListBinding
import app.cart.ItemClickListener
import app.cart.SupplierClickListener
import fee.FeeRule
import app.payment.Discount
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeDeliverySupplierPromotion
import app.promotion.Promotion
import app.ui.IconSpan
import app.items.BaseItem
import app.ui.extensions.setTextOrHide
import formatting.AmountFormatter
import widgets.ColorScheme
import app.ui.view.DashboardHost
import app.ui.view.DashboardScreen
import app.ui2.getBindingContext
import com.selronix.model.CurrencyAmount
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupportedPaymentType

class SupplierShortInfoItem(
    val supplier: Supplier,
    val promotion: Promotion?,
    val subscriptionEnabled: Boolean,
    val visaOffer: Discount?
) : BaseItem(-2), DashboardHost {

    /**
     * The layout inflated for this item, whose views NoticeListBinding.bind maps in
     * onCreateViewBinding.
     */
    override val layoutId: Int = R.layout.item_supplier_short_info

    override fun getViewType(): Int = -2

    override val isSelectable = false

    fun isDraggable() = false

    var holder: DashboardScreen? = null

    override fun bind(holder: DashboardScreen) {
        this.holder = holder
    }

    /**
     * Equality ignores supplier, promotion and flags: any other SupplierShortInfoItem is equal,
     * and hashCode returns the same -2 used as the view type, keeping equals and hashCode
     * consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is SupplierShortInfoItem

    override fun hashCode(): Int = -2

    override fun onCreateViewBinding(view: View): ViewBinding = NoticeListBinding.bind(view)

    /**
     * Several views are set on every path, such as tvDeliveryFeeOriginal in each price branch and
     * detailsOffer in both branches, so a binding reused from an earlier bind does not keep stale
     * text or visibility.
     */
    override fun onBindViewHolder(binding: ViewBinding, position: Int): Unit = with(binding as NoticeListBinding) {
        supplierTitle.text = buildSpannedString {
            append(supplier.title)
            // The icon appears only when subscriptions are enabled for this item and the supplier
            // offers them. A plain space separates it from the title, and a second space carries
            // the IconSpan as the character it draws over.
            if (subscriptionEnabled && supplier.subscriptionAvailable) {
                append(" ")
                val icon = IconSpan(getBindingContext(), R.drawable.ic_subscription_24)
                inSpans(icon) {
                    append(" ")
                }
            }

        }

        val filters = supplier.filters
        // Null filters produce an empty string; otherwise the titles are joined with commas, for
        // example "Pizza, Sushi".
        cyraNorFilters.setTextOrHide(
            filters?.joinToString(", ") { it.title as String } ?: ""
        )

        val minAverageDeliveryTime: Int? = supplier.minAverageDeliveryTime
        val maxAverageDeliveryTime: Int? = supplier.maxAverageDeliveryTime
        // Values of zero or less count as unset. Example: min 20 and max 40 give "20-40"; 30 and
        // 30 give "30"; max 45 with min null gives "45"; min 25 with max null falls through to
        // "60", because min alone has no branch.
        val delHrs: String = getBindingContext().run {
            val maxSet = maxAverageDeliveryTime != null && maxAverageDeliveryTime > 0
            val minSet = minAverageDeliveryTime != null && minAverageDeliveryTime > 0

            when {
                maxSet && minSet && minAverageDeliveryTime == maxAverageDeliveryTime -> minAverageDeliveryTime.toString()
                maxSet && minSet -> minAverageDeliveryTime.toString() + "-" + maxAverageDeliveryTime.toString()
                maxSet -> maxAverageDeliveryTime.toString()
                else -> "60"
            }
        }
        tvDeliveryTime.text = getBindingContext().getString(R.string.status_min_dynamic, delHrs)

        // Configures the promotion banner before the other delivery fields; it reads the same
        // promotion, card offer and supplier.
        setupNoticeWidget(promotion, visaOffer, supplier)

        // The container and its text follow the same flag, and the text is cleared when the
        // supplier does not deliver itself.
        deliveryContainer.isGone = !supplier.isDeliveryBySupplier()
        tvDelivery.text =
            if (supplier.isDeliveryBySupplier()) getBindingContext().getString(R.string.supplier_details_delivery_suppliers_couriers)
            else ""

        // The card offer is passed in so the supplier can pick the display variant. Each branch
        // sets tint, text colour, amount and start icon. Default is gray with no icon, Dynamic is
        // red with a flash icon, Promo adds a struck-through original price, and Subscription adds
        // a subscription icon.
        when (val deliveryPrice = supplier.getDisplayDeliveryPrice(visaOffer)) {
            is Supplier.DisplayDeliveryPrice.Default -> {
                tvDeliveryFeeOriginal.isGone = true
                with(tvDeliveryFee) {
                    backgroundTintList = ContextCompat.getColorStateList(context, R.color.gray_100)
                    setTextColor(ContextCompat.getColor(context, R.color.gray_800))
                    text = AmountFormatter.format(deliveryPrice.price, context)
                    // Clears any icon left by the Dynamic or Subscription branch on a reused view.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }
            is Supplier.DisplayDeliveryPrice.Dynamic -> {
                tvDeliveryFeeOriginal.isGone = true
                with(tvDeliveryFee) {
                    backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.additionalRed_50)
                    setTextColor(ContextCompat.getColor(context, R.color.additionalRed_700))
                    text = AmountFormatter.format(deliveryPrice.price, context)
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
            }

            is Supplier.DisplayDeliveryPrice.Promo -> {
                // Only the Promo variant shows the original price, struck through, next to the
                // reduced one.
                tvDeliveryFeeOriginal.isGone = false
                tvDeliveryFeeOriginal.text = buildSpannedString {
                    inSpans(StrikethroughSpan()) {
                        append(
                            AmountFormatter.format(
                                deliveryPrice.originalPrice,
                                getBindingContext()
                            )
                        )
                    }
                }

                with(tvDeliveryFee) {
                    backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.secondary_50)
                    setTextColor(ContextCompat.getColor(context, R.color.secondary_800))
                    text = AmountFormatter.format(deliveryPrice.price, context)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }

            }
            is Supplier.DisplayDeliveryPrice.Subscription -> {
                tvDeliveryFeeOriginal.isGone = true
                with(tvDeliveryFee) {
                    backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.secondary_50)
                    setTextColor(ContextCompat.getColor(context, R.color.secondary_800))
                    text = AmountFormatter.format(deliveryPrice.price, context)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_subscription_supplier_card
                        ),
                        null,
                        null,
                        null
                    )
                }
            }
        }

        val supportedPaymentType = supplier.supportedPaymentType
        // Only CashOnly and CardOnly show the payment row; any other type hides it and leaves the
        // text empty.
        paymentContainer.isVisible =
            supportedPaymentType in listOf(SupportedPaymentType.CashOnly, SupportedPaymentType.CardOnly)
        tvPayment.text = when (supportedPaymentType) {
            SupportedPaymentType.CardOnly -> getBindingContext().getString(R.string.supplier_details_payment_card)
            SupportedPaymentType.CashOnly -> getBindingContext().getString(R.string.cart_details_supplier_information_payment_method_exclusive_cash)
            else -> ""
        }

        val publicOfferInformation = supplier.publicOfferInformation
        // A null or blank offer hides the view; otherwise the HTML is rendered.
        if (publicOfferInformation.isNullOrBlank()) {
            detailsOffer.isGone = true
        } else {
            detailsOffer.isGone = false
            // On API 24 and later the overload taking flags is used with 0; older versions use the
            // deprecated single-argument form.
            @Suppress("DEPRECATION")
            detailsOffer.text =
                if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(publicOfferInformation, 0)
                else Html.fromHtml(publicOfferInformation)
            // Lets links inside the rendered HTML respond to taps.
            detailsOffer.movementMethod = LinkMovementMethod.getInstance()
        }

        // Only the exact value "shop" selects the store title; any other type selects the
        // restaurant and allergens title.
        val aboutResId = when (supplier.type) {
            "shop" -> R.string.supplier_information_store_title
            else -> R.string.supplier_details_about_restaurant_and_allergens_title
        }
        about.setText(aboutResId)
        // The listener receives this item and the same resource id shown as the label.
        about.setOnClickListener(ItemClickListener(this@SupplierShortInfoItem, aboutResId))

        val supplier: Supplier = supplier
        // The notice is visible only for suppliers with dynamic delivery pricing, but its click
        // listener is attached either way.
        llDynamicPriceNotice.isVisible = supplier.dynamicDeliveryPrice

        llDynamicPriceNotice.setOnClickListener(
            SupplierClickListener(
                this@SupplierShortInfoItem,
                supplier
            )
        )

        val smallOrderFee = supplier.fee
        // The amount is formatted only when a fee and its amount exist.
        val smallOrderFeeStr = smallOrderFee?.amount
            ?.let { AmountFormatter.format(it, getBindingContext()) }

        // Minimum-order rules and small-order fees get different messages with the same formatted
        // amount; a null fee or any other rule gives null.
        val feeInfoMsg: String? = when (smallOrderFee) {
            is FeeRule.MinOrderAmountRule ->
                getBindingContext().getString(R.string.supplier_details_min_amount_info, smallOrderFeeStr)
            is FeeRule.SmallOrderFee ->
                getBindingContext().getString(R.string.supplier_details_small_order_fee_info, smallOrderFeeStr)
            else -> null
        }

        tvFeeExplanation.setTextOrHide(feeInfoMsg)
    }

    /**
     * Chooses and fills the promotion banner, or hides it when there is nothing to show.
     */
    private fun NoticeListBinding.setupNoticeWidget(
        promotion: Promotion?,
        visaOffer: Discount?,
        supplier: Supplier
    ) {
        val promo = promotion
        val r = supplier
        val visa = visaOffer

        // The card offer counts only if a discount exists, delivery is not covered by a
        // subscription, the supplier does not deliver itself, the payment type allows cards, and
        // delivery discounts are available.
        val showVisaOffer = visa != null &&
                !r.isDeliveryUnderSubscription &&
                !r.isDeliveryBySupplier() &&
                r.supportedPaymentType.cardAllowed &&
                !r.deliveryDiscountsUnavailable
        // Hidden when there is no promotion and the card offer does not qualify.
        if (promo == null && !showVisaOffer) {
            promotionNotice.isGone = true
        } else {
            promotionNotice.isGone = false

            // setup the widget
            with(promotionNotice) {
                // Colour scheme, icon and a default title are set first; each branch then sets its
                // own text and title.
                val banner = binding.noticeWidget
                banner.withType(ColorScheme.SecondaryScheme)
                banner.startIconResId = R.drawable.ic_delivary_with_circle_bg
                banner.withTitleRes(R.string.supplier_details_delivery_discount_title)

                when {
                    // Branch order sets priority: a delivery-discount promotion beats the card
                    // offer, which beats a free-delivery promotion. Example: delivery 50 with
                    // discount 20 leaves 30, giving the discount text with the minimum order and
                    // 30. A discount of 60 leaves -10, below the zero constant, giving the
                    // free-delivery text instead.
                    promo is DeliveryDiscountSupplierPromotion -> {
                        val computedDeliveryFee = r.deliveryCurrencyAmount
                        val discountFeeAmount = computedDeliveryFee.minus(promo.discount)
                        val text = if (discountFeeAmount >= CurrencyAmount.XXX_ZERO)
                            context.getString(
                                R.string.promotion_supplier_delivery_discount_title,
                                AmountFormatter.format(promo.minOrderPrice, context),
                                AmountFormatter.format(discountFeeAmount, context)
                            )
                        else context.getString(
                            R.string.promotion_supplier_free_delivery_title,
                            AmountFormatter.format(promo.minOrderPrice, context)
                        )
                        banner.withText(text)
                        banner.withTitleRes(R.string.supplier_details_delivery_discount_title)
                    }
                    showVisaOffer -> {
                        banner.withTitleRes(R.string.supplier_details_free_delivery_visa_banner_title)
                        banner.withText(context.getString(R.string.supplier_details_free_delivery_visa_banner_description))
                    }
                    promo is FreeDeliverySupplierPromotion -> {
                        val minOrderPrice = promo.minOrderPrice
                        // A minimum of 1.0 or less in the promotion's currency is treated as
                        // unconditional. Example: 0.5 gives the generic free-delivery text, while
                        // 200 gives text naming 200 as the minimum.
                        val text = if (minOrderPrice <= CurrencyAmount.of("1.0", minOrderPrice.currency))
                            context.getString(R.string.promotions_free_delivery)
                        else
                            context.getString(
                                R.string.promotion_supplier_free_delivery_title,
                                AmountFormatter.format(minOrderPrice, context)
                            )

                        banner.withText(text)
                        banner.withTitleRes(R.string.supplier_details_delivery_discount_title)
                    }
                    else -> error("Promo $promo is not supported")
                }

                // Applied last, after type, icon, title and text are configured.
                banner.applyBanner()
            }
        }
    }
}
