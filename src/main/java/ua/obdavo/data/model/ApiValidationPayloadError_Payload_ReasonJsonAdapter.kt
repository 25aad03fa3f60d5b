/*
 * Reads and writes ApiValidationPayloadError.Payload.Reason, whose "data" map and "type" string
 * are both optional and nullable. While reading, each key clears its own bit in a mask. When both
 * keys were seen, the primary constructor runs. Otherwise the reflected default-arguments
 * constructor, cached in constructorRef, fills the missing ones with null.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi Adapter for: [ApiValidationPayloadError.Payload.Reason]
 */
@Suppress("DEPRECATION")
class ApiValidationPayloadError_Payload_ReasonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiValidationPayloadError.Payload.Reason>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "type")

    private val dataAdapter: JsonAdapter<Map<String, Any?>?>

    private val nullableStringAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorRef: Constructor<ApiValidationPayloadError.Payload.Reason>? = null

    init {
        // Map<String, Any> makes Moshi read "data" values of any JSON kind, into strings, numbers,
        // booleans, lists or nested maps.
        val parameterizedtypes = Types.newParameterizedType(MutableMap::class.java, String::class.java,  Any::class.java)
        this.dataAdapter = moshi.adapter(parameterizedtypes, emptySet(), "data")

        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
    }

    override fun fromJson(reader: JsonReader): ApiValidationPayloadError.Payload.Reason {
        reader.beginObject()
        var dataNullable: Map<String, Any?>? = null
        var stringNullable: String? = null
        // A cleared bit marks a property present in the JSON; the others take their defaults.
        var void: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataNullable = this.dataAdapter.fromJson(reader)
                    // Bit 0 marks "data" as seen, even when its value was JSON null.
                    void = void and 0xfffffffe.toInt()
                }
                1 -> {
                    stringNullable = this.nullableStringAdapter.fromJson(reader)
                    // Bit 1 marks "type" as seen, again regardless of a null value.
                    void = void and 0xfffffffd.toInt()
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
        // Example: seeing both keys gives -1 & 0xfffffffe & 0xfffffffd = 0xfffffffc; seeing only
        // "type" leaves 0xfffffffd, so bit 0 stays set and the default path gives "data" null.
        return if (void == 0xfffffffc.toInt()) {
            ApiValidationPayloadError.Payload.Reason(
                dataNullable,
                stringNullable
            )
        } else {
            // Parameter types follow the constructor: the map, the string, an int mask and the
            // marker. The lookup happens once and the result is then reused.
            val localConstructor: Constructor<ApiValidationPayloadError.Payload.Reason> = this.constructorRef
                ?: ApiValidationPayloadError.Payload.Reason::class.java.getDeclaredConstructor(
                    MutableMap::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters take defaults; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(dataNullable, stringNullable, void, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiValidationPayloadError.Payload.Reason?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Both keys are written even when their values are null; whether a null value appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String =  buildString {
        append("GeneratedJsonAdapter(")
        append("ApiValidationPayloadError.Payload.Reason")
        append(')')
    }
}
