package app.search

import com.google.android.material.tabs.TabLayout
import ua.obdavo.app.ui.search.SearchFragment
import ua.obdavo.app.ui.search.SearchScope

@Suppress("EmptyFunctionBlock")
class SearchTabSelectedListener(private val fragment: SearchFragment) : TabLayout.OnTabSelectedListener {
	override fun onTabReselected(tab: TabLayout.Tab) = Unit

	/**
	 * When a tab is selected, position 0 selects CyraNor, 1 selects Food, and any other value does
	 * nothing.
	 */
	override fun onTabSelected(tab: TabLayout.Tab) = when (tab.position) {
		0 -> fragment.viewModel.setSearchType(SearchScope.CyraNor)
		1 -> fragment.viewModel.setSearchType(SearchScope.Food)
		else -> Unit
	}

	override fun onTabUnselected(tab: TabLayout.Tab) = Unit
}
