/*
 * Reads and writes NetworkTriggers as an object with a single key, trigger, and hands the nested
 * value to the NetworkTrigger adapter obtained from moshi. fromJson skips any other key and
 * rejects a trigger that is null or absent; toJson writes the same shape back.
 */
package ua.obdavo.data.model.triggers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkTriggersJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NetworkTriggers>() {

    private val options: JsonReader.Options = JsonReader.Options.of("trigger")

    /**
     * Typed as nullable so that fromJson can turn a JSON null into Util.unexpectedNull instead of
     * passing null to the constructor.
     */
    private val networkTriggerAdapter: JsonAdapter<NetworkTrigger?> =
            moshi.adapter(NetworkTrigger::class.java, emptySet(), "trigger")

    override fun fromJson(reader: JsonReader): NetworkTriggers {
        var _value: NetworkTrigger? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If trigger appears more than once, the last value is kept.
                    _value = networkTriggerAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("trigger", "trigger", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // trigger has no default, so an object without it fails with missingProperty, but only
        // after the whole object has been consumed.
        return NetworkTriggers(
                _value ?: throw Util.missingProperty("trigger", "trigger", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkTriggers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trigger")
        networkTriggerAdapter.toJson(writer, value_.trigger)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkTriggers)"
}
