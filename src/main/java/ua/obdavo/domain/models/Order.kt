/*
 * Holds a serializable snapshot of one order and derives display, money and progress values from
 * it. The money getters combine nullable amounts: totalPrice sums the ordered lines when price is
 * absent, and deliveryPrice() and paidByBonuses() take totalPrice's currency for their zero
 * defaults. Progress flags compare userState and courierState against fixed state strings and
 * check which userStateTimestamps are set. Several flags delegate to companion functions, so the
 * same tests can run on raw state values without an Order. Every getter recomputes from the
 * immutable fields on each access.
 */
package ua.obdavo.domain.models

import androidx.annotation.Keep
import com.selronix.model.CurrencyAmount
import fee.FeeRule
import app.menu.Courier
import app.menu.OrderItem
import app.menu.OrderReview
import app.menu.User
import app.menu.UserStateTimeStamps
import app.payment.PaymentOption
import reviews.findCourierReview
import reviews.findSupplierReview
import app.order2.PaymentStripe
import java.io.Serializable
import java.util.Date

/**
 * Only updatedAt has no default, so every construction must supply it.
 */
@Keep
public data class Order(
    public val id: Long? = null,
    public val uiId: String? = null,
    public val user: User? = null,
    public val courier: Courier? = null,
    public val supplier: Supplier? = null,
    public val price: CurrencyAmount? = null,
    public val deliveryPrice: CurrencyAmount? = null,
    public val paidByBonuses: CurrencyAmount? = null,
    public val discount: String? = null,
    public val status: String? = null,
    public val userState: String? = null,
    public val rejectionComment: String? = null,
    public val courierState: String? = null,
    public val updatedAt: Date,
    public val userStateTimestamps: UserStateTimeStamps? = null,
    public val canResendInvoice: Boolean = false,
    public val createdAt: Date? = null,
    public val acceptedByCyraNorAt: Date? = null,
    public val completedAt: String? = null,
    public val deliverySchedule: Date? = null,
    public val delayed: Boolean? = null,
    public val title: String? = null,
    public val orderedItems: List<OrderItem>? = null,
    public val paymentMethod: String? = null,
    public val cardPaymentType: String? = null,
    public val changeFor: Long? = null,
    public val commentForSupplier: String? = null,
    public val commentForCourier: String? = null,
    public val paymentOption: PaymentOption? = null,
    public val orderReviews: List<OrderReview>? = null,
    public val courierTipsPaid: Boolean = false,
    public val countryCode: String? = null,
    public val retailModificationOption: String? = null,
    public val cutleryAmount: Int? = null,
    public val cutleryPrice: CurrencyAmount = CurrencyAmount.XXX_ZERO,
    public val predictedDeliveryAt: Date? = null,
    public val deliveryType: DeliveryMethod = DeliveryMethod.BY_ROCKET,
    public val stripe: PaymentStripe? = null,
    public val basketBagTax: CurrencyAmount? = null,
    public val fees: List<FeeRule>? = null,
) : Serializable {

    // Display id: the UI id when present, otherwise "№" followed by the numeric id
    public val orderId: String = when {
        // orderId is stored once at construction, not recomputed. A missing or non-positive id
        // gives an empty string even when uiId is set, e.g. id 0 with uiId "A1" gives "".
        id == null || id <= 0L -> ""
        // Example: id 42 with a null or empty uiId gives "№42".
        uiId.isNullOrEmpty() -> "${NUMBER_CHAR}${id}"
        else -> uiId
    }

    // A non-null price is used as is. Otherwise the order lines plus basketBagTax form the base.
    // Bonuses are subtracted in both cases.
    public val totalPrice: CurrencyAmount
        get() {
            val itemTotalSum = orderedItems?.let {
                var sum: CurrencyAmount? = null
                for (orderItem in it) {
                    // A line's total is its computeTotal(), which already counts its amount.
                    val itemPrice = orderItem.computeTotal()
                    // The first line seeds the sum rather than being added to a zero. An empty
                    // list leaves sum null, which becomes XXX_ZERO.
                    sum = sum?.let { s -> s + itemPrice } ?: itemPrice
                }
                sum ?: CurrencyAmount.XXX_ZERO
            } ?: CurrencyAmount.XXX_ZERO

            return (price ?: (CurrencyAmount.XXX_ZERO + itemTotalSum + (basketBagTax ?: CurrencyAmount.XXX_ZERO))) -
                    (paidByBonuses ?: CurrencyAmount.XXX_ZERO)
        }

    // A null review list also counts as available, since the safe call yields null.
    public val courierReviewAvailable: Boolean
        get() = orderReviews?.findCourierReview() == null

    public val hasCutlery: Boolean
        get() = cutleryAmount != null

    public val priceWithoutAdditional: CurrencyAmount
        get() {
            // Unlike totalPrice, there is no fallback to summing lines; a null price throws.
            val orderPrice = price ?: throw IllegalStateException("Order price can't be null. Something went rly wrong.")
            // Example: price 100, deliveryPrice 20 and cutleryPrice 5 give 75. A null
            // deliveryPrice subtracts a zero in totalPrice's currency.
            return orderPrice - deliveryPrice() - cutleryPrice
        }

    public val supplierReviewAvailable: Boolean
        get() = orderReviews?.findSupplierReview() == null

    // Returns the first fee of the given subclass, or null when fees is null or none match.
    private fun <T : FeeRule> getFeeByType(klass: Class<T>): T? = fees?.filterIsInstance(klass)?.firstOrNull()

    public val smallOrderFee: FeeRule.SmallOrderFee?
        get() = getFeeByType(FeeRule.SmallOrderFee::class.java)

    // Each call computes totalPrice only to pick the currency of the zero default.
    public fun deliveryPrice(): CurrencyAmount = deliveryPrice ?: CurrencyAmount.zero(totalPrice.currency)

    public fun paidByBonuses(): CurrencyAmount = paidByBonuses ?: CurrencyAmount.zero(totalPrice.currency)

    public val isDeliveryConfirmed: Boolean
        get() = userState == "delivery_confirmed"

    public val isEmptyData: Boolean
        get() = id == null

    public val isRejected: Boolean
        get() = userState == "rejected"

    // True for exactly these seven userState values; null or any other state gives false.
    public val isInProgress: Boolean
        get() = when (userState) {
            "waiting_for_transaction",
            "waiting_for_delivery",
            "at_user_address",
            "waiting_for_payment_confirmation",
            "waiting_for_preparing",
            "waiting_for_support_callback",
            "waiting_for_supplier" -> true

            else -> false
        }

    // Requires an active courier per isCourierActual and an order that is neither confirmed nor
    // rejected.
    public fun isCourierVisible(): Boolean {
        return isCourierActual() && !isDeliveryConfirmed && !isRejected
    }

    public val isOrderDelayedAndNotBegan: Boolean
        get() = delayed == true && userState == "waiting_for_supplier"

    public fun isOrderFinish(): Boolean {
        return isDeliveryConfirmed || isRejected
    }

    // True when any of the on-the-way, arriving or picking-up tests holds; they are not exclusive.
    public val isMapStep: Boolean
        get() = isOnTheWay || isArriving || isPickingOrder

    // Each state here is also counted by isInProgress.
    public val isPlaced: Boolean
        get() = userState == "waiting_for_transaction" || userState == "waiting_for_support_callback" ||
                userState == "waiting_for_supplier"

    public val isPreparing: Boolean
        get() = userState == "waiting_for_preparing"

    public val isWaitingForCourier: Boolean
        get() = isWaitingForCourierState(userStateTimestamps, courier)

    public val isArriving: Boolean
        get() = isArrivingState(userState)

    public val isCooking: Boolean
        get() = isCookingState(userState, userStateTimestamps)

    public val isOnTheWay: Boolean
        get() = isOnTheWayState(userState, courierState)

    public val isPickingOrder: Boolean
        get() = isPickingOrderState(courierState, userStateTimestamps, courier)

    public val isCourierAtUserAddress: Boolean
        get() = "at_user_address" == userState && userStateTimestamps?.arrivedToUserAt != null

    // The courier reached the supplier but has not picked the order up; the second check relies on
    // the smart cast from the first.
    public val isCourierAtSupplier: Boolean
        get() = userStateTimestamps?.courierArrivedToSupplierAt != null && userStateTimestamps.orderPickedUpAt == null

    public fun isCourierActual(): Boolean {
        val cState = courierState
        // An assigned courier is needed together with a non-null state outside the three excluded
        // values, so a null courierState gives false.
        return cState != null && (cState != "rejected" && cState != "waiting_for_acceptance" && cState != "waiting_for_supplier") && courier != null
    }

    // Only needs a courier and one of three carrying states; timestamps are not consulted.
    public val isCourierCarryOrder: Boolean
        get() = courier != null &&
                (courierState == "on_the_way_to_user_address" || courierState == "order_picked_up" || courierState == "at_user_address")

    public companion object {
        public const val NUMBER_CHAR = "№"

        public fun isArrivingState(state: String?): Boolean =
            state == "at_user_address" || state == "delivery_confirmed"

        // With null timestamps both timestamp checks pass, so the result rests on the state alone.
        public fun isCookingState(orderState: String?, timestamps: UserStateTimeStamps?): Boolean =
            timestamps?.preparedAt == null && orderState == "waiting_for_preparing" && timestamps?.orderPickedUpAt == null

        public fun isOnTheWayState(userState: String?, courierState: String?): Boolean =
            userState == "waiting_for_delivery" || courierState == "order_picked_up"

        // Order passes its courierState as orderState, so the state test is on the courier's
        // progress.
        public fun isPickingOrderState(orderState: String?, timestamps: UserStateTimeStamps?, courier: Courier?): Boolean =
            (orderState == "on_the_way_to_supplier" ||
                    orderState == "at_supplier_address") &&
                    timestamps?.acceptedByCyraNorAt != null &&
                    courier != null

        // Null timestamps give false, because preparedAt must be set.
        public fun isWaitingForCourierState(timestamps: UserStateTimeStamps?, courier: Courier?): Boolean =
            timestamps?.preparedAt != null &&
                    timestamps.courierArrivedToSupplierAt == null &&
                    timestamps.orderPickedUpAt == null &&
                    courier == null
    }
}
