/*
 * Describes one order as the server sends it in JSON, decoded by a Moshi adapter generated from
 * the annotation below. Each property maps to its JSON key through the aliased Json annotation, so
 * Kotlin names such as currency, cutleryPrice and deliverySchedule differ from their keys. Nested
 * objects and lists (user, courier, supplier, ordered items, reviews, card, Stripe data, fees) are
 * decoded by their own adapters from the same Moshi instance. Every property except updatedAt is
 * nullable with a null default, so a key missing from the JSON leaves that property null.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonClass
import java.util.Date
import ua.obdavo.data.model.NetworkCourier
import ua.obdavo.data.model.auth.NetworkAuthorizationUser
import ua.obdavo.data.model.order.create.NetworkPaymentStripe
import ua.obdavo.data.model.payment.NetworkCreditCard
import ua.obdavo.data.model.supplier.NetworkFee
import ua.obdavo.data.model.supplier.NetworkSupplier
import com.squareup.moshi.Json as JsonName

/**
 * Because updatedAt is non-null and has no default, decoding fails when updated_at is absent or
 * set to null. The Date fields need a Date adapter registered on the Moshi instance, since Moshi
 * provides none by default. completed_at is kept as a raw String and is not parsed. Money amounts
 * arrive as Double, while discount and basket_bag_tax stay strings.
 */
@JsonClass(generateAdapter = true)
class NetworkOrder(
    @JsonName(name = "id")
    val id: Long? = null,

    @JsonName(name = "ui_id")
    val uiId: String? = null,

    @JsonName(name = "user")
    val user: NetworkAuthorizationUser? = null,

    @JsonName(name = "courier")
    val courier: NetworkCourier? = null,

    @JsonName(name = "supplier")
    val supplier: NetworkSupplier? = null,

    @JsonName(name = "currency_code")
    val currency: String? = null,

    @JsonName(name = "price")
    val price: Double? = null,

    @JsonName(name = "delivery_price")
    val deliveryPrice: Double? = null,

    @JsonName(name = "paid_by_bonuses")
    val paidByBonuses: Double? = null,

    @JsonName(name = "discount")
    val discount: String? = null,

    @JsonName(name = "status")
    val status: String? = null,

    @JsonName(name = "user_state")
    val userState: String? = null,

    @JsonName(name = "rejection_comment")
    val rejectionComment: String? = null,

    @JsonName(name = "supplier_state")
    val supplierState: String? = null,

    @JsonName(name = "courier_state")
    val courierState: String? = null,

    @JsonName(name = "user_state_timestamps")
    val userStateTimestamps: NetworkUserStateTimeStamps? = null,

    @JsonName(name = "created_at")
    val createdAt: Date? = null,

    @JsonName(name = "predicted_delivery_at")
    val predictedDeliveryAt: Date? = null,

    @JsonName(name = "completed_at")
    val completedAt: String? = null,

    @JsonName(name = "delivery_scheduled_at")
    val deliverySchedule: Date? = null,

    @JsonName(name = "delayed")
    val delayed: Boolean? = null,

    @JsonName(name = "title")
    val title: String? = null,

    @JsonName(name = "ordered_items")
    val orderedItems: List<NetworkOrderItem>? = null,

    @JsonName(name = "payment_method")
    val paymentMethod: String? = null,

    @JsonName(name = "card_payment_type")
    val cardPaymentType: String? = null,

    @JsonName(name = "credit_card")
    val creditCard: NetworkCreditCard? = null,

    @JsonName(name = "change_for")
    val changeFor: Long? = null,

    @JsonName(name = "comment_for_supplier")
    val commentForSupplier: String? = null,

    @JsonName(name = "comment_for_courier")
    val commentForCourier: String? = null,

    @JsonName(name = "reviews")
    val reviews: List<NetworkOrderReview>? = null,

    @JsonName(name = "courier_tips_paid")
    val courierTipsPaid: Boolean? = null,

    @JsonName(name = "country_code")
    val countryCode: String? = null,

    @JsonName(name = "item_modification_option")
    val itemModificationOption: String? = null,

    @JsonName(name = "cutlery_amount")
    val cutleryAmount: Int? = null,

    @JsonName(name = "cutlery_cost")
    val cutleryPrice: Double? = null,

    @JsonName(name = "can_resend_invoice")
    val canResendInvoice: Boolean? = null,

    @JsonName(name = "basket_bag_tax")
    val basketBagTax: String? = null,

    @JsonName(name = "stripe")
    val stripe: NetworkPaymentStripe? = null,

    @JsonName(name = "updated_at")
    val updatedAt: Date,

    @JsonName(name = "delivery_type")
    val deliveryType: String? = null,

    @JsonName(name = "fees")
    val fees: List<NetworkFee>? = null
)
