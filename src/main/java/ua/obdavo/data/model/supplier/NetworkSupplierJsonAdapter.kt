/*
 * Converts supplier JSON objects to and from NetworkSupplier using Moshi's streaming reader and
 * writer, in the shape of a Moshi-generated adapter. fromJson matches each key against options by
 * position and decodes its value with a per-type sub-adapter resolved once from the Moshi
 * instance. It also clears a bit in one of two Int masks to record which properties appeared.
 * After the object closes, the masks decide between the public constructor and Kotlin's synthetic
 * defaults constructor, which is looked up reflectively once and then cached. toJson walks the
 * same keys in the same order and writes each property back through the same sub-adapters.
 */
package ua.obdavo.data.model.supplier

import app.menu.MultipleScaleImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ua.obdavo.data.model.NetworkFilter
import ua.obdavo.data.model.supplier.promotions.NetworkSupplierPromotionShort

/**
 * Every sub-adapter is requested from moshi while this adapter is constructed, so a nested type
 * Moshi cannot adapt fails construction rather than the first parse. Apart from the cached
 * constructor the instance keeps no state between calls, and all parse state lives in fromJson's
 * locals.
 */
@Suppress("UNCHECKED_CAST")
class NetworkSupplierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkSupplier>() {
    /**
     * Key order here is the contract with fromJson: selectName returns the position in this list,
     * and each when branch hard-codes that position and its mask bit. Inserting or reordering a
     * key therefore means renumbering the branches, the bits and both mask checks. Positions 0 to
     * 31 map to bits of bitFieldSet1, and positions 32 to 39 map to bits 0 to 7 of bitFieldSet2.
     */
    private val options = JsonReader.Options.of(
        "id",
        "latitude",
        "longitude",
        "title",
        "rating",
        "description",
        "address",
        "phone_contacts",
        "min_average_delivery_time",
        "max_average_delivery_time",
        "dsc_delivery_time",
        "type",
        "is_active",
        "email_contacts",
        "filters",
        "schedule",
        "email",
        "comments_amount",
        "open",
        "delivery_price",
        "use_weight_limit",
        "weight_limit",
        "closed_until",
        "payment_types",
        "images",
        "public_offer_information",
        "public_offer_agreement",
        "show_comment_for_supplier",
        "currency_code",
        "cutlery_price",
        "orders_editable_by_partner",
        "country_code",
        "promotions_short",
        "delivery_type",
        "basket_bag_tax",
        "subscription_applicability",
        "has_tree_categories",
        "delivery_price_increased",
        "delivery_discounts_unavailable",
        "fee"
    )

    /**
     * Boxed Long adapter used only for id; the trailing string is a label passed to Moshi and does
     * not decide which JSON key is read, since options does that.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * One boxed Double adapter decodes latitude, longitude, rating, delivery_price and
     * cutlery_price.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "latitude"
    )

    /**
     * Shared by every string-valued key, from title and address through currency_code,
     * delivery_type and subscription_applicability.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Decodes phone_contacts, email_contacts and payment_types into lists of strings.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "phones"
    )

    /**
     * Boxed Int adapter for the two average delivery times, dsc_delivery_time, comments_amount and
     * weight_limit.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "minAverageDeliveryTime"
    )

    /**
     * Boxed Boolean adapter for the two flags that may stay null, is_active and use_weight_limit,
     * unlike the primitive booleanAdapter below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isActive"
    )

    private val filtersAdapter: JsonAdapter<List<NetworkFilter>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkFilter::class.java),
        emptySet(),
        "filters"
    )

    /**
     * Delegates the nested schedule object to whatever adapter Moshi supplies for
     * NetworkSupplierSchedule.
     */
    private val scheduleAdapter: JsonAdapter<NetworkSupplierSchedule?> = moshi.adapter(
        NetworkSupplierSchedule::class.java,
        emptySet(),
        "schedule"
    )

    /**
     * Primitive boolean adapter for the six flags that the constructor takes as non-null: open,
     * show_comment_for_supplier, orders_editable_by_partner, has_tree_categories,
     * delivery_price_increased and delivery_discounts_unavailable. Each read is followed by a null
     * check that throws through Util.unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "open"
    )

    /**
     * Decodes the images key; toJson writes the same key from the image property.
     */
    private val imageAdapter: JsonAdapter<MultipleScaleImage?> = moshi.adapter(
        MultipleScaleImage::class.java,
        emptySet(),
        "image"
    )

    private val promotionsAdapter: JsonAdapter<List<NetworkSupplierPromotionShort>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkSupplierPromotionShort::class.java),
            emptySet(),
            "shortPromotions"
        )

    /**
     * Delegates the nested fee object to Moshi's adapter for NetworkFee.
     */
    private val feeAdapter: JsonAdapter<NetworkFee?> = moshi.adapter(
        NetworkFee::class.java,
        emptySet(),
        "fee"
    )

    @Volatile
    private var constructorRef: Constructor<NetworkSupplier>? = null

    /**
     * Reads one JSON object into a NetworkSupplier, accepting unknown and absent keys. A key that
     * repeats overwrites the earlier value and clears the same bit again, which leaves the mask
     * unchanged.
     */
    override fun fromJson(reader: JsonReader): NetworkSupplier {
        var id: Long? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var title: String? = null
        var rating: Double? = null
        var description: String? = null
        var address: String? = null
        var phones: List<String>? = null
        var minAverageDeliveryTime: Int? = null
        var maxAverageDeliveryTime: Int? = null
        var dscDeliveryTime: Int? = null
        var type: String? = null
        var isActive: Boolean? = null
        var emails: List<String>? = null
        var filters: List<NetworkFilter>? = null
        var schedule: NetworkSupplierSchedule? = null
        var email: String? = null
        var commentsAmount: Int? = null
        // The six primitive-backed flags start as false rather than null. When their key is
        // absent, the reflective call can still unbox a value into the primitive boolean
        // parameter, and the set mask bit makes the constructor substitute its own default.
        var open: Boolean? = false
        var deliveryPrice: Double? = null
        var useWeightLimit: Boolean? = null
        var weightLimit: Int? = null
        var closedUntil: String? = null
        var paymentTypes: List<String>? = null
        var images: MultipleScaleImage? = null
        var publicOfferInformation: String? = null
        var publicOfferAgreement: String? = null
        var isCommentEnabled: Boolean? = false
        var currencyCode: String? = null
        var cutleryPrice: Double? = null
        var areOrdersEditableByPartner: Boolean? = false
        var countryCode: String? = null
        var shortPromotions: List<NetworkSupplierPromotionShort>? = null
        var deliveryType: String? = null
        var basketBagTax: String? = null
        var subscriptionApplicability: String? = null
        var hasTreeCategories: Boolean? = false
        var isDeliveryPriceIncreased: Boolean? = false
        var areDeliveryDiscountsUnavailable: Boolean? = false
        var fee: NetworkFee? = null

        // A cleared bit marks a property that was present in the JSON
        var bitFieldSet1 = -1
        // bitFieldSet2 covers keys 32 to 39 in its low eight bits, and its upper 24 bits are never
        // cleared.
        var bitFieldSet2 = -1
        reader.beginObject()
        // Keys may arrive in any order, and each iteration consumes exactly one name and its
        // value.
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options. Such a name and its whole value,
            // however deeply nested, are skipped, so unknown fields never fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    // Each branch clears bit k for key position k, or bit k minus 32 in
                    // bitFieldSet2. For example, dsc_delivery_time at position 10 clears 0x400,
                    // turning -1 into 0xFFFFFBFF. The unsigned literal is inverted before toInt so
                    // that position 31's 0x80000000, which does not fit a signed Int literal, can
                    // be written the same way.
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000001u.inv().toInt()
                }

                1 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000002u.inv().toInt()
                }

                2 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000004u.inv().toInt()
                }

                3 -> {
                    title = stringAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000008u.inv().toInt()
                }

                4 -> {
                    rating = doubleAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000010u.inv().toInt()
                }

                5 -> {
                    description = stringAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000020u.inv().toInt()
                }

                6 -> {
                    address = stringAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000040u.inv().toInt()
                }

                7 -> {
                    phones = stringListAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000080u.inv().toInt()
                }

                8 -> {
                    minAverageDeliveryTime = intAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000100u.inv().toInt()
                }

                9 -> {
                    maxAverageDeliveryTime = intAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000200u.inv().toInt()
                }

                10 -> {
                    dscDeliveryTime = intAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000400u.inv().toInt()
                }

                11 -> {
                    type = stringAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000000800u.inv().toInt()
                }

                12 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000001000u.inv().toInt()
                }

                13 -> {
                    emails = stringListAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000002000u.inv().toInt()
                }

                14 -> {
                    filters = filtersAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000004000u.inv().toInt()
                }

                15 -> {
                    schedule = scheduleAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000008000u.inv().toInt()
                }

                16 -> {
                    email = stringAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000010000u.inv().toInt()
                }

                17 -> {
                    commentsAmount = intAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000020000u.inv().toInt()
                }

                18 -> {
                    // A JSON null here throws the exception built by Util.unexpectedNull, which
                    // names both the property and the key, because the constructor takes open as a
                    // primitive boolean; the other five non-null flags follow the same pattern.
                    open = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("open_", "open", reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000040000u.inv().toInt()
                }

                19 -> {
                    deliveryPrice = doubleAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000080000u.inv().toInt()
                }

                20 -> {
                    useWeightLimit = nullableBooleanAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000100000u.inv().toInt()
                }

                21 -> {
                    weightLimit = intAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000200000u.inv().toInt()
                }

                22 -> {
                    closedUntil = stringAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000400000u.inv().toInt()
                }

                23 -> {
                    paymentTypes = stringListAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000000800000u.inv().toInt()
                }

                24 -> {
                    // This branch clears no bit, so bit 24 of bitFieldSet1 stays set whatever the
                    // JSON holds, and the direct-call check below expects it to be set.
                    images = imageAdapter.fromJson(reader)
                }

                25 -> {
                    publicOfferInformation = stringAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000002000000u.inv().toInt()
                }

                26 -> {
                    publicOfferAgreement = stringAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000004000000u.inv().toInt()
                }

                27 -> {
                    isCommentEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isCommentEnabled",
                            "show_comment_for_supplier",
                            reader
                        )
                    bitFieldSet1 = bitFieldSet1 and 0x0000000008000000u.inv().toInt()
                }

                28 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000010000000u.inv().toInt()
                }

                29 -> {
                    cutleryPrice = doubleAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000020000000u.inv().toInt()
                }

                30 -> {
                    areOrdersEditableByPartner = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "areOrdersEditableByPartner",
                            "orders_editable_by_partner",
                            reader
                        )
                    bitFieldSet1 = bitFieldSet1 and 0x0000000040000000u.inv().toInt()
                }

                31 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    bitFieldSet1 = bitFieldSet1 and 0x0000000080000000u.inv().toInt()
                }

                32 -> {
                    shortPromotions = promotionsAdapter.fromJson(reader)
                    // From position 32 onwards, bits go into bitFieldSet2, counting again from bit
                    // 0; delivery_type at position 33 clears 0x2.
                    bitFieldSet2 = bitFieldSet2 and 0x0000000000000001u.inv().toInt()
                }

                33 -> {
                    deliveryType = stringAdapter.fromJson(reader)
                    bitFieldSet2 = bitFieldSet2 and 0x0000000000000002u.inv().toInt()
                }

                34 -> {
                    basketBagTax = stringAdapter.fromJson(reader)
                    bitFieldSet2 = bitFieldSet2 and 0x0000000000000004u.inv().toInt()
                }

                35 -> {
                    subscriptionApplicability = stringAdapter.fromJson(reader)
                    bitFieldSet2 = bitFieldSet2 and 0x0000000000000008u.inv().toInt()
                }

                36 -> {
                    hasTreeCategories = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasTreeCategories",
                            "has_tree_categories",
                            reader
                        )
                    bitFieldSet2 = bitFieldSet2 and 0x0000000000000010u.inv().toInt()
                }

                37 -> {
                    isDeliveryPriceIncreased = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deliveryIncreased",
                            "delivery_price_increased",
                            reader
                        )
                    bitFieldSet2 = bitFieldSet2 and 0x0000000000000020u.inv().toInt()
                }

                38 -> {
                    areDeliveryDiscountsUnavailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deliveryDiscountsUnavailable",
                            "delivery_discounts_unavailable",
                            reader
                        )
                    bitFieldSet2 = bitFieldSet2 and 0x0000000000000040u.inv().toInt()
                }

                39 -> {
                    fee = feeAdapter.fromJson(reader)
                    bitFieldSet2 = bitFieldSet2 and 0x0000000000000080u.inv().toInt()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is left positioned after this object
        // for whatever encloses it.
        reader.endObject()
        // The direct constructor runs only when every key except images was present: 0x01000000 is
        // bitFieldSet1 with just bit 24 left, and 0xFFFFFF00 is bitFieldSet2 with its low eight
        // bits cleared. With all 40 keys in the JSON both checks pass. If fee is left out,
        // bitFieldSet2 ends as 0xFFFFFF80 and the reflective path runs.
        return if (bitFieldSet1 == 0x01000000 && bitFieldSet2 == 0xFFFFFF00u.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NetworkSupplier(
                id,
                latitude,
                longitude,
                title,
                rating,
                description,
                address,
                phones,
                minAverageDeliveryTime,
                maxAverageDeliveryTime,
                dscDeliveryTime,
                type,
                isActive,
                emails,
                filters,
                schedule,
                email,
                commentsAmount,
                open!!,
                deliveryPrice,
                useWeightLimit,
                weightLimit,
                closedUntil,
                paymentTypes,
                images,
                publicOfferInformation,
                publicOfferAgreement,
                isCommentEnabled == true,
                currencyCode,
                cutleryPrice,
                areOrdersEditableByPartner == true,
                countryCode,
                shortPromotions,
                deliveryType,
                basketBagTax,
                subscriptionApplicability,
                hasTreeCategories == true,
                isDeliveryPriceIncreased == true,
                areDeliveryDiscountsUnavailable == true,
                fee
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef
                ?: NetworkSupplier::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    NetworkSupplierSchedule::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    MultipleScaleImage::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    NetworkFee::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The looked-up signature is the constructor's 40 parameter types followed by two Int
            // masks and the marker, because Kotlin's defaults constructor takes one mask Int per
            // 32 parameters. Values for absent keys are passed as initialised and ignored wherever
            // their mask bit is set. The final null fills the DefaultConstructorMarker slot. An
            // exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException.
            localConstructor.newInstance(
                id,
                latitude,
                longitude,
                title,
                rating,
                description,
                address,
                phones,
                minAverageDeliveryTime,
                maxAverageDeliveryTime,
                dscDeliveryTime,
                type,
                isActive,
                emails,
                filters,
                schedule,
                email,
                commentsAmount,
                open,
                deliveryPrice,
                useWeightLimit,
                weightLimit,
                closedUntil,
                paymentTypes,
                images,
                publicOfferInformation,
                publicOfferAgreement,
                isCommentEnabled,
                currencyCode,
                cutleryPrice,
                areOrdersEditableByPartner,
                countryCode,
                shortPromotions,
                deliveryType,
                basketBagTax,
                subscriptionApplicability,
                hasTreeCategories,
                isDeliveryPriceIncreased,
                areDeliveryDiscountsUnavailable,
                fee,
                bitFieldSet1,
                bitFieldSet2,
                null
            )
        }
    }

    /**
     * Writes every property under the key that fromJson reads, in options order, so output parses
     * back through the same adapter. A null NetworkSupplier is refused outright rather than
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkSupplier?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("rating")
        doubleAdapter.toJson(writer, value_.rating)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("phone_contacts")
        stringListAdapter.toJson(writer, value_.phones)
        writer.name("min_average_delivery_time")
        intAdapter.toJson(writer, value_.minAverageDeliveryTime)
        writer.name("max_average_delivery_time")
        intAdapter.toJson(writer, value_.maxAverageDeliveryTime)
        writer.name("dsc_delivery_time")
        intAdapter.toJson(writer, value_.drcDeliveryTime)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("email_contacts")
        stringListAdapter.toJson(writer, value_.emailes)
        writer.name("filters")
        filtersAdapter.toJson(writer, value_.filters)
        writer.name("schedule")
        scheduleAdapter.toJson(writer, value_.schedule)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("comments_amount")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("open")
        // The six non-null flags are written through the primitive adapter, the same one used to
        // read them.
        booleanAdapter.toJson(writer, value_.open)
        writer.name("delivery_price")
        doubleAdapter.toJson(writer, value_.deliveryPrice)
        writer.name("use_weight_limit")
        nullableBooleanAdapter.toJson(writer, value_.useWeightLimit)
        writer.name("weight_limit")
        intAdapter.toJson(writer, value_.weightLimit)
        writer.name("closed_until")
        stringAdapter.toJson(writer, value_.closedUntil)
        writer.name("payment_types")
        stringListAdapter.toJson(writer, value_.paymentTypes)
        writer.name("images")
        imageAdapter.toJson(writer, value_.image)
        writer.name("public_offer_information")
        stringAdapter.toJson(writer, value_.publicOfferInformation)
        writer.name("public_offer_agreement")
        stringAdapter.toJson(writer, value_.publicOfferAgreement)
        writer.name("show_comment_for_supplier")
        booleanAdapter.toJson(writer, value_.isCommentEnabled)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("cutlery_price")
        doubleAdapter.toJson(writer, value_.cutleryPrice)
        writer.name("orders_editable_by_partner")
        booleanAdapter.toJson(writer, value_.areOrdersEditableByPartner)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("promotions_short")
        promotionsAdapter.toJson(writer, value_.shortPromotions)
        writer.name("delivery_type")
        stringAdapter.toJson(writer, value_.deliveryType)
        writer.name("basket_bag_tax")
        stringAdapter.toJson(writer, value_.basketBagTax)
        writer.name("subscription_applicability")
        stringAdapter.toJson(writer, value_.subscriptionApplicability)
        writer.name("has_tree_categories")
        booleanAdapter.toJson(writer, value_.hasTreeCategories)
        writer.name("delivery_price_increased")
        booleanAdapter.toJson(writer, value_.deliveryIncreased)
        writer.name("delivery_discounts_unavailable")
        booleanAdapter.toJson(writer, value_.deliveryDiscountsUnavailable)
        writer.name("fee")
        feeAdapter.toJson(writer, value_.fee)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed, for example while inspecting which adapter a
     * Moshi instance returned.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkSupplier)"
    }
}
