/*
 * Runs a search for a tapped filter, using its title as both the query and the search-box text. It
 * then logs the search in a coroutine scoped to the fragment's view lifecycle.
 */
package app.search

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ua.obdavo.app.ui.search.SearchFragment
import ua.obdavo.domain.models.Filter

class FilterSelectedAction(private val fragment: SearchFragment) : Function1<Filter, Unit> {
	override fun invoke(filter: Filter) {
		val query = filter.title
		fragment.onQueryChanged(query, true)
		fragment.setSearchText(query)
		fragment.viewLifecycleOwner.lifecycleScope.launch {
			fragment.logAnalyticsShortcutSearchUseCase(query)
		}
	}
}
