/*
 * Reads and writes SupportChatsResponse. Its "client" and "courier" keys share one
 * ChatBotLinksResponse adapter because both properties have that type. fromJson records the keys
 * that are present in a mask and calls the default-argument constructor, which is found by
 * reflection and cached after its first lookup. toJson always writes both keys.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportChatsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportChatsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client", "courier")
    private val chatBotLinksResponseAdapter: JsonAdapter<ChatBotLinksResponse> =
            moshi.adapter<ChatBotLinksResponse>(ChatBotLinksResponse::class.java, emptySet(),
            "client")
    
    @Volatile
    private var constructorRef: Constructor<SupportChatsResponse>? = null
    
    override fun fromJson(reader: JsonReader): SupportChatsResponse {
        var client: ChatBotLinksResponse? = null
        var courier: ChatBotLinksResponse? = null
        // All bits start set; bit 0 is client and bit 1 is courier. For example,
        // {"client":{...},"courier":{...}} ends at -1 and 0xfffffffe and 0xfffffffd = -4, so
        // neither property uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // client
                    client = chatBotLinksResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // courier
                    courier = chatBotLinksResponseAdapter.fromJson(reader)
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
            val constructor = SupportChatsResponse::class.java.getDeclaredConstructor(ChatBotLinksResponse::class.java,
                    ChatBotLinksResponse::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(
                client,
                courier,
                mask0, null)
        } else {
            localConstructorRef.newInstance(
                client,
                courier,
                mask0, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value: SupportChatsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // The output key order is fixed and does not depend on the order in which the keys were
        // read.
        writer.beginObject()
        writer.name("client")
        chatBotLinksResponseAdapter.toJson(writer, value.client)
        writer.name("courier")
        chatBotLinksResponseAdapter.toJson(writer, value.courier)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SupportChatsResponse")
        append(')')
    }
}
