package app.orders

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import app.menu.Category2
import app.menu.Courier
import app.menu.OptionsState
import app.menu.OrderItem
import app.menu.OrderItemOption
import app.menu.OrderItemPromotion
import app.menu.OrderModifier
import app.menu.OrderReview
import app.menu.ReviewTarget
import app.menu.User
import app.payment.PaymentOption
import app.order2.PaymentStripe
import ua.obdavo.data.model.NetworkCategory
import ua.obdavo.data.model.NetworkCourier
import ua.obdavo.data.model.auth.NetworkAuthorizationUser
import ua.obdavo.data.model.order.NetworkOrder
import ua.obdavo.data.model.order.NetworkOrderItem
import ua.obdavo.data.model.supplier.NetworkSupplier
import ua.obdavo.domain.models.DeliveryMethod
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.Supplier
import util.log.Transformer

/**
 * Преобразование [NetworkOrder] в [Order] (слой data → domain).
 */
class NetworkOrderMapper(
    private val supplierMapper: Transformer<NetworkSupplier, Supplier>
) : Transformer<NetworkOrder, Order> {

    override fun transform(from: NetworkOrder): Order {
        // Order-level amounts, promotions, basket bag tax and fees all use this one currency, with
        // Currency.XXX passed as the fallback for the code. Modifiers use their own currency code.
        val currency = Currency.fromCode(from.currency, Currency.XXX)

        // A missing price, delivery, bonus or cutlery amount becomes zero, never null.
        val amountFromNumber: (Double?) -> CurrencyAmount = {
            CurrencyAmount.fromNumber(it ?: 0.0, currency)
        }

        // Defaults: an absent canResendInvoice or isAbleToReview is false. Any deliveryMethod
        // other than "delivery_by_supplier", null included, means BY_ROCKET. A zero basket bag tax
        // is stored as null, and fees that toFeeRule can't map are dropped. For paymentRequest a
        // saved card wins, then paymentMethod is matched before paymentSystem, otherwise it is
        // null.
        return Order(
            id = from.id,
            customOrderId = from.customOrderId,
            user = from.user?.mapToUserModel(),
            courier = from.courier?.mapToCourierModel(),
            supplier = from.supplier?.let { supplierMapper.transform(it) },
            price = amountFromNumber(from.price),
            deliveryPrice = amountFromNumber(from.deliveryPrice),
            paidByBonuses = amountFromNumber(from.paidByBonuses),
            currentState = from.currentState,
            serviceType = from.serviceType,
            mode = from.mode,
            scheduledTo = from.scheduledTo,
            expectedDeliveryTime = from.expectedDeliveryTime,
            expectedDeliveryTimeDisclaimer = from.expectedDeliveryTimeDisclaimer,
            stateTimestamps = from.stateTimestamps?.transform(),
            canResendInvoice = from.canResendInvoice ?: false,
            deliveryAddress = from.deliveryAddress,
            deliveryPointId = from.deliveryPointId,
            markers = from.markers,
            notes = from.notes,
            userTotalOrderCount = from.userTotalOrderCount,
            items = from.items?.map {
                OrderItem(
                    it.id,
                    it.productId,
                    it.unit.transform(),
                    it.quantity,
                    when {
                        // Options take precedence: an item with both options and modifiers keeps
                        // only its options. An item with neither gets OptionsState.Empty.EMPTY.
                        !it.options.isNullOrEmpty() -> {
                            OptionsState.OrderItemOptions(
                                options = it.options!!.map {
                                    // A missing groupId is stored as 0.
                                    OrderItemOption(
                                        it.id,
                                        it.optionId,
                                        it.groupId ?: 0,
                                        it.quantity,
                                        it.details.transform(),
                                    )
                                }
                            )
                        }
                        !it.modifiers.isNullOrEmpty() -> {
                            OptionsState.Modifiers(items = it.modifiers!!.map {
                                // Priced in the modifier's own currency, not the order's.
                                OrderModifier(
                                    id = it.id,
                                    customId = it.customId,
                                    price = CurrencyAmount.fromNumber(
                                        it.price,
                                        Currency.fromCode(it.currency, Currency.XXX)
                                    ),
                                    price100 = it.price100.transform(),
                                )
                            })
                        }
                        else -> OptionsState.Empty.EMPTY
                    },
                    it.category?.mapToCategoryModel(),
                    it.image,
                    it.promotion?.toPromotion(currency)
                )
            },
            cardLastNumbers = from.paymentSystem,
            preOrder = from.paymentMethod,
            acceptedAt = from.acceptedAt,
            paidTime = from.paidTime,
            paymentTimeout = from.paymentTimeout,
            // Without a saved card the payment type is resolved from its slug
            paymentRequest = from.creditCard?.transform()
                ?: (from.paymentMethod?.findPaymentType() ?: from.paymentSystem?.findPaymentType())
                    ?.let { PaymentOption(it) },
            reviews = from.reviews?.map {
                // Only a target equal to "courier" makes a courier review; any other value becomes
                // a supplier review.
                OrderReview(
                    id = it.id,
                    score = it.score,
                    comment = it.comment,
                    target = if(it.target == "courier") {
                        ReviewTarget.Courier(it.target)
                    } else {
                        ReviewTarget.Supplier(it.target)
                    },
                )
            },
            isAbleToReview = from.isAbleToReview ?: false,
            isCategoryVisible = from.isCategoryVisible,
            isReceptionVerified = from.isReceptionVerified,
            sameSupplierTimeStamp = from.sameSupplierTimeStamp,
            cutleryPrice = amountFromNumber(from.cutleryPrice),
            cancellationInfo = from.cancellationInfo,
            deliveryMethod = when(from.deliveryMethod) {
                "delivery_by_supplier" -> DeliveryMethod.BY_SUPPLIER
                else -> DeliveryMethod.BY_ROCKET
            },
            paymentStripe = from.paymentStripe?.run { PaymentStripe(clientSecret.orEmpty(), this.profileId.orEmpty()) },
            basketBagTax = from.basketBagTax?.let { CurrencyAmount.fromString(it, currency) }?.takeIf { !it.isZero() },
            rocketPlusFees = from.fees?.mapNotNull { it.toFeeRule(currency) },
        )
    }

    private fun NetworkAuthorizationUser?.mapToUserModel(): User? {
        return this?.toDomain(null, null)
    }

    private fun NetworkCourier?.mapToCourierModel(): Courier? {
        return this?.toDomain()
    }

    private fun NetworkCategory.mapToCategoryModel(): Category2 {
        return toDomainCategory(0)
    }

    /**
     * Returns null, leaving the item without a promotion, when price is missing, when a
     * buy_one_get_one_free has no receiverId, or when the type is unknown. The three discount
     * types share one class.
     */
    private fun NetworkOrderItem.Promotion.toPromotion(currency: Currency): OrderItemPromotion? {
        val amount = price ?: return null
        return when (type) {
            "buy_one_get_one_free" -> {
                OrderItemPromotion.BogoOrderItemPromotion(
                    price100 = CurrencyAmount.fromNumber(amount, currency),
                    receiverId = receiverId ?: return null,
                )
            }
            "category_discount", "item_discount", "menu_discount" -> {
                OrderItemPromotion.DiscountOrderItemPromotion(
                    price100 = CurrencyAmount.fromNumber(amount, currency)
                )
            }
            "free_item" -> {
                OrderItemPromotion.FreeOrderItemPromotion(
                    price100 = CurrencyAmount.fromNumber(amount, currency)
                )
            }
            else -> null
        }
    }

    /**
     * Compares the slug with each PaymentType label, ignoring case. The first match in declaration
     * order wins, and no match gives null.
     */
    private fun String.findPaymentType(): PaymentOption.PaymentType? {
        return PaymentOption.PaymentType.values().firstOrNull { it.label.equals(this, ignoreCase = true) }
    }
}
