/*
 * Returns the fragment's arguments bundle on each call and throws IllegalStateException when the
 * fragment has none.
 */
package app.profile.info

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
