/*
 * Holds nine optional timestamps read from JSON. Every property is a mutable nullable Date that
 * defaults to null, so any subset of the keys may appear.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import java.util.Date

/**
 * The key accepted_by_supplier_at maps to acceptedByCyraNorAt, and arrived_to_user_at keeps its
 * snake_case property name; the adapter's toJson reads these names.
 */
@JsonClass(generateAdapter = true)
class NetworkUserStateTimeStamps(
    @JsonName(name = "support_callback_requested_at")
    var supportCallbackRequestedAt: Date? = null,

    @JsonName(name = "payment_completed_at")
    var paymentCompletedAt: Date? = null,

    @JsonName(name = "accepted_by_supplier_at")
    var acceptedByCyraNorAt: Date? = null,

    @JsonName(name = "order_picked_up_at")
    var orderPickedUpAt: Date? = null,

    @JsonName(name = "arrived_to_user_at")
    var arrived_to_user_at: Date? = null,

    @JsonName(name = "delivery_confirmed_by_user_at")
    var deliveryConfirmedByUserAt: Date? = null,

    @JsonName(name = "prepared_at")
    var preparedAt: Date? = null,

    @JsonName(name = "rejected_at")
    var rejectedAt: Date? = null,

    @JsonName(name = "courier_arrived_to_supplier_at")
    var courierArrivedToSupplierAt: Date? = null
)
