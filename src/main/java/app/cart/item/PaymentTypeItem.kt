/*
 * Binds the cart's payment section: the chosen payment method and its icon, a cash change-for
 * input, discount banners and a promo code block. A GiftItemsView presenter is attached through
 * bind(holder), and user actions reach it from the click listeners set in bind and from the
 * debounced cash input flow. If no presenter is attached, clicks do nothing and no input job
 * starts. The listeners and the collection job set in bind are cleared or cancelled by unbind and
 * again at the next bind, so a recycled view keeps no stale handlers.
 */
package app.cart.item

import android.view.View
import androidx.core.view.isVisible
import app.binding.FormBannerBinding
import app.cart.gift.GiftItemsPresenter
import app.cart.gift.GiftItemsView
import app.cart2.ChangeForState
import app.cart2.Prices
import app.cart2.SubscriptionData
import formatting.currencySymbol
import formatting.format
import app.order2.PendingOrder
import app.payment.CardBrand
import app.payment.Discount
import payment.PaymentIcons
import payment.PaymentIcons.MaestroIcons
import payment.PaymentIcons.MastercardIcons
import payment.PaymentIcons.VisaIcons
import app.payment.PaymentOption.PaymentType
import promo.PromoCode
import androidx.viewbinding.ViewBinding
import app.ui2.formatLocalDate
import com.xwray.groupie.viewbinding.GroupieViewHolder
import payment.iconsForType
import payment.typeName
import app.ui.setTextKeepingCursor
import app.ui2.getBindingContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

internal data class PaymentTypeItem(
    val selectedPromo: PromoCode?,
    val supplier: Supplier,
    val order: PendingOrder,
    val changeForState: ChangeForState,
    val showPromo: Boolean,
    val discount: Discount?,
    val subscriptionData: SubscriptionData,
    val prices: Prices,
    val country: String?,
) : CartBaseItem(-5), GiftItemsPresenter {

    /**
     * Set by bind(holder). Listeners read it when clicked, not when they are created, so a
     * presenter attached later still receives the clicks.
     */
    var presenter: GiftItemsView? = null

    /**
     * Collects the cash input. It is cancelled before each rebind and on unbind, so at most one
     * collection runs per item.
     */
    private var inputJob: Job? = null

    override fun bind(holder: GiftItemsView) {
        this.presenter = holder
    }

    override fun getLayout() = R.layout.item_cart_payment

    override fun initializeViewBinding(view: View) = FormBannerBinding.bind(view)

    /**
     * Only the submitButton and firstContainer listeners are cleared here; bind replaces or clears
     * secondBanner's listener each time.
     */
    override fun unbind(holder: GroupieViewHolder<ViewBinding>) {
        super.unbind(holder)
        (holder.binding as FormBannerBinding).submitButton.setOnClickListener(null)
        (holder.binding as FormBannerBinding).firstContainer.setOnClickListener(null)
        inputJob?.cancel()
        inputJob = null
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as FormBannerBinding
        with(binding) {
            firstContainer.setOnClickListener(PromoButtonClickListener(this@PaymentTypeItem))
            // If the discount is null or is free delivery, the banner gets no click action.
            if (discount != null && !discount.isFreeDelivery) {
                secondBanner.setOnClickListener(DiscountClickListener(this@PaymentTypeItem))
            } else {
                secondBanner.setOnClickListener(null)
            }
        }

        val paymentMethodType = order.paymentMethod.type
        val isCashPayment = paymentMethodType == PaymentType.CASH
        val isCard = paymentMethodType == PaymentType.CARD
        // This needs all four conditions: a discount exists, isDiscountEligible is false,
        // supplier.isDeliveryByRocket() holds, and delivery discounts are not marked unavailable.
        val isDiscountAvailable = discount != null
            && !isDiscountEligible()
            && supplier.isDeliveryByRocket()
            && !supplier.deliveryDiscountsUnavailable

        // The first payment type shows the masked card number and the card brand icon
        val iconResId = if (paymentMethodType.ordinal != 0) {
            binding.titleText.text = typeName(binding.root.resources, paymentMethodType)
            iconsForType(paymentMethodType).regular.enabled
        } else {
            binding.titleText.text = with(order) {
                val context = binding.root.resources
                // A missing PAN becomes an empty string, so the title is empty and the format call
                // is skipped.
                val pan = paymentDetails.paymentCardPan ?: ""
                if (pan.isNotBlank()) {
                    // The first four characters and the single last character fill the format
                    // string, and any * or X in the result is shown as a bullet. For example,
                    // "4111XXXXXXXX1" gives "4111" and "1".
                    val lastNumber = pan.substring(pan.length - 1, pan.length)
                    val firstNumber = pan.substring(0, 4)
                    context.getString(
                        R.string.order_review_credit_card_pan_format,
                        firstNumber,
                        lastNumber,
                    ).replace("*", "•").replace("X", "•")
                } else {
                    ""
                }
            }
            // The provider string is matched against CardBrand names. A null provider throws
            // inside runCatching, and it and an unknown name both yield 0, so no icon is shown.
            runCatching { CardBrand.valueOf(order.paymentDetails.paymentProvider!!) }
                .getOrNull()
                ?.let { brand ->
                    when (brand) {
                        CardBrand.VISA -> VisaIcons()
                        CardBrand.MASTERCARD -> MastercardIcons()
                        CardBrand.MAESTRO -> MaestroIcons()
                    }.regular.enabled
                } ?: 0
        }

        // A resource id of 0 hides the icon.
        binding.iconImage.isVisible = iconResId > 0
        binding.iconImage.setImageResource(iconResId)

        binding.inputField.isVisible = isCashPayment
        binding.secondBanner.isVisible = isDiscountAvailable
        binding.secondBanner.startIconResId =
            if (discount?.isFreeDelivery == true) null else R.drawable.ic_info_circle
        // These are the same conditions as isDiscountAvailable, plus a discount that is not yet
        // enabled. In that case the banner gets an end icon and no start icon; otherwise it gets a
        // filled info start icon and no end icon.
        if (discount != null && !discount.enabled && !isDiscountEligible()
            && supplier.isDeliveryByRocket() && !supplier.deliveryDiscountsUnavailable
        ) {
            binding.secondBanner.endIconResId = R.drawable.ic_delivary_with_circle_bg
            binding.secondBanner.startIconResId = null
        } else {
            binding.secondBanner.startIconResId = R.drawable.ic_info_purple_filled
            binding.secondBanner.endIconResId = null
        }
        (if (discount?.enabled == true || discount?.isFreeDelivery == true) {
            discount
        } else {
            null
        })?.let {
            with(binding.secondBanner) {
                withText(if (!it.enabled) {
                    binding.getBindingContext().getString(R.string.supplier_details_free_delivery_visa_banner_description)
                } else {
                    if (it.isFreeDelivery) {
                        binding.getBindingContext().getString(R.string.cart_details_free_delivery_visa_banner_success)
                    } else {
                        binding.getBindingContext().getString(
                            R.string.cart_details_card_discount_title,
                            "${it.amount} ${it.currencyCode}",
                            it.title,
                        )
                    }
                })
                applyBanner()
            }
        }
        // An error appears only while changeForState reports that the change is less than the
        // total, and the formatted total fills the message. Otherwise the error is cleared.
        binding.inputField.setError(
            when {
                changeForState.inError -> binding.inputField.context.getString(
                    R.string.card_change_is_less_than_total,
                    changeForState.totalPrice.format(binding.inputField.context)
                )

                else -> null
            }
        )
        // The change amount is shown as a whole number, so 150.75 becomes "150". The value is null
        // when no change is set.
        val limimit = changeForState.changeFor?.amount?.toInt()?.toString()
        // Keeps the cursor position while the text is rewritten on rebind.
        setTextKeepingCursor(binding.inputField.input,
            limimit,
        )
        binding.inputField.setTextEnd(
            order.total.currency.currencySymbol(binding.root.context)
        )
        // Any previous collection is cancelled first, so a rebind never leaves two jobs reporting
        // the same input.
        inputJob?.cancel()
        inputJob = null
        // Both the input collection and firstBanner's visibility depend on a presenter that has a
        // coroutine scope.
        presenter?.coroutineScope?.let { scope ->
            inputJob = binding.inputField.inputFlow
                .debounce(1200L)
                .onEach {
                    presenter?.onCashChangeEntered(it)
                }
                .takeIf { !isCard }
                ?.launchIn(scope)
            binding.firstBanner.isVisible =
                isCashPayment && !isDiscountAvailable && country == "UA"
        }
        if (showPromo) {
            binding.secondContainer.isVisible = true
            // With no promo, the button offers to enable one. With a promo, the message shows its
            // end date and the button cancels it.
            if (selectedPromo == null) {
                binding.messageText.setText(R.string.cart_details_promocode_none_title)
                binding.submitButton.setText(R.string.cart_details_promocode_none_action)
                binding.submitButton.setOnClickListener(PromoEnableClickListener(this))
            } else {
                val promoTitle = binding.root.resources.getString(
                    R.string.cart_details_promocode_title,
                    selectedPromo.finishAt?.formatLocalDate()
                )
                binding.messageText.text = promoTitle
                binding.submitButton.setText(R.string.label_button_cancel)
                binding.submitButton.setOnClickListener(PromoCancelClickListener(this))
            }
        } else {
            binding.secondContainer.isVisible = false
        }
    }

    /**
     * Returns true when the subscription is available and active and the total without delivery is
     * at least the subscription price, for example 300.0 ≥ 250.0. A true result hides the discount
     * banner.
     */
    fun isDiscountEligible(): Boolean = subscriptionData.isAvailable &&
        subscriptionData.isActive && prices.totalWithoutDelivery.amount.toDouble() >= subscriptionData.price
}
