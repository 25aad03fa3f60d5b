/*
 * Maps the "viber", "telegram" and "whatsapp" keys to StoreLinksResponse and back, using one
 * shared nullable String adapter. fromJson clears one mask bit for each key it sees. It then
 * passes the values and the mask to the default-argument constructor, which is found by reflection
 * on first use and cached. toJson writes all three keys in order.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreLinksResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreLinksResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("viber", "telegram",
            "whatsapp")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "viber")
    
    @Volatile
    private var constructorRef: Constructor<StoreLinksResponse>? = null
    
    override fun fromJson(reader: JsonReader): StoreLinksResponse {
        var viber: String? = null
        var telegram: String? = null
        var whatsapp: String? = null
        // Bits 0, 1 and 2 belong to viber, telegram and whatsapp. For example, {"telegram":"t"}
        // clears only bit 1, giving 0xfffffffd (-3). Bits 0 and 2 stay set, so viber and whatsapp
        // take their default null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // viber
                    viber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // telegram
                    telegram = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // whatsapp
                    whatsapp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value. Unknown keys never change the mask.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = this.constructorRef
        return if (localConstructorRef == null) {
            // The signature is three String slots, then the int mask, then the
            // DefaultConstructorMarker slot that receives null.
            val constructor = StoreLinksResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(
                viber,
                telegram,
                whatsapp,
                mask0, null)
        } else {
            localConstructorRef.newInstance(
                viber,
                telegram,
                whatsapp,
                mask0, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value: StoreLinksResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // A key is written even when its property is null.
        writer.beginObject()
        writer.name("viber")
        stringAdapter.toJson(writer, value.viber)
        writer.name("telegram")
        stringAdapter.toJson(writer, value.telegram)
        writer.name("whatsapp")
        stringAdapter.toJson(writer, value.whatsapp)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("StoreLinksResponse")
        append(')')
    }
}
