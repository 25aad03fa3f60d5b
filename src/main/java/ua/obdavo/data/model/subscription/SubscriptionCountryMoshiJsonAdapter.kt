/*
 * Converts SubscriptionCountryMoshi to and from JSON. It reads code and currency_code in any order
 * and skips unknown keys. Both keys are required, so fromJson throws when either one is absent or
 * null.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionCountryMoshiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionCountryMoshi>() {
    /**
     * Branch numbers in fromJson follow this order: 0 is code, 1 is currency_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "currency_code")

    /**
     * One String adapter handles both code and currency_code, when reading and when writing.
     */
    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun fromJson(reader: JsonReader): SubscriptionCountryMoshi {
        var code: String? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"code":null} fails here with unexpectedNull, while {} reaches the
                // return and fails with missingProperty for code.
                0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                1 -> currencyCode = codeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("currencyCode", "currency_code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are missing, code is reported first, because the arguments are checked in
        // order.
        return SubscriptionCountryMoshi(code ?: throw Util.missingProperty("code", "code", reader),
            currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader))
    }

    /**
     * Always writes both keys; a null value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionCountryMoshi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("currency_code")
        codeAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SubscriptionCountryMoshi").append(')')
    }
}
