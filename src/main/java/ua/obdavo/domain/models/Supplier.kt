/*
 * Supplier holds one supplier's data as a serializable Android model and derives display values
 * from it. The delivery fee is read from deliveryPrice, and getDisplayDeliveryPrice turns it into
 * one of four display variants. The order of checks is subscription, then dynamic pricing, then
 * supplier promotions, then a card discount. The raw payment type strings are mapped to a
 * SupportedPaymentType. Small helpers answer cutlery, delivery method and restaurant questions,
 * and compare two ids.
 */
package ua.obdavo.domain.models

import androidx.annotation.Keep
import app.menu.DeliveryFee
import app.menu.MultipleScaleImage
import app.menu.SupplierSchedule
import app.payment.Discount
import app.promotion.DeliveryDiscountSupplierPromotionShort
import app.promotion.DeliveryFreeVisaSupplierPromotionShort
import app.promotion.FreeDeliverySupplierPromotionShort
import app.promotion.Promotion2
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import java.io.Serializable
import java.util.Date
import fee.FeeRule

@Keep
data class Supplier(
    var id: Long?,
    var latitude: Double?,
    var longitude: Double?,
    var title: String?,
    var rating: Double?,
    var deliveryTime: Date?,
    var isFavorite: Boolean = false,
    var description: String?,
    var address: String?,
    var type: String?,
    var isActive: Boolean? = null,
    var minAverageDeliveryTime: Int? = 0,
    var maxAverageDeliveryTime: Int? = 0,
    var phones: List<String>?,
    var schedule: SupplierSchedule?,
    var commentCount: Int?,
    var open: Boolean = false,
    var etag: String? = null,
    val useWeightLimit: Boolean,
    val weightLimit: Int,
    var filters: List<Filter>?,
    /** Цена доставки. Содержит класс таксы и сумму доставки, если определил */
    val deliveryPrice: DeliveryFee?,
    var closedUntil: String?,
    var paymentTypes: List<String>?,
    val image: MultipleScaleImage?,

    val publicOfferInformation: String?,
    val publicOfferAgreement: String?,

    val isCommentEnabled: Boolean,

    val currency: Currency,

    val cutleryPrice: CurrencyAmount?,
    val areOrdersEditableByPartner: Boolean = false,

    val countryCode: String?,
    val promotions: List<Promotion2> = emptyList(),
    val deliveryType: DeliveryMethod,
    val isDeliveryUnderSubscription: Boolean,
    val subscriptionAvailable: Boolean,
    val basketBagTax: CurrencyAmount?,
    val dynamicDeliveryPrice: Boolean = false,
    val deliveryDiscountsUnavailable: Boolean = false,
    val hasTreeCategories: Boolean = false,
    val fee: FeeRule? = null
) : Serializable {

    /**
     * Only a Paid fee with a non-null price gives a real amount. Any other fee, or a null
     * deliveryPrice, yields zero in the supplier's currency, so later arithmetic never sees null.
     */
    val deliveryCurrencyAmount: CurrencyAmount
        get() {
            return when (deliveryPrice) {
                is DeliveryFee.Paid -> deliveryPrice.deliveryPrice ?: CurrencyAmount.zero(currency)
                else -> CurrencyAmount.zero(currency)
            }
        }

    //============================= DELIVERY POLICY ==========================
    fun getDisplayDeliveryPrice(discount: Discount?): DisplayDeliveryPrice {
        // If the list holds both kinds of delivery promotion, the earlier one in the list wins.
        val deliveryPromo = promotions.firstOrNull { promo ->
            promo is FreeDeliverySupplierPromotionShort || promo is DeliveryDiscountSupplierPromotionShort
        }
        // Branch order sets priority. For example, a supplier under subscription that also has a
        // free-delivery promotion shows Subscription at zero. A dynamic-price supplier never shows
        // a promotion.
        return when {
            isDeliveryUnderSubscription -> DisplayDeliveryPrice.Subscription(CurrencyAmount.zero(deliveryCurrencyAmount.currency))
            dynamicDeliveryPrice -> DisplayDeliveryPrice.Dynamic(deliveryCurrencyAmount)
            // The shown price is the fee minus the promotion discount, and the undiscounted fee is
            // kept as originalPrice. For example, a fee of 50 with a discount of 20 shows 30
            // against 50.
            deliveryPromo is DeliveryDiscountSupplierPromotionShort -> DisplayDeliveryPrice.Promo(
                deliveryCurrencyAmount.subtract(deliveryPromo.discount),
                deliveryCurrencyAmount,
                deliveryPromo
            )
            deliveryPromo is FreeDeliverySupplierPromotionShort -> DisplayDeliveryPrice.Promo(
                CurrencyAmount.zero(deliveryCurrencyAmount.currency),
                deliveryCurrencyAmount,
                deliveryPromo
            )
            // A card discount makes delivery free only when delivery is by rocket. A promotion
            // with a zero amount is built here so callers still receive a Promo variant.
            discount != null && discount.isFreeDelivery && isDeliveryByRocket() -> DisplayDeliveryPrice.Promo(
                CurrencyAmount.zero(deliveryCurrencyAmount.currency),
                deliveryCurrencyAmount,
                DeliveryFreeVisaSupplierPromotionShort(CurrencyAmount.zero(deliveryCurrencyAmount.currency))
            )
            else -> DisplayDeliveryPrice.Default(deliveryCurrencyAmount)
        }
    }

    /**
     * Every variant exposes the price to show. Only Promo also carries the original fee and the
     * promotion that caused the reduction.
     */
    sealed class DisplayDeliveryPrice {
        abstract val price: CurrencyAmount

        data class Promo(
            override val price: CurrencyAmount,
            val originalPrice: CurrencyAmount,
            val promo: Promotion2
        ) : DisplayDeliveryPrice()

        data class Default(override val price: CurrencyAmount) : DisplayDeliveryPrice()
        data class Dynamic(override val price: CurrencyAmount) : DisplayDeliveryPrice()
        data class Subscription(override val price: CurrencyAmount) : DisplayDeliveryPrice()
    }

    //============================= PAYMENT ==========================
    val supportedPaymentType: SupportedPaymentType
        get() = when {
            // Only the strings "cash" and "card" are checked. An empty list, or one with neither
            // string, falls through to CardOnly.
            paymentTypes == null -> SupportedPaymentType.NoPayment
            paymentTypes!!.contains("cash") && paymentTypes!!.contains("card") -> SupportedPaymentType.CardAndCash
            paymentTypes!!.contains("cash") -> SupportedPaymentType.CashOnly
            else -> SupportedPaymentType.CardOnly
        }

    fun isCutleryAllowed() = cutleryPrice != null
    /**
     * A null cutleryPrice or a null amount gives false, because null is never equal to 0.
     */
    fun isCutleryFree() = (cutleryPrice?.amount?.toInt() == 0)

    fun isDeliveryByRocket() = deliveryType == DeliveryMethod.BY_ROCKET
    fun isDeliveryBySupplier() = deliveryType == DeliveryMethod.BY_SUPPLIER


    companion object {

        const val TYPE_RESTAURANT = "restaurant"
        const val TYPE_SHOP = "shop"

        /**
         * -1 counts as an invalid id here. For example, (5, 7) gives true, while (5, 5), (5, -1)
         * and (5, null) give false.
         */
        fun areDistinctValidIds(idA: Long?, idB: Long?) =
            idA != null && idB != null && idA != -1L && idB != -1L && idB != idA

    }

    /**
     * The match is exact and case-sensitive, so a null type or "Restaurant" gives false.
     */
    val isRestaurant: Boolean
        get() = TYPE_RESTAURANT == type
}
