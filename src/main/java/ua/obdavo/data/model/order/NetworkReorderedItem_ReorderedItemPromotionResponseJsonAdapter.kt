/*
 * Reads and writes ReorderedItemPromotionResponse as a JSON object but handles no keys. options is
 * empty, so selectName returns -1 for every name, and each name and value is skipped. The object
 * is then created with its no-argument constructor.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkReorderedItem_ReorderedItemPromotionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkReorderedItem.ReorderedItemPromotionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("NetworkReorderedItem.ReorderedItemPromotionResponse")
                .append(')') 
        }

    public override fun fromJson(reader: JsonReader): NetworkReorderedItem.ReorderedItemPromotionResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result always has type null from the property initializer, whatever the JSON held.
        return NetworkReorderedItem.ReorderedItemPromotionResponse()
    }

    public override fun toJson(writer: JsonWriter,
        value_: NetworkReorderedItem.ReorderedItemPromotionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes an empty object; type is never emitted.
        writer.beginObject()
        writer.endObject()
    }
}
