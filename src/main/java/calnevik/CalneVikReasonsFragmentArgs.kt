/*
 * Reads the required subscription id from a navigation argument bundle into a value object; the
 * fragment's subId comes from here.
 */
package calnevik

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalneVikReasonsFragmentArgs(
    val subId: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalneVikReasonsFragmentArgs {
            bundle.classLoader = CalneVikReasonsFragmentArgs::class.java.classLoader
            val subId : Long
            if (bundle.containsKey("subId")) {
                subId = bundle.getLong("subId")
            } else {
                // A bundle without the subId key is rejected rather than defaulted.
                throw IllegalArgumentException("Required argument \"subId\" is missing and does not have an android:defaultValue")
            }
            return CalneVikReasonsFragmentArgs(subId)
        }
    }
}
