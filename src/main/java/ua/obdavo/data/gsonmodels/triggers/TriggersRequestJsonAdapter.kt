/*
 * Reads and writes TriggersRequest as a JSON object with a single trigger key. The nested object
 * is delegated to the ApiTrigger adapter that Moshi resolves, so changes to trigger parsing apply
 * here as well.
 */
package ua.obdavo.data.gsonmodels.triggers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TriggersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TriggersRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trigger")

    private val triggerAdapter: JsonAdapter<ApiTrigger> = moshi.adapter(ApiTrigger::class.java,
        emptySet(), "trigger")

    override fun toString(): String = "GeneratedJsonAdapter(TriggersRequest)"

    override fun fromJson(reader: JsonReader): TriggersRequest {
        var trigger: ApiTrigger? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Other keys give -1 and are skipped. A JSON null trigger fails immediately, while an
            // absent one fails only after endObject.
            when (reader.selectName(options)) {
                0 -> trigger = triggerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trigger",
                    "trigger", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TriggersRequest(
            trigger = trigger ?: throw Util.missingProperty("trigger", "trigger", reader)
        )
    }

    /**
     * A null request is rejected. The nested trigger is written through the same adapter used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, value: TriggersRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trigger")
        triggerAdapter.toJson(writer, value.trigger)
        writer.endObject()
    }
}
