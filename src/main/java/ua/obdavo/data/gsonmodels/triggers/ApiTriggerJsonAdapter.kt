/*
 * Reads and writes ApiTrigger under the keys type and supplier_id. supplierId has a Kotlin
 * default, so fromJson records in a bitmask which arguments arrived. It then builds the object
 * through ApiTrigger's default-arguments constructor, which is found by reflection once and
 * cached.
 */
package ua.obdavo.data.gsonmodels.triggers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiTriggerJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTrigger>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "supplier_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * The boxed Long type lets both JSON null and an absent key be held as null.
     */
    private val supplierIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "supplierId")

    /**
     * Volatile so that a constructor cached by one thread is visible to others. Racing threads may
     * both look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<ApiTrigger>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiTrigger)"

    override fun fromJson(reader: JsonReader): ApiTrigger {
        reader.beginObject()
        var type: String? = null
        var supplierId: Long? = null
        // A set bit means that parameter takes its default. Bit 1 belongs to supplierId, so
        // reading supplier_id turns -1 into -3 (…11111101), and the read value is then used even
        // if it is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)

                1 -> {
                    supplierId = supplierIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt() // Clear the default bit: supplierId was present
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ApiTrigger> =
            this.constructorRef ?: ApiTrigger::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: type, supplierId, mask, then a null marker.
        // type has no default, so it must be present.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            supplierId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTrigger?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("supplier_id")
        supplierIdAdapter.toJson(writer, value.supplierId)
        writer.endObject()
    }
}
