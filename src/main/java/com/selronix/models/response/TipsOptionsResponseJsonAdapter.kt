/*
 * Converts JSON objects with keys min, max, default_list and enabled to and from
 * TipsOptionsResponse using Moshi adapters built once per instance. fromJson stores each known
 * key's value in a nullable local and skips unknown keys. It then builds the object through a
 * reflected constructor that also takes a bit mask, so an absent default_list leaves the class's
 * own default in place. That constructor is found on the first call and cached for later calls,
 * while toJson writes all four keys in a fixed order.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonAdapterUtil

class TipsOptionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TipsOptionsResponse>() {
    /**
     * Set after the first lookup; volatile so other threads see it, and two racing threads each
     * just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TipsOptionsResponse>? = null

    /**
     * selectName returns a matched key's position in this list, 0 to 3, or -1 for any other key.
     */
    private val options = JsonReader.Options.of("min", "max", "default_list", "enabled")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "min")
    private val nullableListOfIntAdapter = moshi.adapter<List<Int>?>(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "defaultList"
    )
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isTipsAvailable")

    override fun toString(): String = "GeneratedJsonAdapter(TipsOptionsResponse)"

    override fun fromJson(reader: JsonReader): TipsOptionsResponse {
        var min: Int? = null
        var max: Int? = null
        var defaultList: List<Int>? = null
        var isTipsAvailable: Boolean? = null
        // All bits set means every defaultable parameter starts as use default; a present
        // default_list clears its bit, so -1 becomes -5.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key given an explicit null throws here, while a key that never appears fails
                // only later, when the constructor arguments are built.
                0 -> min = intAdapter.fromJson(reader)
                    ?: throw JsonAdapterUtil.unexpectedNull("min", "min", reader)
                1 -> max = intAdapter.fromJson(reader)
                    ?: throw JsonAdapterUtil.unexpectedNull("max", "max", reader)
                2 -> {
                    defaultList = nullableListOfIntAdapter.fromJson(reader)
                        ?: throw JsonAdapterUtil.unexpectedNull("defaultList", "default_list", reader)
                    // Clear the bit for default_list so the synthetic constructor keeps the read value
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> isTipsAvailable = booleanAdapter.fromJson(reader)
                    ?: throw JsonAdapterUtil.unexpectedNull("isTipsAvailable", "enabled", reader)
            }
        }
        reader.endObject()

        // Four property types, then an Int mask and the marker type, matching the constructor
        // Kotlin generates for default arguments.
        val constructor = constructorRef ?: TipsOptionsResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            JsonAdapterUtil.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return constructor.newInstance(
            min ?: throw JsonAdapterUtil.missingProperty("min", "min", reader),
            max ?: throw JsonAdapterUtil.missingProperty("max", "max", reader),
            defaultList,
            isTipsAvailable ?: throw JsonAdapterUtil.missingProperty("isTipsAvailable", "enabled", reader),
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: TipsOptionsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        intAdapter.toJson(writer, value.min)
        writer.name("max")
        intAdapter.toJson(writer, value.max)
        writer.name("default_list")
        nullableListOfIntAdapter.toJson(writer, value.defaultList)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.isTipsAvailable)
        writer.endObject()
    }
}
