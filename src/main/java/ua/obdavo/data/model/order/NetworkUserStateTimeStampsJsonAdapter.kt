/*
 * Converts NetworkUserStateTimeStamps to and from a JSON object whose nine keys are all optional
 * Dates. One Date adapter from Moshi handles every key, so the date format is whatever that
 * adapter uses. fromJson records each key that appears by clearing its bit in a mask, then calls
 * the constructor directly if all nine were read, or otherwise calls Kotlin's synthetic defaults
 * constructor, cached in constructorRef. toJson writes all nine keys in declaration order.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.internal.Util as JsonUtil

class NetworkUserStateTimeStampsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkUserStateTimeStamps>() {
    /**
     * Position in this list is the index selectName returns, which matches both the when branch
     * and the constructor parameter index.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("support_callback_requested_at", "payment_completed_at",
            "accepted_by_supplier_at", "order_picked_up_at", "arrived_to_user_at",
            "delivery_confirmed_by_user_at", "prepared_at", "rejected_at",
            "courier_arrived_to_supplier_at")

    /**
     * Shared by all nine properties because they have the same type.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            kotlin.collections.emptySet(), "supportCallbackRequestedAt")

    /**
     * Looked up lazily on the first call where some key is missing, and kept for later calls.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkUserStateTimeStamps>? = null

    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("NetworkUserStateTimeStamps").append(')') 
        }

    public override fun fromJson(reader: JsonReader): NetworkUserStateTimeStamps {
        var supportCallbackRequestedAt: Date? = null
        var paymentCompletedAt: Date? = null
        var acceptedByCyraNorAt: Date? = null
        var orderPickedUpAt: Date? = null
        // This local maps to the property arrived_to_user_at.
        var arrivedToUserAt: Date? = null
        var deliveryConfirmedByUserAt: Date? = null
        var preparedAt: Date? = null
        var rejectedAt: Date? = null
        var courierArrivedToSupplierAt: Date? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // No branch here throws on null: an explicit null is stored, and its bit is cleared
            // just as for a real date. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    supportCallbackRequestedAt = dateAdapter.fromJson(reader)
                    // Key index n clears bit n, from 0xfffffffe for bit 0 up to 0xfffffeff for bit
                    // 8.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    paymentCompletedAt = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    acceptedByCyraNorAt = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    orderPickedUpAt = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    arrivedToUserAt = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    deliveryConfirmedByUserAt = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    preparedAt = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    rejectedAt = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    courierArrivedToSupplierAt = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with bits 0 to 8 cleared, meaning every key was read. Example: JSON
        // with only payment_completed_at gives 0xfffffffd, which takes the else branch; the eight
        // bits still set make the constructor use null for those properties.
        return if (mask0 == 0xfffffe00.toInt()) {
            NetworkUserStateTimeStamps(
                    supportCallbackRequestedAt = supportCallbackRequestedAt,
                    paymentCompletedAt = paymentCompletedAt,
                    acceptedByCyraNorAt = acceptedByCyraNorAt,
                    orderPickedUpAt = orderPickedUpAt,
                    arrived_to_user_at = arrivedToUserAt,
                    deliveryConfirmedByUserAt = deliveryConfirmedByUserAt,
                    preparedAt = preparedAt,
                    rejectedAt = rejectedAt,
                    courierArrivedToSupplierAt = courierArrivedToSupplierAt
                )
        } else {
            // The signature is the nine Date parameters, then the int mask and the marker type
            // that Kotlin adds to constructors with defaults.
            val localConstructor: Constructor<NetworkUserStateTimeStamps> = this.constructorRef ?:
                NetworkUserStateTimeStamps::class.java.getDeclaredConstructor(Date::class.java,
                    Date::class.java, Date::class.java, Date::class.java, Date::class.java,
                    Date::class.java, Date::class.java, Date::class.java, Date::class.java,
                    Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The final null is the marker argument, and mask0 selects which parameters take their
            // defaults.
            localConstructor.newInstance(
                supportCallbackRequestedAt,
                paymentCompletedAt,
                acceptedByCyraNorAt,
                orderPickedUpAt,
                arrivedToUserAt,
                deliveryConfirmedByUserAt,
                preparedAt,
                rejectedAt,
                courierArrivedToSupplierAt,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrap with nullSafe() if null must be
     * written.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkUserStateTimeStamps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("support_callback_requested_at")
        // Null dates still go through dateAdapter, so whether a key with a null value is written
        // depends on that adapter and on the writer's settings.
        dateAdapter.toJson(writer, value_.supportCallbackRequestedAt)
        writer.name("payment_completed_at")
        dateAdapter.toJson(writer, value_.paymentCompletedAt)
        writer.name("accepted_by_supplier_at")
        dateAdapter.toJson(writer, value_.acceptedByCyraNorAt)
        writer.name("order_picked_up_at")
        dateAdapter.toJson(writer, value_.orderPickedUpAt)
        writer.name("arrived_to_user_at")
        dateAdapter.toJson(writer, value_.arrived_to_user_at)
        writer.name("delivery_confirmed_by_user_at")
        dateAdapter.toJson(writer, value_.deliveryConfirmedByUserAt)
        writer.name("prepared_at")
        dateAdapter.toJson(writer, value_.preparedAt)
        writer.name("rejected_at")
        dateAdapter.toJson(writer, value_.rejectedAt)
        writer.name("courier_arrived_to_supplier_at")
        dateAdapter.toJson(writer, value_.courierArrivedToSupplierAt)
        writer.endObject()
    }
}
