/*
 * Converts NetworkReviewOptionsAttributes to and from a JSON object with one required key,
 * selected_review_options_attributes. Reading goes through the object's keys and passes the
 * matching value to a list adapter obtained from the Moshi instance. It skips every other key and
 * builds the model only after the object is closed. Writing emits only that one key, so reading
 * and then writing an object drops any unknown keys.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkReviewOptionsAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReviewOptionsAttributes>() {

    /**
     * selectName returns 0 for the one known key and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("selected_review_options_attributes")

    private val attributesAdapter: JsonAdapter<List<NetworkReviewOptionID>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkReviewOptionID::class.java
        ),
        emptySet(), "attributes"
    )

    override fun fromJson(reader: JsonReader): NetworkReviewOptionsAttributes {
        var attributes: List<NetworkReviewOptionID>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here, and a repeated key
                // overwrites the earlier list.
                0 -> attributes = attributesAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "attributes", "selected_review_options_attributes",
                        reader
                    )
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // attributes is still null here only if the key never appeared, and that case is reported
        // as missing rather than null.
        return NetworkReviewOptionsAttributes(
            attributes ?: throw missingProperty(
                "attributes", "selected_review_options_attributes", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkReviewOptionsAttributes?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("selected_review_options_attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkReviewOptionsAttributes)"

}
