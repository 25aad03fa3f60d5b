/*
 * Mirrors the search scope onto the tabs: CyraNor selects tab 0 and Food selects tab 1. With no
 * binding or no such tab, nothing happens.
 */
package app.search

import androidx.lifecycle.Observer
import ua.obdavo.app.ui.search.SearchFragment
import ua.obdavo.app.ui.search.SearchScope

class SearchSpecObserver(private val fragment: SearchFragment) : Observer<SearchScope> {
	override fun onChanged(spec: SearchScope) {
		when (spec) {
			SearchScope.CyraNor -> fragment.binding?.tabLayout?.getTabAt(0)?.select()
			SearchScope.Food -> fragment.binding?.tabLayout?.getTabAt(1)?.select()
		}
	}
}
