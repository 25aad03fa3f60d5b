/*
 * Reads and writes ApiValidationPayloadError, whose only field "payload" may be absent, null, or
 * an object handled by the Payload adapter. A bit mask records whether the key was seen. If it
 * was, the primary constructor receives the value that was read. Otherwise the Kotlin
 * default-arguments constructor is found by reflection, cached in constructorRef, and fills in the
 * default.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi Adapter for: [ApiValidationPayloadError]
 */
@Suppress("DEPRECATION")
class ApiValidationPayloadErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiValidationPayloadError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload")

    private val payloadAdapter: JsonAdapter<ApiValidationPayloadError.Payload?>

    @Volatile
    private var constructorRef: Constructor<ApiValidationPayloadError>? = null

    init {
        val emptySet = emptySet<Annotation>()
        this.payloadAdapter = moshi.adapter(
            ApiValidationPayloadError.Payload::class.java, emptySet, "payload"
        )
    }

    override fun fromJson(reader: JsonReader): ApiValidationPayloadError {
        reader.beginObject()
        var payloadNullable: ApiValidationPayloadError.Payload? = null
        // A cleared bit marks a property present in the JSON; the others take their defaults.
        var void: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payloadNullable = this.payloadAdapter.fromJson(reader)
                    // Clears bit 0 even when the value is JSON null, so an explicit null is kept
                    // apart from an absent key.
                    void = void and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                else -> {}
            }
        }
        reader.endObject()
        // Example: a present "payload" turns -1 into 0xfffffffe and the plain constructor runs; if
        // the key is absent, the mask stays -1 and the default-arguments constructor runs.
        return if (void == 0xfffffffe.toInt()) {
            ApiValidationPayloadError(
                payloadNullable
            )
        } else {
            // The signature is the Payload parameter, an int mask and the marker type; a set bit 0
            // tells the constructor to use the parameter's default of null.
            val localConstructor: Constructor<ApiValidationPayloadError> = this.constructorRef
                ?: ApiValidationPayloadError::class.java.getDeclaredConstructor(
                    ApiValidationPayloadError.Payload::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and void passes the mask.
            localConstructor.newInstance(payloadNullable, void, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiValidationPayloadError?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("payload")
        this.payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("ApiValidationPayloadError")
        append(')')
    }
}
