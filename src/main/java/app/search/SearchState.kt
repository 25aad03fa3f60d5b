/*
 * Sealed set of search screen states; loadLastQueries writes LastQueries into the view model's
 * mutable state when recent queries exist.
 */
package app.search

import app.payment.Discount
import app.ui.lists.SearchFoodAdapter
import ua.obdavo.domain.models.Filter
import ua.obdavo.domain.models.Supplier

sealed class SearchState {
    data class FoodResult(
        val list: List<SearchFoodAdapter.SearchFoodWrapper>,
        val page: Int
    ) : SearchState()
    data class CyraNorResult(
        val items: List<Supplier>,
        val page: Int,
        val discount: Discount?
    ) : SearchState()
    data class Shortcuts(val filters: List<Filter>, val page: Int) : SearchState()
    /**
     * Nullable here, though loadLastQueries only sets it with a non-empty list.
     */
    data class LastQueries(val queries: List<String>?) : SearchState()
    object Idle : SearchState()
    object Empty : SearchState()
}
