/*
 * Function object that returns the fragment's arguments, throwing IllegalStateException when the
 * fragment has none.
 */
package app.payment.option

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
