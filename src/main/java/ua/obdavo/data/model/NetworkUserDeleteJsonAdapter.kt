/*
 * Reads and writes NetworkUserDelete, whose only field, delayed, is nullable with a null default.
 * Reading records in bit 0 of a mask whether the delayed key appeared. If it did, the public
 * constructor gets the value that was read, which may itself be null. If it did not, the
 * default-argument constructor is found by reflection once, cached, and passed the untouched mask
 * so the default applies.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtils
import java.lang.reflect.Constructor

class NetworkUserDeleteJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserDelete>() {

    private val options: JsonReader.Options = JsonReader.Options.of("delayed")

    /**
     * Uses the boxed Boolean type to match the nullable delayed field.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "delayed"
    )

    @Volatile
    private var constructorRef: Constructor<NetworkUserDelete>? = null

    override fun fromJson(reader: JsonReader): NetworkUserDelete {
        var delayed: Boolean? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    delayed = booleanAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value read is null, because the key's
                    // presence, not its content, decides which constructor runs.
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"delayed":true} gives mask 0xfffffffe and a direct call, while {} leaves mask
        // at -1 and takes the reflective path.
        if (mask == 0xfffffffe.toInt()) {
            return NetworkUserDelete(delayed)
        } else {
            val constructor = constructorRef
                ?: NetworkUserDelete::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    AdapterUtils.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The final null fills the marker parameter.
            val result = constructor.newInstance(delayed, mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkUserDelete?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("delayed")
        booleanAdapter.toJson(writer, value.delayed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkUserDelete)"

}
