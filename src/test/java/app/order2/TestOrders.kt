package app.order2

import app.menu.Variation
import app.promotion.ItemPromotion
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import ua.obdavo.domain.models.UnitValue

fun uah(value: Number) = CurrencyAmount.of(value, Currency.UAH)

fun testVariation(id: Long = 10, itemId: Long = 100, price: Number = 100, weight: Double? = null, alcohol: Boolean = false) =
    Variation(id, itemId, "v$id", uah(price), alcohol, listOfNotNull(weight?.let { UnitValue(UnitValue.UnitType.WEIGHT, it) }))

fun testItem(
    variation: Variation = testVariation(),
    amount: Int = 1,
    options: List<ItemOptionsAttribute>? = null,
    modifiers: List<ModifiersAttributes>? = null,
    promotion: ItemPromotion? = null,
    id: Long? = null,
) = ItemsAttributes(id, variation, amount, options, modifiers, promotion)

fun testOrder(
    items: List<ItemsAttributes>,
    cutleryAmount: Int? = null,
    cutleryPrice: CurrencyAmount? = null,
    paymentOptionId: Long? = -2L,
    paymentCardId: Long? = null,
    paymentProvider: String? = null,
    id: Long = 1,
    supplierId: Long = 1,
) = PendingOrder(
    id, supplierId, items, cutleryAmount, cutleryPrice, null, null,
    PendingOrderPaymentDetails(paymentOptionId, null, paymentCardId, paymentProvider, false), false
)
