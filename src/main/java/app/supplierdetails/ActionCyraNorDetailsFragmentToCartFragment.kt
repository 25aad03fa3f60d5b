/*
 * Navigation action from the supplier details screen to the cart, passing the supplier id and
 * mode.
 */
package app.supplierdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class ActionCyraNorDetailsFragmentToCartFragment(
    val cyraNorId: Long,
    val mode: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_cyraNorDetailsFragment_to_cartFragment

    override val arguments: Bundle
        get() = Bundle().also {
            // The id is stored under food_supplier_id, not under the property name.
            it.putLong("food_supplier_id", cyraNorId)
            it.putInt("mode", mode)
        }
}
