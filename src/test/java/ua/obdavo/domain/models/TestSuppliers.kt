package ua.obdavo.domain.models

import app.menu.DeliveryFee
import app.promotion.Promotion2
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount

/** A supplier built through the project's constructor, with only the fields the rule tests vary. */
fun testSupplier(
    currency: Currency = Currency.UAH,
    deliveryPrice: DeliveryFee? = DeliveryFee.Paid(CurrencyAmount.of(50, currency)),
    deliveryType: DeliveryMethod = DeliveryMethod.BY_ROCKET,
    type: String = Supplier.TYPE_RESTAURANT,
    deliveryDiscountsUnavailable: Boolean = false,
    isDeliveryUnderSubscription: Boolean = false,
    dynamicDeliveryPrice: Boolean = false,
    promotions: List<Promotion2> = emptyList(),
    paymentTypes: List<String>? = null,
    basketBagTax: CurrencyAmount? = null,
    cutleryPrice: CurrencyAmount? = null,
    weightLimit: Int = 0,
) = Supplier(
    id = 1, latitude = null, longitude = null, title = "S", rating = null, deliveryTime = null,
    description = null, address = null, type = type, phones = null, schedule = null, commentCount = null,
    useWeightLimit = weightLimit > 0, weightLimit = weightLimit, filters = null, deliveryPrice = deliveryPrice,
    closedUntil = null, paymentTypes = paymentTypes, image = null, publicOfferInformation = null,
    publicOfferAgreement = null, isCommentEnabled = false, currency = currency, cutleryPrice = cutleryPrice,
    countryCode = "UA", promotions = promotions, deliveryType = deliveryType,
    isDeliveryUnderSubscription = isDeliveryUnderSubscription, subscriptionAvailable = false,
    basketBagTax = basketBagTax, dynamicDeliveryPrice = dynamicDeliveryPrice,
    deliveryDiscountsUnavailable = deliveryDiscountsUnavailable,
)
