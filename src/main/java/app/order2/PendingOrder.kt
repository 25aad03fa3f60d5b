/*
 * Represents an order not yet submitted, as an immutable snapshot of its items, cutlery and
 * payment choice. Every derived value (counts, money total, cutlery cost, payment method) is
 * computed once when an instance is built, from `attributes` and `paymentDetails`. `withItem` adds
 * or merges an item and returns a new copy, so those derived values are recomputed for the copy
 * rather than updated in place.
 */
package app.order2

import app.payment.PaymentOption.PaymentType
import app.promotion.BogoItemPromotion
import app.promotion.GiftItemPromotion
import app.ui.extensions2.isSameItem
import com.selronix.model.CurrencyAmount
import pricing.ItemPrice
import pricing.QuantityPrice

data class PendingOrder(
        val id: Long,
        val supplierId: Long,
        val attributes: List<ItemsAttributes>,
        val cutleryAmount: Int?,
        val cutleryPrice: CurrencyAmount?,
        val commentForSupplier: String?,
        val changeFor: CurrencyAmount?,
        val paymentDetails: PendingOrderPaymentDetails,
        val ageRestrictionsConfirmed: Boolean
) {
    val itemCount: Int = attributes.sumBy { it.totalAmount() }
    /**
     * Bogo items add their free units on top of the paid amount, and an untaken gift subtracts
     * one. For example, amount 3 with bogoItemsCount 3 gives 6, and amount 2 with an untaken gift
     * gives 1.
     */
    val quantityTotal: Int = attributes.sumBy {
        val promotion = it.itemPromotion
        when (promotion) {
            is BogoItemPromotion -> it.amount + promotion.bogoItemsCount
            is GiftItemPromotion -> if (promotion.isTaken) it.amount else (it.amount - 1)
            else -> it.amount
        }
    }
    /**
     * The per-unit price is the sum of the discounted option, modifier and variation prices, which
     * is then multiplied by the item amount. For example, prices of 2.00, 0.50 and 5.00 with
     * amount 2 add 15.00.
     */
    val total: CurrencyAmount = attributes.fold(CurrencyAmount.ZERO) { sum, item ->
        val pricesTotal = item.itemOptionsAttributes?.map { option ->
            QuantityPrice(ItemPrice(option.itemOption, item.itemPromotion), option.amountPerDish)
        }.orEmpty() + item.modifiersAttributes?.map { modifier ->
            QuantityPrice(ItemPrice(modifier.modifier, modifier.required, item.itemPromotion), modifier.amount)
        }.orEmpty() + ItemPrice(item.variation, item.itemPromotion)

        // An item with no prices at all counts as zero
        var itemPrice: CurrencyAmount? = null
        for (price in pricesTotal) {
            val discountedTotal = price.getDiscountedTotal()
            // The first price seeds the accumulator and each later price is added to it.
            itemPrice = itemPrice?.plus(discountedTotal) ?: discountedTotal
        }
        sum + (itemPrice ?: CurrencyAmount.ZERO) * item.amount
    }
    val cutleryCount: Int = cutleryAmount ?: 0
    /**
     * Stays null when no cutlery amount is set, and throws if an amount is set without a price.
     * For example, 3 at 0.20 gives 0.60.
     */
    val cutleryTotal: CurrencyAmount? = cutleryAmount?.let { requireNotNull(cutleryPrice) * it }
    val noAttributes: Boolean = attributes.isEmpty()
    val ageRestricted: Boolean = attributes.any { it.hasRequiredModifier }
    // Prefers a positive card id, otherwise falls back to the payment option id
    val paymentId: Long
        get() = (paymentDetails.paymentCardId.takeIf { it in 1..Long.MAX_VALUE }
                ?: paymentDetails.paymentOptionId) ?: 0L
    /**
     * No extra token is passed here, so the method is built without a gpay token.
     */
    val paymentMethod = paymentDetails.toPaymentMethod(null)
    val cashPayment = paymentMethod.type == PaymentType.CASH

    /**
     * A supplierId of -1 never counts as different, so an order with that id accepts any supplier.
     */
    fun isDifferentSupplier(otherSupplierId: Long): Boolean {
        return supplierId != -1L && supplierId != otherSupplierId
    }

    fun withItem(item: ItemsAttributes): PendingOrder {
        val newAttributes = attributes.toMutableList()
        // Matches on an equal non-null id first, or else on isSameItem.
        val index = attributes.indexOfFirst { (item.id != null && it.id == item.id) || it.isSameItem(item) }

        // For a new entry, a Bogo promotion's free count is reset to the item's amount, and any
        // other promotion is kept unchanged.
        if (index == -1) {
            val itemPromotion = item.itemPromotion
            newAttributes.add(item.copy(
                    itemPromotion = (itemPromotion as? BogoItemPromotion)?.copy(
                            bogoItemsCount = item.amount)
                            ?: itemPromotion
            ))
        } else {
            val oldItem = newAttributes[index]
            val oldItemPromotion = oldItem.itemPromotion
            val itemPromotion = item.itemPromotion

            // Amounts are added together. When both promotions are Bogo, the free counts
            // accumulate under the incoming promotion id, and otherwise the incoming promotion,
            // even null, replaces the old one. For example, amount 2 with bogo 2 plus 1 gives
            // amount 3 with bogo 3.
            newAttributes[index] = oldItem.copy(
                    itemPromotion =
                    if (itemPromotion is BogoItemPromotion && oldItemPromotion is BogoItemPromotion)
                        BogoItemPromotion(
                                itemPromotion.id,
                                oldItemPromotion.bogoItemsCount + item.amount
                        )
                    else
                        itemPromotion
                    ,
                    amount = oldItem.amount + item.amount
            )
        }

        return copy(attributes = newAttributes)
    }
}
