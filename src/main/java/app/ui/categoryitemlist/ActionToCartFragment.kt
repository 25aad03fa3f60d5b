/*
 * Navigation directions from the category item list to the cart, carrying cyraNorId and mode as
 * arguments. Equality and hashing use both values.
 */
package app.ui.categoryitemlist

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

class ActionToCartFragment(
    private val cyraNorId: Long,
    private val mode: Int
): NavDirections {

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read. cyraNorId is stored under the key
            // food_supplier_id, so the destination must read that key rather than cyraNorId.
            val bundle = Bundle()
            bundle.putLong("food_supplier_id", cyraNorId)
            bundle.putInt("mode", mode)
            return bundle
        }

    override val actionId: Int
        get() = R.id.action_categoryItemListFragment_to_cartFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToCartFragment) return false
        if (cyraNorId != other.cyraNorId) return false
        if (mode != other.mode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cyraNorId.hashCode()
        // Example: cyraNorId 5, mode 1 gives 5 * 31 + 1 = 156.
        result = 31 * result + mode
        return result
    }

    override fun toString(): String {
        return "ActionCategoryItemListFragmentToCartFragment" +
                "(cyraNorId=$cyraNorId, mode=$mode)"
    }
}
