/*
 * Holds a supplier as delivered in JSON: location, contacts, schedule, delivery and pricing data,
 * payment types, promotions and an optional fee. Almost every property is nullable with a null
 * default, so keys absent from the JSON leave those properties null and readers must handle that.
 * The non-null Booleans instead fall back to fixed values when absent: isCommentEnabled to true,
 * and open and the other flags to false. Most properties are var and can be changed after parsing;
 * the rest are val.
 */
package ua.obdavo.data.model.supplier

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.menu.MultipleScaleImage
import ua.obdavo.data.model.NetworkFilter
import ua.obdavo.data.model.supplier.promotions.NetworkSupplierPromotionShort

/**
 * image is the only property without a default, so Kotlin code that builds a supplier must pass
 * it, even if only as null. The fee property is a NetworkFee, and turning it into a FeeRule needs
 * a Currency object, while this class keeps the currency only as the plain string in currency.
 */
@JsonClass(generateAdapter = true)
class NetworkSupplier(
    @Json(name = "id")
    var id: Long? = null,

    @Json(name = "latitude")
    var latitude: Double? = null,

    @Json(name = "longitude")
    var longitude: Double? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "rating")
    var rating: Double? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "address")
    var address: String? = null,

    @Json(name = "phone_contacts")
    var phones: List<String>? = null,

    @Json(name = "min_average_delivery_time")
    var minAverageDeliveryTime: Int? = null,

    @Json(name = "max_average_delivery_time")
    var maxAverageDeliveryTime: Int? = null,

    @Json(name = "dsc_delivery_time")
    val drcDeliveryTime: Int? = null,

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "is_active")
    var isActive: Boolean? = null,

    @Json(name = "email_contacts")
    var emailes: List<String>? = null,

    @Json(name = "filters")
    var filters: List<NetworkFilter>? = null,

    @Json(name = "schedule")
    var schedule: NetworkSupplierSchedule? = null,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "comments_amount")
    var commentCount: Int? = null,

    @Json(name = "open")
    var open: Boolean = false,

    @Json(name = "delivery_price")
    var deliveryPrice: Double? = null,

    @Json(name = "use_weight_limit")
    var useWeightLimit: Boolean? = null,

    @Json(name = "weight_limit")
    var weightLimit: Int? = null,

    @Json(name = "closed_until")
    var closedUntil: String? = null,

    @Json(name = "payment_types")
    var paymentTypes: List<String>? = null,

    @Json(name = "images")
    val image: MultipleScaleImage?,

    @Json(name = "public_offer_information")
    val publicOfferInformation: String? = null,

    @Json(name = "public_offer_agreement")
    val publicOfferAgreement: String? = null,

    @Json(name = "show_comment_for_supplier")
    val isCommentEnabled: Boolean = true,

    @Json(name = "currency_code")
    val currency: String? = null,

    @Json(name = "cutlery_price")
    val cutleryPrice: Double? = null,

    @Json(name = "orders_editable_by_partner")
    val areOrdersEditableByPartner: Boolean = false,

    @Json(name = "country_code")
    val countryCode: String? = null,

    @Json(name = "promotions_short")
    val shortPromotions: List<NetworkSupplierPromotionShort>? = null,

    @Json(name = "delivery_type")
    val deliveryType: String? = null,

    @Json(name = "basket_bag_tax")
    val basketBagTax: String? = null,

    @Json(name = "subscription_applicability")
    val subscriptionApplicability: String? = null,

    @Json(name = "has_tree_categories")
    val hasTreeCategories: Boolean = false,

    @Json(name = "delivery_price_increased")
    val deliveryIncreased: Boolean = false,

    @Json(name = "delivery_discounts_unavailable")
    val deliveryDiscountsUnavailable: Boolean = false,

    @Json(name = "fee")
    val fee: NetworkFee? = null
)
