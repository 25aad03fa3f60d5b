/*
 * Serializable pairing of a modifier with its amount, plus a required flag that
 * withSelectedModifiers uses to filter.
 */
package app.order2

import cart.modifier.Modifier
import java.io.Serializable

data class ModifiersAttributes(
    val id: Long?,
    val modifier: Modifier,
    val amount: Int,
    val required: Boolean,
) : Serializable {

    // Only modifier and amount take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ModifiersAttributes

        if (modifier != other.modifier) return false
        return amount == other.amount
    }

    override fun hashCode(): Int {
        // Hashes only the fields that equals compares, so values differing only in id or required
        // hash alike.
        return modifier.hashCode() * 31 + amount
    }
}
