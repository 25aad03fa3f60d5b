/*
 * Converts NetworkPaymentGatewayParams to and from a JSON object with sixteen keys. fromJson walks
 * the object once, matches each name against options by index, stores the value in a local and
 * clears that index's bit in mask, skipping unknown keys. If all sixteen low bits end cleared, the
 * plain constructor is called; otherwise the Kotlin default-argument constructor is found once by
 * reflection, cached in constructorRef and handed the mask so absent keys take their defaults.
 * toJson writes every key in a fixed order.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtil

class NetworkPaymentGatewayParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPaymentGatewayParams>() {

    /**
     * The index of each name is what selectName returns and what the when branches and mask bits
     * assume: key i clears bit i. Inserting or reordering a name means renumbering the branches,
     * their bit constants and the all-read mask value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_id",
        "orderReference",
        "order_desc",
        "currency",
        "amount",
        "preauth",
        "verification",
        "required_rectoken",
        "merchant_id",
        "merchantAccount",
        "sender_email",
        "server_callback_url",
        "serviceUrl",
        "signature",
        "merchantSignature",
        "client_secret",
    )

    /**
     * Shared by all fifteen String properties in both directions; a JSON null comes back as null
     * and is stored as it is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderId",
    )

    /**
     * Serves only amountInPennies; fromJson turns a null result into an unexpectedNull error
     * because the property is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "amountInPennies",
    )

    @Volatile
    private var constructorRef: Constructor<NetworkPaymentGatewayParams>? = null

    override fun fromJson(reader: JsonReader): NetworkPaymentGatewayParams {
        var orderId: String? = null
        var orderReference: String? = null
        var orderDescription: String? = null
        var currency: String? = null
        var amountInPennies = 0
        var preauth: String? = null
        var verification: String? = null
        var requiredRectoken: String? = null
        var merchantId: String? = null
        var merchantAccount: String? = null
        var senderEmail: String? = null
        var serverCallbackUrl: String? = null
        var serviceUrl: String? = null
        var signature: String? = null
        var merchantSignature: String? = null
        var clientSecret: String? = null

        //Reset Mask
        var mask = -1

        // mask started at -1 with all 32 bits set, and a set bit left at the end marks a key that
        // never appeared. For example, with only order_id and amount present, 0xFFFFFFFF loses
        // bits 0 and 4 and ends as 0xFFFFFFEE.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName consumes a known name and returns its index, but returns -1 without
            // consuming an unknown one, which is why that branch must call skipName before
            // skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key -> skip name and value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    // Each constant is the inverse of 1 shl index, e.g. 0xFFFFFFFE for index 0 and
                    // 0xFFFF7FFF for index 15. A repeated key overwrites the value and clears the
                    // same bit again.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    orderReference = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    orderDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    // An absent amount keeps its default of 0 through the mask, but a JSON null
                    // amount is rejected with an error and never becomes 0.
                    amountInPennies = intAdapter.fromJson(reader)
                        ?: throw AdapterUtil.unexpectedNull(
                            "amountInPennies",
                            "amount",
                            reader,
                        )
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    preauth = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    verification = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    requiredRectoken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    merchantId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    merchantAccount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    senderEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    serverCallbackUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    serviceUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    signature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    merchantSignature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    clientSecret = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }
            }
        }

        reader.endObject()

        // Every parameter was read, so no defaults are needed
        if (mask == 0xFFFF0000.toInt()) {
            // Reached only when the mask is 0xFFFF0000, meaning every value came from the JSON, so
            // the direct constructor is used and reflection is skipped.
            return NetworkPaymentGatewayParams(
                orderId = orderId,
                orderReference = orderReference,
                orderDescription = orderDescription,
                currency = currency,
                amountInPennies = amountInPennies,
                preauth = preauth,
                verification = verification,
                requiredRectoken = requiredRectoken,
                merchantId = merchantId,
                merchantAccount = merchantAccount,
                senderEmail = senderEmail,
                serverCallbackUrl = serverCallbackUrl,
                serviceUrl = serviceUrl,
                signature = signature,
                merchantSignature = merchantSignature,
                clientSecret = clientSecret,
            )
        }

        // Fall back to the synthetic constructor that fills in defaults for the missing parameters
        @Suppress("UNCHECKED_CAST") val constructor = constructorRef
            ?: NetworkPaymentGatewayParams::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { constructorRef = it }

        // Arguments must match the looked-up parameter list exactly: sixteen values in declaration
        // order, then mask, whose set bits pick the parameters that take defaults, then null for
        // the DefaultConstructorMarker slot. With mask 0xFFFFFFEE, orderId and amountInPennies
        // keep the parsed values and the other fourteen become null. A new property needs entries
        // here and in the getDeclaredConstructor list.
        return constructor.newInstance(
            orderId,
            orderReference,
            orderDescription,
            currency,
            amountInPennies,
            preauth,
            verification,
            requiredRectoken,
            merchantId,
            merchantAccount,
            senderEmail,
            serverCallbackUrl,
            serviceUrl,
            signature,
            merchantSignature,
            clientSecret,
            mask,
            null,
        )
    }

    /**
     * Names every key in the same order as options on each call; whether null Strings appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkPaymentGatewayParams?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("orderReference")
        nullableStringAdapter.toJson(writer, value_.orderReference)
        writer.name("order_desc")
        nullableStringAdapter.toJson(writer, value_.orderDescription)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("amount")
        // The amount cannot be null, so this key is written as a number even when it was defaulted
        // to 0.
        intAdapter.toJson(writer, value_.amountInPennies)
        writer.name("preauth")
        nullableStringAdapter.toJson(writer, value_.preauth)
        writer.name("verification")
        nullableStringAdapter.toJson(writer, value_.verification)
        writer.name("required_rectoken")
        nullableStringAdapter.toJson(writer, value_.requiredRectoken)
        writer.name("merchant_id")
        nullableStringAdapter.toJson(writer, value_.merchantId)
        writer.name("merchantAccount")
        nullableStringAdapter.toJson(writer, value_.merchantAccount)
        writer.name("sender_email")
        nullableStringAdapter.toJson(writer, value_.senderEmail)
        writer.name("server_callback_url")
        nullableStringAdapter.toJson(writer, value_.serverCallbackUrl)
        writer.name("serviceUrl")
        nullableStringAdapter.toJson(writer, value_.serviceUrl)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value_.signature)
        writer.name("merchantSignature")
        nullableStringAdapter.toJson(writer, value_.merchantSignature)
        writer.name("client_secret")
        nullableStringAdapter.toJson(writer, value_.clientSecret)

        writer.endObject()
    }

    /**
     * A label for logs and debugging; it plays no part in reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkPaymentGatewayParams)"
    }
}
