/*
 * Returns the fragment's arguments Bundle on each call, throwing IllegalStateException when none
 * were set.
 */
package app.profile.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
