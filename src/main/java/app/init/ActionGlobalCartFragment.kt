/*
 * Describes a navigation to the cart screen: the action id comes from
 * `R.id.action_global_cartFragment`, and `cyraNorId` is passed under the key "food_supplier_id"
 * together with `mode`.
 */
package app.init

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class ActionGlobalCartFragment(
    val cyraNorId: Long,
    val mode: Int
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_cartFragment

    override val arguments: Bundle get() = Bundle().apply {
        putLong("food_supplier_id", this@ActionGlobalCartFragment.cyraNorId)
        putInt("mode", this@ActionGlobalCartFragment.mode)
    }
}
