package app.search

import app.ui2.hideKeyboard
import ua.obdavo.app.R
import ua.obdavo.app.ui.search.SearchFragment

class FoodSelectedAction(private val fragment: SearchFragment) : Function3<String?, Long, Long, Unit> {
	override fun invoke(name: String?, id: Long, foodId: Long) {
		// The chosen name, when there is one, is stored as the query before the screen is left.
		name?.let { fragment.viewModel.storeQuery(it) }
		fragment.logAnalyticsLegacyEventUseCase.logLegacyEvent(fragment.getString(R.string.event_search_food))
		fragment.requireActivity().hideKeyboard()
		// Supplier is always null here; id and foodId come straight from the click.
		fragment.navigateIfCurrent(
			R.id.searchFragment,
			ActionSearchToCyraNorDetails(id, foodId = foodId, supplier = null)
		)
	}
}
