/*
 * Builds navigation directions from the home screen to search, with optional search parameters
 * stored under the "params" key of the argument bundle.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R.id as ResourceIds
import ua.obdavo.app.ui.search.SearchScreenParams

data class ActionHomeScreenFragmentToSearchFragment(
    val params: SearchScreenParams? = null,
) : NavDirections {
    override val actionId: Int
        get() = ResourceIds.action_homeScreenFragment_to_searchFragment

    override val arguments: Bundle
        get() = Bundle().also {
        // The parameter class is checked at runtime. It is stored as Parcelable if it implements
        // that, otherwise as Serializable, and the bundle stays empty if it implements neither.
        if (Parcelable::class.java.isAssignableFrom(SearchScreenParams::class.java)) {
            it.putParcelable("params", params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchScreenParams::class.java)) {
            it.putSerializable("params", params as Serializable?)
        }
    }
}
