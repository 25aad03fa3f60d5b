/*
 * Navigation directions from the personal profile screen to the profile container, passing the
 * back and next destination ids as Bundle ints that default to -1.
 */
package ixvavex

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class ActionProfilePersonalFragmentToProfileContainerFragment(
    val destinationBackTo: Int = -1,
    val destinationNextTo: Int = -1
) : NavDirections {
    /**
     * A new Bundle is built on every read, so both keys are always present, even when they hold
     * -1.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putInt("destination_back_to", destinationBackTo)
        putInt("destination_next_to", destinationNextTo)
    }

    override val actionId: Int get() =
        R.id.action_profilePersonalFragment_to_profileContainerFragment
}
