package app.init

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class ActionGlobalCartFragment(
    val cyraNorId: Long,
    val mode: Int
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_cartFragment

    /**
     * The keys must match the argument names declared for this action in the navigation graph.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putLong("food_supplier_id", this@ActionGlobalCartFragment.cyraNorId)
        putInt("mode", this@ActionGlobalCartFragment.mode)
    }
}
