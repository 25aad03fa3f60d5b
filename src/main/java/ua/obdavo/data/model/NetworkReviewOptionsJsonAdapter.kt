/*
 * Reads and writes NetworkReviewOptions as a JSON object whose supplier and courier keys each hold
 * a list of NetworkReviewOption. Both keys share one list adapter because their element type is
 * the same. Reading fills each list when its key appears, in any order, skips unknown keys and
 * builds the model after the object closes. Writing always emits supplier first, then courier.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkReviewOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReviewOptions>() {

    /**
     * selectName returns 0 for supplier, 1 for courier and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("supplier", "courier")

    private val optionsAdapter: JsonAdapter<List<NetworkReviewOption>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, NetworkReviewOption::class.java
        ),
        emptySet(), "supplier"
    )

    override fun fromJson(reader: JsonReader): NetworkReviewOptions {
        var supplier: List<NetworkReviewOption>? = null
        var courier: List<NetworkReviewOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> supplier = optionsAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "supplier", "supplier",
                        reader
                    )
                1 -> courier = optionsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("courier", "courier", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields from the server
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required. A key that never appeared raises missingProperty here, while an
        // explicit null was already rejected by unexpectedNull inside the loop.
        return NetworkReviewOptions(
            supplier ?: throw missingProperty("supplier", "supplier", reader),
            courier ?: throw missingProperty("courier", "courier", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkReviewOptions?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("supplier")
        optionsAdapter.toJson(writer, value.supplier)
        writer.name("courier")
        optionsAdapter.toJson(writer, value.courier)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkReviewOptions)"

}
