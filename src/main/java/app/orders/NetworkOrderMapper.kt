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
import app.menu.UserStateTimeStamps
import app.payment.PaymentOption
import app.order2.PaymentStripe
import ua.obdavo.data.model.NetworkCategory
import ua.obdavo.data.model.NetworkCourier
import ua.obdavo.data.model.auth.NetworkAuthorizationUser
import ua.obdavo.data.model.order.NetworkOrder
import ua.obdavo.data.model.order.NetworkOrderItem
import ua.obdavo.data.model.order.NetworkUserStateTimeStamps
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
        // Currency.XXX is passed as the fallback for the code, and every amount built from this
        // value shares that currency.
        val currency = Currency.fromCode(from.currency, Currency.XXX)

        // A null number is treated as 0.0, so a missing deliveryPrice becomes a zero amount in the
        // order currency rather than a null field.
        val amountFromNumber: (Double?) -> CurrencyAmount = {
            CurrencyAmount.fromNumber(it ?: 0.0, currency)
        }

        // Defaults: an absent canResendInvoice or courierTipsPaid is false. Any deliveryType
        // other than "delivery_by_supplier", null included, means BY_ROCKET. A zero basket bag tax
        // is stored as null, and fees that toFeeRule can't map are dropped. For paymentOption a
        // saved card wins, then paymentMethod is matched before cardPaymentType, otherwise it is
        // null.
        return Order(
            id = from.id,
            uiId = from.uiId,
            user = from.user?.mapToUserModel(),
            courier = from.courier?.mapToCourierModel(),
            supplier = from.supplier?.let { supplierMapper.transform(it) },
            price = amountFromNumber(from.price),
            deliveryPrice = amountFromNumber(from.deliveryPrice),
            paidByBonuses = amountFromNumber(from.paidByBonuses),
            discount = from.discount,
            status = from.status,
            userState = from.userState,
            rejectionComment = from.rejectionComment,
            courierState = from.courierState,
            updatedAt = from.updatedAt,
            userStateTimestamps = from.userStateTimestamps?.transform(),
            canResendInvoice = from.canResendInvoice ?: false,
            createdAt = from.createdAt,
            acceptedByCyraNorAt = from.userStateTimestamps?.acceptedByCyraNorAt,
            completedAt = from.completedAt,
            deliverySchedule = from.deliverySchedule,
            delayed = from.delayed,
            title = from.title,
            orderedItems = from.orderedItems?.map {
                // The arguments are positional, so their order must match OrderItem's constructor.
                // The item promotion is priced in the order currency, not a per-item one.
                OrderItem(
                    it.id,
                    it.orderId,
                    it.variation.toDomain(),
                    it.amount,
                    when {
                        // Options take precedence: an item with both options and modifiers keeps
                        // only its options. An item with neither gets OptionsState.Empty.
                        !it.orderItemOptions.isNullOrEmpty() -> {
                            // The !! relies on the branch condition, which has already shown that
                            // the list is non-null.
                            OptionsState.OrderItemOptions(
                                data = it.orderItemOptions!!.mapTo(mutableListOf()) {
                                    // A missing orderedItem is stored as 0.
                                    OrderItemOption(
                                        it.id,
                                        it.itemOptionId,
                                        it.orderedItem ?: 0,
                                        it.amount,
                                        it.itemOption.toDomain(),
                                    )
                                }
                            )
                        }
                        !it.orderedModifiers.isNullOrEmpty() -> {
                            OptionsState.Modifiers(data = it.orderedModifiers!!.mapTo(mutableListOf()) {
                                // A modifier's price uses the modifier's own currency code, with
                                // the same Currency.XXX fallback, not the order currency.
                                OrderModifier(
                                    id = it.id,
                                    amount = it.amount,
                                    price = CurrencyAmount.fromNumber(
                                        it.price,
                                        Currency.fromCode(it.currency, Currency.XXX)
                                    ),
                                    modifier = it.modifier.toDomain(),
                                )
                            })
                        }
                        else -> OptionsState.Empty
                    },
                    it.category?.mapToCategoryModel(),
                    it.images,
                    it.promotion?.toPromotion(currency)
                )
            },
            cardPaymentType = from.cardPaymentType,
            paymentMethod = from.paymentMethod,
            changeFor = from.changeFor,
            commentForSupplier = from.commentForSupplier,
            commentForCourier = from.commentForCourier,
            // Without a saved card the payment type is resolved from its slug
            paymentOption = from.creditCard?.toDomain()
                ?: (from.paymentMethod?.findPaymentType() ?: from.cardPaymentType?.findPaymentType())
                    ?.let { PaymentOption(it) },
            orderReviews = from.reviews?.map {
                // Only a type equal to "courier" makes a courier review; any other value becomes
                // a supplier review.
                OrderReview(
                    id = it.id,
                    rating = it.rating,
                    comment = it.comment,
                    type = if(it.type == "courier") {
                        // The raw type string is kept inside the target in both branches.
                        ReviewTarget.Courier(it.type)
                    } else {
                        ReviewTarget.Supplier(it.type)
                    },
                )
            },
            courierTipsPaid = from.courierTipsPaid ?: false,
            countryCode = from.countryCode,
            retailModificationOption = from.itemModificationOption,
            cutleryAmount = from.cutleryAmount,
            cutleryPrice = amountFromNumber(from.cutleryPrice),
            predictedDeliveryAt = from.predictedDeliveryAt,
            deliveryType = when(from.deliveryType) {
                "delivery_by_supplier" -> DeliveryMethod.BY_SUPPLIER
                else -> DeliveryMethod.BY_ROCKET
            },
            stripe = from.stripe?.run { PaymentStripe(clientSecret.orEmpty(), this.redirectUrl.orEmpty()) },
            basketBagTax = from.basketBagTax?.let { CurrencyAmount.fromString(it, currency) }?.takeIf { !it.isZero() },
            fees = from.fees?.mapNotNull { it.toFeeRule(currency) },
        )
    }

    private fun NetworkAuthorizationUser?.mapToUserModel(): User? {
        return this?.toDomain(null, null)
    }

    /**
     * Copies the timestamps field by field. arrivedToUserAt is read from the snake_case
     * arrived_to_user_at property, unlike its camelCase neighbours.
     */
    private fun NetworkUserStateTimeStamps.transform(): UserStateTimeStamps {
        return UserStateTimeStamps(
            supportCallbackRequestedAt = supportCallbackRequestedAt,
            paymentCompletedAt = paymentCompletedAt,
            acceptedByCyraNorAt = acceptedByCyraNorAt,
            orderPickedUpAt = orderPickedUpAt,
            arrivedToUserAt = arrived_to_user_at,
            deliveryConfirmedByUserAt = deliveryConfirmedByUserAt,
            rejectedAt = rejectedAt,
            preparedAt = preparedAt,
            courierArrivedToSupplierAt = courierArrivedToSupplierAt,
        )
    }

    private fun NetworkCourier?.mapToCourierModel(): Courier? {
        return this?.toDomain()
    }

    private fun NetworkCategory.mapToCategoryModel(): Category2 {
        return toDomainCategory(0)
    }

    /**
     * Returns null, leaving the item without a promotion, when discountedAmount is missing, when a
     * buy_one_get_one_free has no parentId, or when the type is unknown. The three discount
     * types share one class.
     */
    private fun NetworkOrderItem.Promotion.toPromotion(currency: Currency): OrderItemPromotion? {
        val amount = discountedAmount ?: return null
        // Matching is on the exact type string, letter case included, so an unlisted spelling
        // falls into else and yields null.
        return when (type) {
            "buy_one_get_one_free" -> {
                // The ?: return null on parentId exits the whole of toPromotion. For example, a
                // buy_one_get_one_free with discountedAmount 2.5 but no parentId returns null
                // rather than a promotion.
                OrderItemPromotion.BogoOrderItemPromotion(
                    discountedAmount = CurrencyAmount.fromNumber(amount, currency),
                    parentId = parentId ?: return null,
                )
            }
            "category_discount", "item_discount", "menu_discount" -> {
                OrderItemPromotion.DiscountOrderItemPromotion(
                    discountedAmount = CurrencyAmount.fromNumber(amount, currency)
                )
            }
            "free_item" -> {
                OrderItemPromotion.FreeOrderItemPromotion(
                    discountedAmount = CurrencyAmount.fromNumber(amount, currency)
                )
            }
            else -> null
        }
    }

    /**
     * Returns the first PaymentType whose label equals this slug when letter case is ignored, so a
     * slug differing only in case still matches. When nothing matches it returns null, which makes
     * transform try cardPaymentType next, and a null there too leaves paymentOption null.
     */
    private fun String.findPaymentType(): PaymentOption.PaymentType? {
        return PaymentOption.PaymentType.values().firstOrNull { it.label.equals(this, ignoreCase = true) }
    }
}
