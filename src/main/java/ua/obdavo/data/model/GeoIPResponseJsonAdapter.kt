/*
 * Converts between JSON and GeoIPResponse, whose single country_code key is required and non-null.
 * fromJson ignores every other key and builds the object directly once the object closes.
 */
package ua.obdavo.data.model

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeoIPResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeoIPResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("country_code")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun fromJson(reader: JsonReader): GeoIPResponse? {
        reader.beginObject()
        var countryCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    // A present but null country_code fails with unexpectedNull, while a missing
                    // key fails below with missingProperty, so the two error messages tell the
                    // cases apart.
                    if (countryCode == null)
                        throw Util.unexpectedNull("countryCode", "country_code", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (countryCode == null)
            throw Util.missingProperty("countryCode", "country_code", reader)
        return GeoIPResponse(countryCode)
    }

    override fun toJson(writer: JsonWriter, value: GeoIPResponse?) {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("country_code")
        stringAdapter.toJson(writer, value!!.countryCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "GeoIPResponse" + ")"
    }
}
