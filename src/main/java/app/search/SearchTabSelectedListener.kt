package app.search

import com.google.android.material.tabs.TabLayout
import ua.obdavo.app.ui.search.SearchFragment
import ua.obdavo.app.ui.search.SearchScope

@Suppress("EmptyFunctionBlock")
class SearchTabSelectedListener(private val fragment: SearchFragment) : TabLayout.d_2 {
	override fun a(tab: TabLayout.Tab) = Unit

	/**
	 * When b is called, d 0 selects CyraNor, 1 selects Food, and any other value does
	 * nothing.
	 */
	override fun b(tab: TabLayout.Tab) = when (tab.d) {
		0 -> fragment.viewModel.setSearchType(SearchScope.CyraNor)
		1 -> fragment.viewModel.setSearchType(SearchScope.Food)
		else -> Unit
	}

	override fun c(tab: TabLayout.Tab) = Unit
}
