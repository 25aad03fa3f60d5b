package ua.obdavo.data.model.modifier

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import cart.modifier.ModifierGroup
import cart.modifier.ModifierScheme

/**
 * Selection limits for one modifier group; only max_amount_per_modifier may be absent.
 */
@JsonClass(generateAdapter = true)
class NetworkModifierScheme(
    @JsonName(name = "id") val id: Long,
    @JsonName(name = "min_amount") val minAmount: Int,
    @JsonName(name = "max_amount") val maxAmount: Int,
    @JsonName(name = "max_amount_per_modifier") val maxAmountPerModifier: Int? = null,
    @JsonName(name = "use_min_amount") val useMinAmount: Boolean,
    @JsonName(name = "use_max_amount") val useMaxAmount: Boolean,
    @JsonName(name = "modifier_group") val modifierGroup: NetworkModifierGroup
) {
    /**
     * An absent or null max_amount_per_modifier becomes -1 in the cart model; modifiers are mapped
     * one by one.
     */
    fun toDomain() = ModifierScheme(
        id = id,
        minAmount = minAmount,
        maxAmount = maxAmount,
        maxAmountPerModifier = maxAmountPerModifier ?: -1,
        useMinAmount = useMinAmount,
        useMaxAmount = useMaxAmount,
        modifierGroup = ModifierGroup(
            id = modifierGroup.id,
            title = modifierGroup.title,
            modifiers = modifierGroup.modifiers.map(NetworkModifier::toDomain)
        )
    )
}
