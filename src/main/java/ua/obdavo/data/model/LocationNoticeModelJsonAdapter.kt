/*
 * Reads and writes LocationNoticeModel, mapping JSON "desc" and "animation_url" to description and
 * animationUrl. The five nullable strings share one String adapter, and each clears its own bit in
 * a mask when seen. Priority uses a primitive Int adapter and must be present and non-null. When
 * all five strings were seen the primary constructor runs; otherwise the cached default-arguments
 * constructor gets the mask and supplies null for the missing ones.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi Adapter for: [LocationNoticeModel]
 */
@Suppress("DEPRECATION")
class LocationNoticeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationNoticeModel>() {
    /**
     * Order matters: selectName returns these positions, from 0 for "type" through 5 for
     * "priority", and they match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "desc",
        "action", "animation_url", "priority")

    private val nullableStringAdapter: JsonAdapter<String?>

    private val intAdapter: JsonAdapter<Int>

    @Volatile
    private var constructorRef: Constructor<LocationNoticeModel>? = null

    init {
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "type")

        // Adapter for the primitive int type; the !! relies on Int having a primitive Java form.
        this.intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "priority")
    }

    override fun fromJson(reader: JsonReader): LocationNoticeModel {
        // Boxed so that null can mean "priority not seen yet"; priority has no mask bit because it
        // has no default.
        var priority: Int? = null
        reader.beginObject()
        var stringNullable: String? = null
        var string2Nullable: String? = null
        var string3Nullable: String? = null
        var string4Nullable: String? = null
        var string5Nullable: String? = null
        // A cleared bit marks a property present in the JSON; the others take their defaults.
        var void: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stringNullable = this.nullableStringAdapter.fromJson(reader)
                    // Bits 0 to 4 stand for type, title, desc, action and animation_url in that
                    // order; a JSON null still clears the bit.
                    void = void and 0xfffffffe.toInt()
                }
                1 -> {
                    string2Nullable = this.nullableStringAdapter.fromJson(reader)
                    void = void and 0xfffffffd.toInt()
                }
                2 -> {
                    string3Nullable = this.nullableStringAdapter.fromJson(reader)
                    void = void and 0xfffffffb.toInt()
                }
                3 -> {
                    string4Nullable = this.nullableStringAdapter.fromJson(reader)
                    void = void and 0xfffffff7.toInt()
                }
                4 -> {
                    string5Nullable = this.nullableStringAdapter.fromJson(reader)
                    void = void and 0xffffffef.toInt()
                }
                // Priority is not tracked in the mask; a null result throws here, and a repeated
                // key keeps the last value.
                5 -> priority = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("priority", "priority", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                else -> {}
            }
        }
        reader.endObject()
        // Example: seeing all five strings clears bits 0 to 4, giving -1 & ~0x1f = 0xffffffe0; if
        // only "title" is missing, bit 1 stays set, giving 0xffffffe2, and the default path gives
        // title null.
        if (void == 0xffffffe0.toInt()) {
            return LocationNoticeModel(
                stringNullable,
                string2Nullable,
                string3Nullable,
                string4Nullable,
                string5Nullable,
                priority ?: throw Util.missingProperty("priority", "priority", reader)
            )
        } else {
            // Parameter types mirror the six constructor parameters, then the int mask and the
            // marker; the constructor is looked up on first use and kept in constructorRef.
            val localConstructor: Constructor<LocationNoticeModel> = this.constructorRef
                ?: LocationNoticeModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Priority is checked before the call, so on either path a missing priority throws
            // missingProperty, after the whole object was read.
            return localConstructor.newInstance(
                stringNullable,
                string2Nullable,
                string3Nullable,
                string4Nullable,
                string5Nullable,
                priority ?: throw Util.missingProperty("priority", "priority", reader),
                void,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocationNoticeModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All six keys are always written; priority is a plain Int and so is never written as
        // null.
        writer.beginObject()
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("action")
        this.nullableStringAdapter.toJson(writer, value_.action)
        writer.name("animation_url")
        this.nullableStringAdapter.toJson(writer, value_.animationUrl)
        writer.name("priority")
        this.intAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("LocationNoticeModel")
        append(')')
    }
}
