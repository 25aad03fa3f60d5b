/*
 * Reads and writes NetworkModifierScheme as a JSON object of seven keys, delegating the nested
 * modifier_group to whatever adapter Moshi supplies for NetworkModifierGroup. fromJson gathers
 * every value into nullable locals and rejects explicit JSON nulls for required keys. Only after
 * endObject does it check that each required key appeared. Only max_amount_per_modifier has a
 * default, so mask0 tracks a single bit and picks between the primary constructor and the
 * reflected default-arguments constructor. toJson writes all seven keys in declaration order.
 */
package ua.obdavo.data.model.modifier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class NetworkModifierSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkModifierScheme>() {
    /**
     * Positions 0 to 6 are the indices matched in fromJson's when branches; reordering them here
     * without changing the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "min_amount",
        "max_amount",
        "max_amount_per_modifier",
        "use_min_amount",
        "use_max_amount",
        "modifier_group"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )
    /**
     * Shared by min_amount and max_amount, even though it is created with the name minAmount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "minAmount"
    )
    /**
     * Uses the boxed Int type, so a JSON null for max_amount_per_modifier is accepted and kept as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "maxAmountPerModifier"
    )
    /**
     * Shared by use_min_amount and use_max_amount.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "useMinAmount"
    )
    private val modifierGroupAdapter: JsonAdapter<NetworkModifierGroup> = moshi.adapter(
        NetworkModifierGroup::class.java, emptySet(), "modifierGroup"
    )

    /**
     * Filled the first time a scheme arrives without max_amount_per_modifier, and reused
     * afterwards.
     */
    @Volatile private var constructorRef: Constructor<NetworkModifierScheme>? = null

    override fun fromJson(reader: JsonReader): NetworkModifierScheme {
        reader.beginObject()
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        var id: Long? = null
        var minAmount: Int? = null
        var maxAmount: Int? = null
        var maxAmountPerModifier: Int? = null
        var useMinAmount: Boolean? = null
        var useMaxAmount: Boolean? = null
        var modifierGroup: NetworkModifierGroup? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("id", "id", reader)

                // A JSON null for any required key throws unexpectedNull immediately, naming both
                // the property and the JSON key.
                1 -> minAmount = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("minAmount", "min_amount", reader)

                2 -> maxAmount = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("maxAmount", "max_amount", reader)

                3 -> {
                    maxAmountPerModifier = nullableIntAdapter.fromJson(reader)
                    // Bit 3 is the position of maxAmountPerModifier among the constructor
                    // parameters. It is cleared even when the value read is JSON null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> useMinAmount = booleanAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("useMinAmount", "use_min_amount", reader)

                5 -> useMaxAmount = booleanAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("useMaxAmount", "use_max_amount", reader)

                6 -> modifierGroup = modifierGroupAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("modifierGroup", "modifier_group", reader)

                -1 -> {
                    // Unknown keys are skipped name first, then value, since selectName leaves an
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If the key is present, whether null or not, mask0 is 0xfffffff7 and the plain
        // constructor receives the value read. If the key is absent, mask0 stays -1 with every bit
        // set, so the else branch lets Kotlin apply the null default.
        return if (mask0 == 0xfffffff7.toInt()) {
            NetworkModifierScheme(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                minAmount = minAmount ?: throw JsonUtil.missingProperty("minAmount", "min_amount", reader),
                maxAmount = maxAmount ?: throw JsonUtil.missingProperty("maxAmount", "max_amount", reader),
                maxAmountPerModifier = maxAmountPerModifier,
                useMinAmount = useMinAmount ?: throw JsonUtil.missingProperty("useMinAmount", "use_min_amount", reader),
                useMaxAmount = useMaxAmount ?: throw JsonUtil.missingProperty("useMaxAmount", "use_max_amount", reader),
                modifierGroup = modifierGroup ?: throw JsonUtil.missingProperty("modifierGroup", "modifier_group", reader)
            )
        } else {
            // The lookup lists the seven parameter types, then Int for the mask and the
            // DefaultConstructorMarker class; newInstance below passes null for the marker.
            @Suppress("UNCHECKED_CAST")
            val constructor = (
                constructorRef ?: NetworkModifierScheme::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        NetworkModifierGroup::class.java,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                )

            // Required values are still checked for presence on this path, so a missing id throws
            // while the arguments are evaluated, before the constructor runs.
            constructor.newInstance(
                id ?: throw JsonUtil.missingProperty("id", "id", reader),
                minAmount ?: throw JsonUtil.missingProperty("minAmount", "min_amount", reader),
                maxAmount ?: throw JsonUtil.missingProperty("maxAmount", "max_amount", reader),
                maxAmountPerModifier,
                useMinAmount ?: throw JsonUtil.missingProperty("useMinAmount", "use_min_amount", reader),
                useMaxAmount ?: throw JsonUtil.missingProperty("useMaxAmount", "use_max_amount", reader),
                modifierGroup ?: throw JsonUtil.missingProperty("modifierGroup", "modifier_group", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key, passing a null maxAmountPerModifier to its adapter as it is.
     */
    override fun toJson(writer: JsonWriter, value: NetworkModifierScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("min_amount")
        intAdapter.toJson(writer, value.minAmount)
        writer.name("max_amount")
        intAdapter.toJson(writer, value.maxAmount)
        writer.name("max_amount_per_modifier")
        nullableIntAdapter.toJson(writer, value.maxAmountPerModifier)
        writer.name("use_min_amount")
        booleanAdapter.toJson(writer, value.useMinAmount)
        writer.name("use_max_amount")
        booleanAdapter.toJson(writer, value.useMaxAmount)
        writer.name("modifier_group")
        modifierGroupAdapter.toJson(writer, value.modifierGroup)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkModifierScheme)"
}
