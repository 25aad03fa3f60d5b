/*
 * Describes the body of an order-creation request: delivery coordinates, the list of ordered
 * items, an optional payment transaction, the client platform and version, and many optional
 * notes, ids and target prices. Each @Json annotation maps a Kotlin property to its snake_case
 * key, so the JSON contract follows the annotation names and not the property names. For example,
 * targetPrice is sent as target_total_price. NetworkOrderCreateJsonAdapter reads and writes
 * exactly these keys.
 */
package ua.obdavo.data.model.order.create

import com.squareup.moshi.JsonClass
import java.util.Date
import com.squareup.moshi.Json as JsonName
import ua.obdavo.data.model.payment.NetworkPaymentTransaction

/**
 * Several properties are var and can be changed after construction. Every optional property
 * defaults to null, so a caller must supply only latitude, longitude, the item list,
 * paymentTransaction, platform and version.
 */
@JsonClass(generateAdapter = true)
class NetworkOrderCreate(
    @JsonName(name = "latitude")
    val latitude: Double,
    @JsonName(name = "longitude")
    val longitude: Double,
    @JsonName(name = "ordered_items_attributes")
    val orderedItemsAttributes: List<NetworkOrderedItemsAttributes>,
    @JsonName(name = "payment_transaction")
    val paymentTransaction: NetworkPaymentTransaction?,
    @JsonName(name = "note")
    val note: String? = null,
    @JsonName(name = "comment_for_courier")
    val commentForCourier: String? = null,
    @JsonName(name = "comment_for_supplier")
    var commentForSupplier: String? = null,
    @JsonName(name = "cutlery_amount")
    var cutleryAmount: Int? = null,
    @JsonName(name = "change_for")
    var changeFor: Long? = null,
    @JsonName(name = "address")
    var address: String? = null,
    @JsonName(name = "delivery_scheduled_at")
    var deliveryScheduledAt: Date? = null,
    @JsonName(name = "promocode_id")
    var promocodeId: Long? = null,
    @JsonName(name = "discount_id")
    var discountId: Long? = null,
    @JsonName(name = "subscription_id")
    var subscriptionId: Long? = null,
    @JsonName(name = "platform")
    val platform: String,
    @JsonName(name = "version")
    val version: String,
    @JsonName(name = "target_total_price")
    val targetPrice: Double? = null,
    @JsonName(name = "item_modification_option")
    val itemModificationOption: String? = null,
    @JsonName(name = "delivery_type")
    val deliveryType: String? = null,
    @JsonName(name = "target_delivery_price")
    val targetDeliveryPrice: Double? = null,
)
