/*
 * Converts NetworkOrderCreate to and from JSON by hand with Moshi's streaming reader and writer.
 * The constructor looks up its delegate adapters from the given Moshi once, and fromJson and
 * toJson reuse them for every property of the matching type. Reading matches each key against a
 * fixed options table by index and stores values in nullable locals. It builds the object only
 * after the closing brace, so required properties are checked last. Writing names all twenty keys
 * in the table's order.
 */
package ua.obdavo.data.model.order.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date
import com.squareup.moshi.internal.Util as AdapterUtil
import ua.obdavo.data.model.payment.NetworkPaymentTransaction

/**
 * An instance holds only the options table and the delegate adapters, so one instance can serve
 * many reads and writes. The Moshi passed in must be able to supply every delegate below, or
 * construction fails.
 */
class NetworkOrderCreateJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOrderCreate>() {
    /**
     * Order matters here: selectName returns the position of the matched key in this list, and the
     * when branches in fromJson switch on those positions. For example, "cutlery_amount" is 7 and
     * "target_delivery_price" is 19. Inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "latitude",
        "longitude",
        "ordered_items_attributes",
        "payment_transaction",
        "note",
        "comment_for_courier",
        "comment_for_supplier",
        "cutlery_amount",
        "change_for",
        "address",
        "delivery_scheduled_at",
        "promocode_id",
        "discount_id",
        "subscription_id",
        "platform",
        "version",
        "target_total_price",
        "item_modification_option",
        "delivery_type",
        "target_delivery_price"
    )

    /**
     * Built from the primitive double class and used only for latitude and longitude, both of
     * which fromJson rejects when null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "latitude")

    /**
     * The element type is built with Types.newParameterizedType so that Moshi resolves an adapter
     * for a List of NetworkOrderedItemsAttributes rather than for a raw list.
     */
    private val orderedItemsAttributesAdapter: JsonAdapter<List<NetworkOrderedItemsAttributes>>
    = moshi.adapter(Types.newParameterizedType(List::class.java,
        NetworkOrderedItemsAttributes::class.java), emptySet(), "orderedItemsAttributes")

    private val paymentTransactionAdapter: JsonAdapter<NetworkPaymentTransaction> =
        moshi.adapter(NetworkPaymentTransaction::class.java,
        emptySet(), "paymentTransaction")

    /**
     * Shared by note, both comments, address, itemModificationOption and deliveryType. A null
     * result is stored as is.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "note")

    /**
     * Uses the boxed Integer class so that cutlery_amount may be null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cutleryAmount")

    /**
     * Boxed Long shared by change_for and by the promocode, discount and subscription ids.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "changeFor")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered. That adapter's format decides how delivery_scheduled_at is read and written.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "deliveryScheduledAt")

    /**
     * A second String delegate, typed as non-null and used for platform and version. fromJson
     * still checks both of them for null.
     */
    private val platformAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "platform")

    /**
     * Boxed Double shared by target_total_price and target_delivery_price, both of which may be
     * null.
     */
    private val targetPriceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
       emptySet(), "targetPrice")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOrderCreate)"

    /**
     * Each key found is stored in a local. If a key repeats, the later value overwrites the
     * earlier one. Required properties fail in two ways: an explicit JSON null throws
     * unexpectedNull at once, while an absent key throws missingProperty only after the object
     * ends.
     */
    override fun fromJson(reader: JsonReader): NetworkOrderCreate {
        reader.beginObject()
        var latitude: Double? = null
        var longitude: Double? = null
        var orderedItemsAttributes: List<NetworkOrderedItemsAttributes>? = null
        var paymentTransaction: NetworkPaymentTransaction? = null
        var note: String? = null
        var commentForCourier: String? = null
        var commentForSupplier: String? = null
        var cutleryAmount: Int? = null
        var changeFor: Long? = null
        var address: String? = null
        var deliveryScheduledAt: Date? = null
        var promocodeId: Long? = null
        var discountId: Long? = null
        var subscriptionId: Long? = null
        var platform: String? = null
        var version: String? = null
        var targetPrice: Double? = null
        var itemModificationOption: String? = null
        var deliveryType: String? = null
        var targetDeliveryPrice: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    latitude = doubleAdapter.fromJson(reader) ?:
                            throw AdapterUtil.unexpectedNull("latitude", "latitude", reader)
                1 ->
                    longitude = doubleAdapter.fromJson(reader) ?:
                            throw AdapterUtil.unexpectedNull("longitude", "longitude", reader)
                2 ->
                    orderedItemsAttributes =
                        orderedItemsAttributesAdapter.fromJson(reader) ?:
                        throw AdapterUtil.unexpectedNull("orderedItemsAttributes",
                            "ordered_items_attributes", reader)
                // paymentTransaction is nullable in the constructor and has no default, so both a
                // JSON null and an absent key pass null through.
                3 ->
                    paymentTransaction =
                        paymentTransactionAdapter.fromJson(reader)
                4 ->
                    note = stringAdapter.fromJson(reader)
                5 ->
                    commentForCourier = stringAdapter.fromJson(reader)
                6 ->
                    commentForSupplier = stringAdapter.fromJson(reader)
                7 ->
                    cutleryAmount = integerAdapter.fromJson(reader)
                8 ->
                    changeFor = longAdapter.fromJson(reader)
                9 ->
                    address = stringAdapter.fromJson(reader)
                10 ->
                    deliveryScheduledAt = dateAdapter.fromJson(reader)
                11 ->
                    promocodeId = longAdapter.fromJson(reader)
                12 ->
                    discountId = longAdapter.fromJson(reader)
                13 ->
                    subscriptionId = longAdapter.fromJson(reader)
                14 ->
                    platform = platformAdapter.fromJson(reader) ?:
                            throw AdapterUtil.unexpectedNull("platform", "platform", reader)
                15 ->
                    version = platformAdapter.fromJson(reader) ?:
                            throw AdapterUtil.unexpectedNull("version", "version", reader)
                16 ->
                    targetPrice = targetPriceAdapter.fromJson(reader)
                17 ->
                    itemModificationOption = stringAdapter.fromJson(reader)
                18 ->
                    deliveryType = stringAdapter.fromJson(reader)
                19 ->
                    targetDeliveryPrice = targetPriceAdapter.fromJson(reader)
                -1 -> {
                    // The name was not consumed by selectName, so skipName must run before
                    // skipValue discards the value, which may be a whole nested object or array.
                    // For example, {"latitude":1.0,"extra":{"a":1}} keeps latitude and ignores
                    // extra.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject comes after the loop so that the reader is left past the closing brace for
        // whatever reads next.
        reader.endObject()
        // Optional locals are passed even when they were never set. Because every default in
        // NetworkOrderCreate is null, an absent key gives the same value as the default. For
        // example, {"latitude":50.4,"longitude":30.5,"ordered_items_attributes":[],"platform":"x"}
        // fails here with missingProperty for version.
        return NetworkOrderCreate(
            latitude = latitude ?:
                    throw AdapterUtil.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?:
                    throw AdapterUtil.missingProperty("longitude", "longitude", reader),
            orderedItemsAttributes = orderedItemsAttributes ?:
                    throw AdapterUtil.missingProperty("orderedItemsAttributes",
                        "ordered_items_attributes", reader),
            paymentTransaction = paymentTransaction,
            note = note,
            commentForCourier = commentForCourier,
            commentForSupplier = commentForSupplier,
            cutleryAmount = cutleryAmount,
            changeFor = changeFor,
            address = address,
            deliveryScheduledAt = deliveryScheduledAt,
            promocodeId = promocodeId,
            discountId = discountId,
            subscriptionId = subscriptionId,
            platform = platform ?:
                    throw AdapterUtil.missingProperty("platform", "platform", reader),
            version = version ?:
                    throw AdapterUtil.missingProperty("version", "version", reader),
            targetPrice = targetPrice,
            itemModificationOption = itemModificationOption,
            deliveryType = deliveryType,
            targetDeliveryPrice = targetDeliveryPrice
        )
    }

    /**
     * Keys are written in the fixed options order, whatever order they were read in. Null optional
     * values still go through their delegates, so whether they appear as null or are left out
     * depends on those delegates and on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NetworkOrderCreate?) {
        if (value == null) {
            // A null top-level value is rejected. Wrapping this adapter with nullSafe() makes it
            // write a JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("ordered_items_attributes")
        orderedItemsAttributesAdapter.toJson(writer, value.orderedItemsAttributes)
        writer.name("payment_transaction")
        paymentTransactionAdapter.toJson(writer, value.paymentTransaction)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("comment_for_courier")
        stringAdapter.toJson(writer, value.commentForCourier)
        writer.name("comment_for_supplier")
        stringAdapter.toJson(writer, value.commentForSupplier)
        writer.name("cutlery_amount")
        integerAdapter.toJson(writer, value.cutleryAmount)
        writer.name("change_for")
        longAdapter.toJson(writer, value.changeFor)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("delivery_scheduled_at")
        dateAdapter.toJson(writer, value.deliveryScheduledAt)
        writer.name("promocode_id")
        longAdapter.toJson(writer, value.promocodeId)
        writer.name("discount_id")
        longAdapter.toJson(writer, value.discountId)
        writer.name("subscription_id")
        longAdapter.toJson(writer, value.subscriptionId)
        writer.name("platform")
        platformAdapter.toJson(writer, value.platform)
        writer.name("version")
        platformAdapter.toJson(writer, value.version)
        writer.name("target_total_price")
        targetPriceAdapter.toJson(writer, value.targetPrice)
        writer.name("item_modification_option")
        stringAdapter.toJson(writer, value.itemModificationOption)
        writer.name("delivery_type")
        stringAdapter.toJson(writer, value.deliveryType)
        writer.name("target_delivery_price")
        targetPriceAdapter.toJson(writer, value.targetDeliveryPrice)
        writer.endObject()
    }
}
