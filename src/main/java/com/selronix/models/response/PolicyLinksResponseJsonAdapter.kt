/*
 * Converts a JSON object with "user" and "courier" keys into a PolicyLinksResponse and back.
 * fromJson reads each known key through the member adapter for its type and records in a bit mask
 * which keys appeared. It then passes the values and the mask to the Kotlin default-argument
 * constructor, which is found by reflection once and cached in constructorRef. toJson writes both
 * keys in a fixed order with the same member adapters.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PolicyLinksResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PolicyLinksResponse>() {
    /**
     * The order here fixes what selectName returns: 0 for "user" and 1 for "courier", and the when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "courier")
    private val userResponseAdapter: JsonAdapter<UserResponse> =
        moshi.adapter<UserResponse>(UserResponse::class.java, emptySet(), "user")
    private val courierResponseAdapter: JsonAdapter<CourierResponse> =
        moshi.adapter<CourierResponse>(CourierResponse::class.java, emptySet(), "courier")
    
    @Volatile
    private var constructorRef: Constructor<PolicyLinksResponse>? = null
    
    override fun fromJson(reader: JsonReader): PolicyLinksResponse {
        var user: UserResponse? = null
        var courier: CourierResponse? = null
        // Every bit starts set, which means "use the declared default", and a key that is present
        // clears its bit. The literal 0xfffffffe is a Long, so toInt gives -2, which clears only
        // bit 0. For example, {"user":{...}} leaves mask0 = -2, so bit 1 stays set and courier
        // takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // user
                    user = userResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // courier
                    courier = courierResponseAdapter.fromJson(reader)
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
            // The synthetic constructor takes the real parameters, then the int mask, then a
            // DefaultConstructorMarker slot that always receives null.
            val constructor = PolicyLinksResponse::class.java.getDeclaredConstructor(
                UserResponse::class.java, CourierResponse::class.java,
                Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
            constructor.newInstance(
                user, courier,
                mask0, null
            )
        } else {
            localConstructorRef.newInstance(
                user, courier,
                mask0, null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: PolicyLinksResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("user")
        userResponseAdapter.toJson(writer, value.user)
        writer.name("courier")
        courierResponseAdapter.toJson(writer, value.courier)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PolicyLinksResponse")
        append(')')
    }
}
