/*
 * Renders each CheckoutState onto the cart screen. It toggles the error, progress and Idle views,
 * and for Ready it builds the ordered adapter list. For Error it shows the errors, and for Idle it
 * wires the Idle view's action. The emitter keeps one piece of state between emissions: the action
 * view it already subscribed to, so clicks are not collected twice. Every emission ends by
 * invalidating the activity's options menu, whatever the state.
 */
package app.cart2

import android.view.View
import androidx.core.view.isVisible
import app.cart.item2.DishItem
import app.cart.item2.PromoDishItem
import app.cart.item.AccessoriesItem
import app.cart.item.AddressItem
import cartitems.BaseItem
import app.cart.item.DetailsHeaderItem
import app.cart.item.PaymentTypeItem
import app.cart.item.PriceItem
import app.cart.item.PublicAgreementItem
import app.cart.item.SpaceItem
import app.cart.item.TextItem
import app.cart.item.TimeItem
import app.ui.extensions.clicks
import itemgroups.BoundItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lifecycleitems.LifecycleAwareItem
import app.payment.PaymentOption.PaymentType
import com.airbnb.lottie.LottieAnimationView
import app.promotion.BogoItemPromotion
import app.promotion.GiftItemPromotion
import ua.obdavo.app.R
import ua.obdavo.app.ui.cart.CartFragment
import ua.obdavo.app.utils.extension.coroutines.collectWhenStarted
import ua.obdavo.domain.models.DeliveryMethod
import app.ui.extensions2.dpToPx
import app.ui.extensions2.withoutGifts

class CartStateCollector(
    val flow: Flow<CheckoutState>,
    val fragment: CartFragment
) {

    suspend fun collect() {
        flow.collect(CartStateEmitter(fragment))
    }

    class CartStateEmitter(val fragment: CartFragment) : FlowCollector<CheckoutState> {
        /**
         * Remembers the last tertiary view given a click collector. A new view instance, for
         * example after the view is recreated, gets a fresh subscription.
         */
        private var emptyActionView: View? = null

        override suspend fun emit(value: CheckoutState) {
            val state = value
            val binding = fragment.requireBinding
            binding.errorView.isVisible = state is CheckoutState.Error
            binding.progressBar.isVisible = state is CheckoutState.Loading

            // contentInclude is shown only for Idle. Its animation plays while it is visible and
            // is cancelled in every other state.
            val isContentVisible = state is CheckoutState.Idle
            binding.contentInclude.root.isVisible = isContentVisible
            // The cast throws ClassCastException if secondaryView is not a LottieAnimationView.
            val lottieAnimationView = binding.contentInclude.secondaryView as LottieAnimationView
            if (isContentVisible) {
                lottieAnimationView.playAnimation()
            } else {
                lottieAnimationView.cancelAnimation()
            }

            if (state is CheckoutState.Ready) {
                val mainButton = binding.mainButton
                // updateButton is resolved inside with(fragment), so it is called with the
                // fragment in scope as a receiver.
                with(fragment) { mainButton.updateButton(state) }

                val presenter = fragment.viewModel

                // The order of additions below is the on-screen order of the cart rows.
                val items = mutableListOf<BaseItem>()
                with(state) {
                    items += DetailsHeaderItem(supplier)
                    items += AddressItem(address, isExpressDelivery)
                    items += TimeItem(deliveryTime, supplier)

                    val attributes = order.attributes
                    val supplierMenu = supplierMenu
                    // Menu entries are keyed by their first variation's itemId so that each cart
                    // line can look up an image. Lines with no match get a null image, and for
                    // shared keys the first entry is used.
                    val imageByVariationItemId = supplierMenu
                        .groupBy { it.item.variations?.firstOrNull()?.itemId }
                    // Gift lines are excluded here and appended later. Only the first listed line
                    // gets true for index == 0. Example: [A (BOGO), B, G (gift)] gives Dish A,
                    // Promo A (0), Dish B, and after this Promo G (1).
                    items += attributes.withoutGifts().flatMapIndexed { index, itemsAttributes ->
                        val image = imageByVariationItemId[itemsAttributes.variation.itemId]
                            ?.first()?.item?.image
                        if (itemsAttributes.itemPromotion is BogoItemPromotion) {
                            listOf(
                                DishItem(
                                    presenter,
                                    itemsAttributes,
                                    image,
                                    index == 0,
                                    true
                                ),
                                PromoDishItem(itemsAttributes, presenter, 0)
                            )
                        } else {
                            listOf(DishItem(presenter, itemsAttributes, image, index == 0, true))
                        }
                    }
                    // Only the first gift line is shown, even if several exist.
                    val giftItem = attributes.find { it.itemPromotion is GiftItemPromotion }
                    giftItem?.let {
                        items += PromoDishItem(it, presenter, 1)
                    }

                    items += AccessoriesItem(
                        supplier,
                        order
                    )

                    // The promo counts as active unless its state is Reset. A missing country is
                    // passed as an empty string.
                    items += PaymentTypeItem(
                        state.promoState.selectedPromocode,
                        state.supplier,
                        state.order,
                        state.changeForState,
                        state.promoState !is PromocodeState.Reset,
                        state.tipAmount,
                        state.subscriptionData,
                        state.prices,
                        state.address.country ?: ""
                    )

                    // The cutlery row is flagged only when the supplier is not cutlery-free and
                    // the order has a cutlery amount.
                    items += PriceItem(
                        !supplier.isCutleryFree() && order.cutleryAmount != null,
                        prices,
                        subscriptionData,
                        state.calculatedDeliveryDiscount,
                        state.order.quantityTotal,
                        supplier.isRestaurant,
                        supplier.fee
                    )

                    if (supplier.deliveryType == DeliveryMethod.BY_SUPPLIER) {
                        items += TextItem(R.string.cart_details_dsc_privacy_note)
                    }

                    // Holds the public offer HTML when it is non-blank and the alcohol warning for
                    // age-restricted orders. It becomes null when both are absent, so no agreement
                    // row is added.
                    val publicAgreementParts = buildList<PublicAgreementItem.AgreementText> {
                        if (!supplier.publicOfferAgreement.isNullOrBlank()) {
                            val agreement = supplier.publicOfferAgreement!!
                            add(PublicAgreementItem.AgreementText.Html(agreement))
                        }
                        if (order.ageRestricted) {
                            add(PublicAgreementItem.AgreementText.ResId(R.string.cart_alcohol_warning))
                        }
                    }.takeIf { it.isNotEmpty() }

                    publicAgreementParts?.let {
                        items += PublicAgreementItem(it)
                    }

                    // The bottom spacer is 88 + 28 + 6 = 122 dp for cash payment and 88 + 6 = 94
                    // dp otherwise, converted to pixels.
                    val dpSize = if (order.paymentMethod.type == PaymentType.CASH) {
                        88 + 28
                    } else {
                        88
                    }
                    items += SpaceItem((dpSize + 6).dpToPx())
                }
                // Items that follow the lifecycle are bound to the fragment before the list is shown
                val boundItems = BoundItems(items, items.filterIsInstance(LifecycleAwareItem::class.java))
                // The owner and each lifecycle-aware item are bound to the fragment before the
                // adapter receives the list.
                boundItems.owner = fragment
                for (item in boundItems.lifecycleItems) {
                    item.bind(fragment)
                }
                fragment.cartAdapter.update(boundItems.items)
            } else if (state is CheckoutState.Error) {
                fragment.showErrors(binding, state.throwable)
            } else if (state == CheckoutState.Idle) {
                // The cast assumes tertiaryView is a View. Clicks are collected only while the
                // view lifecycle is started.
                val actionView = binding.contentInclude.tertiaryView as View
                if (actionView !== emptyActionView) {
                    emptyActionView = actionView
                    actionView.clicks
                        .collectWhenStarted(fragment.viewLifecycleOwner) {
                            fragment.onEmptyStateActionClick()
                        }
                }
            }

            // This is skipped when the fragment has no activity.
            fragment.activity?.invalidateOptionsMenu()
        }
    }
}
