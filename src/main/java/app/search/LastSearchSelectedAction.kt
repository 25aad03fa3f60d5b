/*
 * Re-runs a tapped recent query by filling the search box, passing the query on and logging the
 * tap.
 */
package app.search

import ua.obdavo.app.R
import ua.obdavo.app.ui.search.SearchFragment

class LastSearchSelectedAction(private val fragment: SearchFragment) : Function1<String, Unit> {
	override fun invoke(query: String) {
		fragment.setSearchText(query)
		fragment.onQueryChanged(query, false)
		fragment.logAnalyticsLegacyEventUseCase.logLegacyEvent(fragment.getString(R.string.event_search_last))
	}
}
