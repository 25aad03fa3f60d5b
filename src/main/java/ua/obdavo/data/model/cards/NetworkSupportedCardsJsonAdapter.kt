/*
 * Reads and writes the supported-cards object, delegating the "ids" array to a Moshi list-of-Long
 * adapter. While reading, a bit mask records whether "ids" was present: if so the constructor is
 * called directly, otherwise a synthetic constructor taking the mask is found by reflection so the
 * Kotlin default applies, and that lookup is cached across reads.
 */
package ua.obdavo.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtil

class NetworkSupportedCardsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSupportedCards>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    private val idsAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, java.lang.Long::class.java),
        emptySet(),
        "ids"
    )

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing may
     * both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkSupportedCards>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NetworkSupportedCards)"

    override fun fromJson(reader: JsonReader): NetworkSupportedCards {
        var ids: List<Long>? = null
        // Bit 0 is cleared once "ids" was read; a set bit selects the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    ids = idsAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "ids", "ids", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with {"ids":[1,2]} mask0 goes from -1 to 0xfffffffe and this direct path runs;
        // with {} it stays -1, so the reflective path passes a null list and the mask.
        if (mask0 == 0xfffffffe.toInt()) {
            return NetworkSupportedCards(ids = ids as List<Long>)
        } else {
            val localConstructor: Constructor<NetworkSupportedCards> = this.constructorRef ?: NetworkSupportedCards::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(ids, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkSupportedCards?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        idsAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
