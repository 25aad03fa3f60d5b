/*
 * Converts NetworkRocketDeviceRequest to and from a JSON object whose six string keys are all
 * optional. fromJson reads each known key with one shared nullable String adapter and clears one
 * bit in mask per key seen. It then calls the constructor directly when every key appeared.
 * Otherwise it falls back to the reflective default-argument constructor, cached in
 * constructorRef, which gives the unseen properties their defaults. toJson writes all six keys in
 * a fixed order.
 */
package ua.obdavo.data.model.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class NetworkRocketDeviceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkRocketDeviceRequest>() {

    /**
     * Index order matches both the when branches and the constructor parameter order, and the mask
     * bits follow that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "source",
        "medium",
        "campaign",
        "term",
        "content",
        "referrer"
    )

    /**
     * Shared by all six properties, even though the name passed is that of the first property.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "source"
    )

    /**
     * Filled on the first read that misses any key and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkRocketDeviceRequest>? = null

    override fun fromJson(reader: JsonReader): NetworkRocketDeviceRequest {
        reader.beginObject()
        var source: String? = null
        var medium: String? = null
        var campaign: String? = null
        var term: String? = null
        var content: String? = null
        var referrer: String? = null
        // A bit is cleared once its property has been read; set bits fall back to defaults.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    source = stringAdapter.fromJson(reader)
                    // Each branch clears 1 shl its index, so source clears 1 and referrer clears
                    // 32; a JSON null still clears the bit.
                    mask = mask and 1.inv()
                }
                1 -> {
                    medium = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    campaign = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    term = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    content = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    referrer = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // An unmatched name is not consumed by selectName, hence the explicit skips.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 with the low six bits cleared is -64, so every key was present. Example: if only
        // source and referrer arrive, the mask is -1 and not 1 and not 32 = -34. That leaves bits
        // 2, 4, 8 and 16 set, so medium, campaign, term and content take their defaults.
        return if (mask == -64) {
            NetworkRocketDeviceRequest(
                source = source,
                medium = medium,
                campaign = campaign,
                term = term,
                content = content,
                referrer = referrer
            )
        } else {
            // The parameter types are six Strings, the Int mask and the marker class; the marker
            // argument is passed as null.
            val ctor = constructorRef ?: NetworkRocketDeviceRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Every default is null, so the outcome matches passing nulls, but the set bits are
            // what make the constructor apply the declared defaults.
            ctor.newInstance(source, medium, campaign, term, content, referrer, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkRocketDeviceRequest?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, including null values, which go through the
        // nullable adapter.
        writer.beginObject()
        writer.name("source")
        stringAdapter.toJson(writer, value.source)

        writer.name("medium")
        stringAdapter.toJson(writer, value.medium)

        writer.name("campaign")
        stringAdapter.toJson(writer, value.campaign)

        writer.name("term")
        stringAdapter.toJson(writer, value.term)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("referrer")
        stringAdapter.toJson(writer, value.referrer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkRocketDeviceRequest)"
}
