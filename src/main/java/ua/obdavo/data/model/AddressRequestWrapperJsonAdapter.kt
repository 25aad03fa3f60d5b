/*
 * Converts AddressRequestWrapper to and from a JSON object with a single required "address" field.
 * The field's value is handed to the Moshi adapter for NetworkAddress, which is looked up once in
 * the constructor. Reading skips unknown keys and fails when the field is absent or null. Writing
 * always emits the field.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi Adapter for: [AddressRequestWrapper]
 */
@Suppress("DEPRECATION")
class AddressRequestWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressRequestWrapper>() {
    /**
     * Index 0 in selectName results refers to "address"; any other name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address")

    private val addressAdapter: JsonAdapter<NetworkAddress>

    init {
        val emptySet = emptySet<Annotation>()
        this.addressAdapter = moshi.adapter(
            NetworkAddress::class.java, emptySet, "address"
        )
    }

    override fun fromJson(reader: JsonReader): AddressRequestWrapper {
        reader.beginObject()
        var addressNullable: NetworkAddress? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of waiting for the missing-field check;
                // a repeated key keeps the last value.
                0 -> addressNullable = this.addressAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "address", "address", reader
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                else -> {}
            }
        }
        reader.endObject()
        // Null at this point means the key never appeared, since a present null already threw
        // above.
        return if (addressNullable == null) {
            throw Util.missingProperty("address", "address", reader)
        } else AddressRequestWrapper(
            addressNullable
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressRequestWrapper?) {
        // A null wrapper is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("address")
        this.addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("AddressRequestWrapper")
        append(')')
    }
}
