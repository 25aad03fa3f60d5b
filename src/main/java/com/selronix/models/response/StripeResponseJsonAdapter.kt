/*
 * Converts JSON with "publishable_key" and "ideal_banks" keys to StripeResponse and back. The list
 * is read through an adapter for List<IdealAvailableBankResponse>, so each element goes through
 * that element type's adapter. fromJson tracks the keys that are present in a bit mask and builds
 * the object through the cached default-argument constructor. toJson writes both keys in a fixed
 * order.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StripeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StripeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("publishable_key", "ideal_banks")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "publishableKey")
    /**
     * The parameterized type keeps the element type that a plain List class would lose, so each
     * entry can be decoded as IdealAvailableBankResponse.
     */
    private val listAdapter: JsonAdapter<List<IdealAvailableBankResponse>?> =
            moshi.adapter<List<IdealAvailableBankResponse>?>(Types.newParameterizedType(List::class.java,
            IdealAvailableBankResponse::class.java), emptySet(), "idealAvailableBanks")
    
    @Volatile
    private var constructorRef: Constructor<StripeResponse>? = null
    
    override fun fromJson(reader: JsonReader): StripeResponse {
        var publishableKey: String? = null
        var idealAvailableBanks: List<IdealAvailableBankResponse>? = null
        // Bit 0 is publishableKey and bit 1 is idealAvailableBanks. For example,
        // {"ideal_banks":[]} clears only bit 1, giving mask0 = 0xfffffffd (-3). The empty list
        // that was read is kept, and publishableKey falls back to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // publishableKey
                    publishableKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // idealAvailableBanks
                    idealAvailableBanks = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = this.constructorRef
        return if (localConstructorRef == null) {
            // The reflective signature names the raw List class, because generic types are erased
            // at runtime. It is followed by the mask int and the marker slot.
            val constructor = StripeResponse::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(
                publishableKey,
                idealAvailableBanks,
                mask0, null)
        } else {
            localConstructorRef.newInstance(
                publishableKey,
                idealAvailableBanks,
                mask0, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value: StripeResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("publishable_key")
        stringAdapter.toJson(writer, value.publishableKey)
        writer.name("ideal_banks")
        listAdapter.toJson(writer, value.idealAvailableBanks)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("StripeResponse")
        append(')')
    }
}
