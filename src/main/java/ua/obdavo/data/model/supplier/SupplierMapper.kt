/*
 * Turns a NetworkSupplier into the domain Supplier in one pass of SupplierMapper.transform,
 * keeping no state between calls. The currency and delivery method are settled first because later
 * fields read them: the currency prices every money value, and the delivery method decides which
 * delivery times are copied. Nullable network values are passed through, mapped only when present,
 * or given fixed fallbacks.
 */
package ua.obdavo.data.model.supplier

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import app.menu.DeliveryFee
import app.menu.SupplierSchedule
import ua.obdavo.domain.models.DeliveryMethod
import ua.obdavo.domain.models.Filter
import ua.obdavo.domain.models.Supplier
import util.log.Transformer

/**
 * Maps one network supplier to the domain model. isFavorite is always false and
 * deliveryTime always null here, so other code must fill them.
 */
class SupplierMapper : Transformer<NetworkSupplier, Supplier> {

    /**
     * Matched by exact string against subscriptionApplicability. Any other value, or null, leaves
     * both isDeliveryUnderSubscription and subscriptionAvailable false.
     */
    enum class PromotionState(val value: String) {
        APPLIED("applied"),
        POSSIBLE("possible")
    }

    /**
     * Missing useWeightLimit becomes false and missing weightLimit becomes 0. A null
     * shortPromotions list becomes empty. Any promotion whose toPromotionRule throws is dropped
     * rather than failing the whole supplier, so three promotions with one failing give a list of
     * two.
     */
    override fun transform(from: NetworkSupplier): Supplier {
        val netSupplier = from
        // The currency code is resolved once, with Currency.XXX passed as the fallback argument.
        // The same value prices deliveryPrice, cutleryPrice, basketBagTax, promotions and fee. A
        // deliveryPrice of 0 or below becomes DeliveryFee.Free, so 0 gives Free while 25 gives
        // Paid of 25 in this currency; a null price leaves the field null.
        val currency = Currency.fromCode(netSupplier.currency, Currency.XXX)

        // Only the exact string delivery_by_supplier selects BY_SUPPLIER; null, a different letter
        // case or any other value falls back to BY_ROCKET.
        val deliveryMethod =
            netSupplier.deliveryType.takeIf { it == "delivery_by_supplier" }
            ?.let { DeliveryMethod.BY_SUPPLIER }
            ?: DeliveryMethod.BY_ROCKET

        // Unknown applicability values match neither state
        val promotionState =
            PromotionState.values().firstOrNull { it.value == netSupplier.subscriptionApplicability }

        // For BY_SUPPLIER, min and max delivery time both take drcDeliveryTime, so the range
        // collapses to a single value.
        return Supplier(
            id = netSupplier.id,
            latitude = netSupplier.latitude,
            longitude = netSupplier.longitude,
            title = netSupplier.title,
            rating = netSupplier.rating,
            isFavorite = false,
            description = netSupplier.description,
            address = netSupplier.address,
            type = netSupplier.type,
            isActive = netSupplier.isActive,
            minAverageDeliveryTime =
                if (deliveryMethod == DeliveryMethod.BY_SUPPLIER) netSupplier.drcDeliveryTime
                else netSupplier.minAverageDeliveryTime,
            maxAverageDeliveryTime =
                if (deliveryMethod == DeliveryMethod.BY_SUPPLIER) netSupplier.drcDeliveryTime
                else netSupplier.maxAverageDeliveryTime,
            phones = netSupplier.phones,
            schedule = netSupplier.schedule?.let {
                // A null schedule stays null, and each weekday stays null when its list is null,
                // so a missing day remains distinct from an empty list.
                SupplierSchedule(
                    monday = it.mondayRanges?.map { item -> item.toTimeRange() },
                    tuesday = it.tuesdayRanges?.map { item -> item.toTimeRange() },
                    wednesday = it.wednesdayRanges?.map { item -> item.toTimeRange() },
                    thursday = it.thursdayRanges?.map { item -> item.toTimeRange() },
                    friday = it.fridayRanges?.map { item -> item.toTimeRange() },
                    saturday = it.saturdayRanges?.map { item -> item.toTimeRange() },
                    sunday = it.sundayRanges?.map { item -> item.toTimeRange() }
                )
            },
            commentCount = netSupplier.commentCount,
            open = netSupplier.open,
            useWeightLimit = netSupplier.useWeightLimit ?: false,
            weightLimit = netSupplier.weightLimit ?: 0,
            filters = netSupplier.filters?.map {
                // Every network filter becomes ENABLED, with id, title, images, icons and
                // shortTitle copied as given.
                Filter(it.id, it.title, Filter.FilterState.ENABLED, it.images, it.icons, it.shortTitle)
            },
            deliveryPrice = netSupplier.deliveryPrice?.toDouble()?.let { deliveryPrice ->
                if (deliveryPrice <= 0) DeliveryFee.Free(currency)
                else DeliveryFee.Paid(CurrencyAmount.fromNumber(deliveryPrice, currency))
            },
            deliveryTime = null,
            closedUntil = netSupplier.closedUntil,
            paymentTypes = netSupplier.paymentTypes,
            image = netSupplier.image,
            publicOfferInformation = netSupplier.publicOfferInformation,
            publicOfferAgreement = netSupplier.publicOfferAgreement,
            isCommentEnabled = netSupplier.isCommentEnabled,
            currency = currency,
            cutleryPrice = netSupplier.cutleryPrice?.toDouble()?.let { cutleryPrice ->
                CurrencyAmount.fromNumber(cutleryPrice, currency)
            },
            areOrdersEditableByPartner = netSupplier.areOrdersEditableByPartner,
            countryCode = netSupplier.countryCode,
            promotions = netSupplier
                .shortPromotions
                ?.mapNotNull { runCatching { it.toPromotionRule(currency) }.getOrNull() }
                .orEmpty(),
            deliveryType = deliveryMethod,
            isDeliveryUnderSubscription = promotionState == PromotionState.APPLIED,
            subscriptionAvailable = promotionState == PromotionState.POSSIBLE,
            basketBagTax =
                netSupplier.basketBagTax?.let {
                    // A bag tax string that parses to zero is stored as null rather than as a zero
                    // amount, so a zero and a missing value both leave basketBagTax null.
                    CurrencyAmount.fromString(it, currency).takeUnless { amount -> amount.isZero() }
                },
            dynamicDeliveryPrice = netSupplier.deliveryIncreased,
            deliveryDiscountsUnavailable = netSupplier.deliveryDiscountsUnavailable,
            hasTreeCategories = netSupplier.hasTreeCategories,
            fee = netSupplier.fee?.toFeeRule(currency)
        )
    }
}
