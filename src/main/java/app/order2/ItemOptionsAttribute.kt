/*
 * Serializable pairing of a menu item option with its amount per dish, where equality and hashing
 * ignore the id.
 */
package app.order2

import app.menu.ItemOption
import java.io.Serializable

data class ItemOptionsAttribute(
    val id: Long?,
    val itemOption: ItemOption,
    val amountPerDish: Int
) : Serializable {

    // id is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItemOptionsAttribute

        if (itemOption != other.itemOption) return false
        return amountPerDish == other.amountPerDish
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal values with different ids hash
        // alike.
        return itemOption.hashCode() * 31 + amountPerDish
    }
}
