/*
 * Hands out the fragment's current arguments Bundle per call, and fails with IllegalStateException
 * if absent.
 */
package app.profile.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
