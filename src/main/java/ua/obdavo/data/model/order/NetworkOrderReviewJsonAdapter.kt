/*
 * Converts NetworkOrderReview to and from a JSON object, passing each value to an adapter taken
 * from the Moshi instance at construction. fromJson reads the object once into locals and clears a
 * mask bit if the defaulted comment is seen. It then builds the result either by a direct
 * constructor call or through Kotlin's synthetic defaults constructor, found by reflection and
 * cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class NetworkOrderReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOrderReview>() {
    /**
     * selectName returns a key's position in this list, or -1 for unknown keys, so the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rating", "comment", "type")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, kotlin.collections.emptySet(),
            "id")

    private val ratingAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, kotlin.collections.emptySet(),
            "rating")

    private val commentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "comment")

    private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "type")

    /**
     * Constructor taking the four values plus an int mask and a marker. It is looked up the first
     * time it is needed and reused after that; volatile so other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkOrderReview>? = null

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("NetworkOrderReview").append(')') 
        }

    public override fun fromJson(reader: JsonReader): NetworkOrderReview {
        var id: Long? = null
        var rating: Float? = null
        var comment: String? = null
        var type: String? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value throws unexpectedNull here; an
                    // absent id, rating or type throws missingProperty when the result is built.
                    id = idAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    rating = ratingAdapter.fromJson(reader) ?:
                    throw JsonUtil.unexpectedNull("rating", "rating", reader)
                }
                2 -> {
                    comment = commentAdapter.fromJson(reader)
                    // Bit 2 is parameter index 2, comment; clearing it records that the JSON
                    // supplied it, even as an explicit null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = typeAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type",
                            reader)
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffb only when comment was read, so every argument is known and
        // the constructor is called directly. Example: {"id":1,"rating":4.5,"type":"x"} leaves
        // mask at -1 and takes the else branch, where the set bit 2 makes the constructor use
        // comment's default.
        return if (mask0 == 0xfffffffb.toInt()) {
            NetworkOrderReview(
                    id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                    rating = rating ?: throw JsonUtil.missingProperty("rating", "rating", reader),
                    comment = comment,
                    type = type ?: throw JsonUtil.missingProperty("type", "type", reader)
                )
        } else {
            // The synthetic constructor takes the declared parameters, then an int whose set bits
            // select defaults, then a marker passed as null.
            val localConstructor: Constructor<NetworkOrderReview> = this.constructorRef ?:
                NetworkOrderReview::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                id ?: throw JsonUtil.missingProperty("id", "id", reader),
                rating ?: throw JsonUtil.missingProperty("rating", "rating", reader),
                comment,
                type ?: throw JsonUtil.missingProperty("type", "type", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null output wrap this
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkOrderReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("rating")
        ratingAdapter.toJson(writer, value_.rating)
        writer.name("comment")
        commentAdapter.toJson(writer, value_.comment)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
