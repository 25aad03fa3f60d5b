/*
 * Shows the clear icon while the collected text is non-empty and hides it with GONE otherwise; if
 * the binding is null, nothing is changed.
 */
package app.address.search

import android.view.View
import ua.obdavo.app.ui.address.search.SearchPlacesFragment

class ClearButtonVisibilityCollector(private val fragment: SearchPlacesFragment) : suspend (CharSequence) -> Unit {
    override suspend fun invoke(value: CharSequence) {
        fragment.binding?.ivClear?.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
    }

}
