/*
 * Renders each search state into the fragment's list. It swaps in the adapter type a state needs
 * only when the current adapter differs, then fills it. Result lists and shortcuts are updated
 * through DiffUtil so that only changed rows are redrawn, while recent queries are replaced
 * wholesale. The CyraNor branch runs inside a coroutine launched on the fragment's lifecycleScope.
 */
package app.search

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.diff.StepDiffCallback
import app.search.SearchState.Empty
import app.search.SearchState.FoodResult
import app.search.SearchState.CyraNorResult
import app.search.SearchState.Idle
import app.search.SearchState.LastQueries
import app.search.SearchState.Shortcuts
import app.ui.lists.RecentSearchAdapter
import app.ui.lists.SearchFoodAdapter
import app.ui.lists.ShortcutAdapter
import app.ui.lists.SupplierListAdapter
import app.ui.setVisible
import kotlinx.coroutines.launch
import ua.obdavo.app.ui.search.SearchFragment

class StateChangeHandler(private val fragment: SearchFragment) : Function1<SearchState, Unit> {
	override fun invoke(state: SearchState) {
		fragment.binding?.run {
			// The card and back button are hidden only for the shortcut grid and shown for every
			// other state.
			cardView.isVisible = state !is Shortcuts
			backButton.isVisible = state !is Shortcuts
		}
		when (state) {
			is Idle, Empty -> fragment.showNoResults()
			is LastQueries -> {
				// The adapter is replaced only when its type differs, so repeated states of the
				// same kind reuse the existing adapter and its items.
				if (fragment.adapter !is RecentSearchAdapter) {
					fragment.setupRecyclerView(
						RecentSearchAdapter().apply {
							onItemClick = LastSearchSelectedAction(fragment)
							notifyDataSetChanged()
						}
					)
				}
				// With no stored queries and an empty list, loadMoreFoodSuppliers is called with 1
				// instead. When queries exist, the adapter's items are replaced whole and every
				// row is rebound.
				if (state.queries.isNullOrEmpty() && fragment.isSearchListEmpty()) {
					fragment.viewModel.loadMoreFoodSuppliers(1)
				} else if (!state.queries.isNullOrEmpty()) {
					fragment.binding?.emptyText?.setVisible()
					val adapter = fragment.adapter as? RecentSearchAdapter
					adapter?.apply {
						items.clear()
						items.addAll(state.queries.orEmpty())
						notifyDataSetChanged()
					}
				}
			}
			is Shortcuts -> {
				// Shortcuts are laid out in a two-column grid.
				if (fragment.adapter !is ShortcutAdapter) {
					fragment.setupRecyclerView(
						ShortcutAdapter(FilterSelectedAction(fragment)),
						GridLayoutManager(fragment.requireContext(), 2)
					)
				}
				if (state.filters.isNotEmpty()) {
					(fragment.adapter as? ShortcutAdapter)?.run {
						// The diff is computed before the items are cleared, because oldItems is
						// the adapter's own list, which the next lines overwrite. The true
						// argument turns on move detection.
						val diffResult = DiffUtil.calculateDiff(
							StepDiffCallback(
								oldItems = items,
								newItems = state.filters,
								type = 2
							),
							true
						)
						items.clear()
						items.addAll(state.filters)
						diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
					}
				}
			}
			is CyraNorResult -> fragment.lifecycleScope.launch {
				if (fragment.adapter !is SupplierListAdapter) {
					fragment.showCyraNorResult(state.discount)
				}
				// An empty result on an empty list shows the no-results view. An empty result
				// while rows are still shown leaves those rows as they are.
				if (fragment.isSearchListEmpty() && state.items.isEmpty()) {
					fragment.showNoResults()
				} else if (state.items.isNotEmpty()) {
					fragment.showRecentSearchHeader()
					(fragment.adapter as? SupplierListAdapter)?.run {
						val diffResult = DiffUtil.calculateDiff(
							StepDiffCallback(
								oldItems = items,
								newItems = state.items,
								type = 1
							),
							true
						)
						items.clear()
						items.addAll(state.items)
						diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
					}
				}
			}
			is FoodResult -> {
				if (fragment.adapter !is SearchFoodAdapter) {
					fragment.setupRecyclerView(
						SearchFoodAdapter().apply {
							onFoodClick = FoodSelectedAction(fragment)
						}
					)
				}
				// Follows the same rules as the CyraNor branch, but this branch sets up the food
				// adapter itself and diffs with type 0.
				if (fragment.isSearchListEmpty() && state.list.isEmpty()) {
					fragment.showNoResults()
				} else if (state.list.isNotEmpty()) {
					fragment.showRecentSearchHeader()
					(fragment.adapter as? SearchFoodAdapter)?.run {
						val diffResult = DiffUtil.calculateDiff(
							StepDiffCallback(
								oldItems = items,
								newItems = state.list,
								type = 0
							),
							true
						)
						items.clear()
						items.addAll(state.list)
						diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
					}
				}
			}
		}
	}
}
