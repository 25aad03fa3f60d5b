/*
 * Runs a search screen: the query, category and scope decide which paged search runs, and the
 * results are merged into one LiveData state. Setting the query or the scope goes through
 * reloadForQuery, which starts page 1 of the item or supplier search. setCategory starts page 1 of
 * the supplier search or of the shortcut list. The three loaders share loadJob and cancel it
 * first, so only the latest of these loads can write the state. Each loader logs an analytics
 * event when the response reports page 1, and sends failures to onError without changing the
 * state.
 */
package app.search

import analytics.events2.CartAnalytics
import analytics.events2.RestaurantAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.address.SearchItemsUseCase
import app.model.address.SearchSuppliersUseCase
import app.payment.Discount
import app.ui.lists.SearchFoodAdapter
import app.ui2.BaseViewModel
import result.Result
import filters.GetFiltersUseCase
import filters.GetSearchQueriesUseCase
import kotlinx.coroutines.Job
import promocode.usecase.GetDiscountUseCase
import repository.SearchRepository
import ua.obdavo.app.ui.search.SearchScope
import ua.obdavo.app.ui.search.SearchScreenParams
import ua.obdavo.domain.models.Supplier

class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val logAnalyticsViewShortcutSearchUseCase: RestaurantAnalytics,
    private val logAnalyticsViewSearchResultsUseCase: CartAnalytics,
    internal val getSearchQueriesUseCase: GetSearchQueriesUseCase,
    private val searchSuppliersUseCase: SearchSuppliersUseCase,
    private val searchItemsUseCase: SearchItemsUseCase,
    private val getFiltersUseCase: GetFiltersUseCase,
    internal val getDiscountUseCase: GetDiscountUseCase
) : BaseViewModel() {

    /**
     * One slot shared by the food, supplier and shortcut loads, so starting any of them cancels
     * whichever is still pending.
     */
    private var loadJob: Job? = null
    var query = ""
        // A changed query starts its search in the current scope.
        set(value) {
            // The field must be stored before reloading, because the loaders read this.query
            // rather than the value passed to them.
            field = value
            reloadForQuery(value)
        }
    /**
     * Changed only through setCategory.
     */
    var categoryId: Long? = null
        private set

    /**
     * Internal, so code elsewhere in the module can also publish states.
     */
    internal val mutableState = MutableLiveData<SearchState>()
    val state: LiveData<SearchState> = mutableState
    /**
     * Read only when a supplier result is built from scratch; appended pages keep the discount
     * already in the state.
     */
    var discount: Discount? = null

    private val mutableSearchType = MutableLiveData<SearchScope>(SearchScope.CyraNor)
    val searchType: LiveData<SearchScope> = mutableSearchType

    /**
     * Maps the current scope to the label sent with analytics events; any other or null scope gets
     * neither label.
     */
    private fun getSearchTypeName(): String {
        return when (searchType.value) {
            SearchScope.CyraNor -> "rest"
            SearchScope.Food -> "food"
            else -> ""
        }
    }

    private fun logSearchResults(quantity: Int?) {
        // Scope and query are read before launching, so the event reports the values at call time
        // even if they change before it runs.
        val searchType = getSearchTypeName()
        val query = query
        launchBlock {
            logAnalyticsViewSearchResultsUseCase.viewSearchResults(searchType, quantity, query)
        }
    }


    fun loadMoreFood(page: Int) {
        loadJob?.cancel()
        // The cancel above still happens when this returns, so an empty query with no category
        // stops any pending load and starts nothing.
        val query = this.query.takeIf { it.isNotEmpty() || categoryId != null } ?: return
        loadJob = launchBlock {
            val result = searchItemsUseCase(query, categoryId, page, 30)

            if (result is Result.Success) {
                val data = result.data
                val state = state.value
                val foodItems = data.data.map { item ->
                    val cheapestVariation = item.variations?.minByOrNull { it.price }!!
                    SearchFoodAdapter.SearchFoodWrapper(
                        item.id!!,
                        item.title!!,
                        cheapestVariation,
                        item.supplierId,
                        item.supplierName!!,
                        cheapestVariation.price,
                        item.image
                    )
                }
                // Uses the page number in the response, so analytics fire once per new search and
                // not for each later page.
                if (data.page == 1) {
                    logSearchResults(data.totalCount)
                }

                // A following page is appended only when it directly continues the loaded ones
                val newState = when {
                    page == 1 && foodItems.isNotEmpty() -> SearchState.FoodResult(foodItems, 1)
                    state is SearchState.FoodResult && page != 1 -> {
                        when {
                            foodItems.isNotEmpty() && state.page + 1 == page -> SearchState.FoodResult(
                                state.list + foodItems,
                                page
                            )
                            foodItems.isNotEmpty() -> SearchState.FoodResult(state.list, state.page)
                            else -> state
                        }
                    }
                    // A later page that arrives while another kind of state is shown starts a
                    // fresh list marked as page 1.
                    foodItems.isNotEmpty() && state !is SearchState.FoodResult -> SearchState.FoodResult(foodItems, 1)
                    else -> SearchState.Idle
                }
                mutableState.value = newState
            }
            if (result is Result.Failure) {
                onError(result.exception)
            }
        }
    }
    fun loadMoreFoodSuppliers(page: Int) {
        loadJob?.cancel()
        val query = this.query.takeIf { it.isNotEmpty() || categoryId != null }
            ?: return
        loadJob = launchBlock {
            val result = searchSuppliersUseCase(
                page = page,
                pageSize = 30,
                filterId = categoryId,
                query = query
            )

            if (result is Result.Success) {
                val data = result.data
                if (data.page == 1) {
                    logSearchResults(data.totalCount)
                }
                val state = state.value
                val suppliers: List<Supplier> = data.data

                val newState = when {
                    // A new supplier result takes the current discount field; appended pages copy
                    // state.discount instead.
                    page == 1 && suppliers.isNotEmpty() -> SearchState.CyraNorResult(suppliers, 1, discount)
                    state is SearchState.CyraNorResult && page != 1 ->
                        when {
                            suppliers.isNotEmpty() && state.page + 1 == page -> SearchState.CyraNorResult(
                                state.items + suppliers,
                                page,
                                state.discount
                            )
                            suppliers.isNotEmpty() -> SearchState.CyraNorResult(
                                state.items,
                                state.page,
                                state.discount
                            )
                            else -> state
                        }
                    suppliers.isNotEmpty() && state !is SearchState.CyraNorResult -> SearchState.CyraNorResult(
                        suppliers,
                        1,
                        discount
                    )
                    else -> SearchState.Idle
                }
                mutableState.value = newState
            }
            if (result is Result.Failure) {
                onError(result.exception)
            }
        }
    }



    fun loadMoreSearchShortcuts(page: Int) {
        // Like the food and supplier loads, the newest load is the only one that may set the state.
        loadJob?.cancel()
        loadJob = launchBlock {
            val result = getFiltersUseCase(page, 30)
            if (result is Result.Success) {
                val data = result.data
                val searchType = getSearchTypeName()
                // Falls back to the number of filters in this page when the response has no total.
                val quantity = data.totalCount ?: data.data.size


                if (data.page == 1) {
                    logAnalyticsViewShortcutSearchUseCase.viewShortcutSearch(
                        searchType,quantity
                    )
                }
                // An empty page returns before any state is built, so the screen keeps what it
                // showed.
                if (data.data.isEmpty()) {
                    return@launchBlock
                }
                val state = state.value

                val newState = when {
                    state is SearchState.Shortcuts ->
                        when {
                            // The comparison is against data.page ?: 1, so a missing page number
                            // counts as 1. Unlike the other loaders, this uses the page the
                            // response reports rather than the page requested.
                            data.data.isNotEmpty() && state.page + 1 == data.page ?: 1 -> SearchState.Shortcuts(
                                state.filters + data.data,
                                data.page ?: 1
                            )
                            data.data.isNotEmpty() -> SearchState.Shortcuts(state.filters, state.page)
                            else -> state
                        }
                    data.data.isNotEmpty() && state !is SearchState.Shortcuts -> SearchState.Shortcuts(data.data, 1)
                    else -> SearchState.Idle
                }
                mutableState.value = newState
            }
            if (result is Result.Failure) {
                onError(result.exception)
            }
        }
    }
    private fun reloadForQuery(query: String) {
        // Nothing loads until there is a query or a category.
        if (query.isEmpty() && categoryId == null) return
        when (mutableSearchType.value) {
            SearchScope.CyraNor -> loadMoreFoodSuppliers(1)
            SearchScope.Food -> loadMoreFood(1)
            null -> Unit
        }
    }
    fun setSearchType(value: SearchScope) {
        // Selecting the scope already shown does not reload anything.
        if (value == mutableSearchType.value) return
        mutableSearchType.value = value
        reloadForQuery(query)
    }

    /**
     * The supplier search runs whenever a category is set, whatever the current scope. With no
     * category, a non-empty query searches suppliers and an empty one shows the shortcut list.
     */
    fun setCategory(id: Long?) {
        if (categoryId != id) {
            categoryId = id
        }
        if (id == null) {
            return if (query.isNotEmpty()) {
                loadMoreFoodSuppliers(1)
            } else {
                loadMoreSearchShortcuts(1)
            }
        }
        loadMoreFoodSuppliers(1)
    }

    fun initWithParams(params: SearchScreenParams?) {
        launchBlock {
            // Calls the package-level initWithParams inside a coroutine, passing this view model.
            app.search.initWithParams(this@SearchViewModel, params)
        }
    }

    fun loadLastQueries() {
        // A pending food or supplier page would replace the recent queries when it arrives.
        loadJob?.cancel()
        // This job is not stored in loadJob, so a later food, supplier or shortcut load does not
        // cancel it.
        launchBlock {
            app.search.loadLastQueries(this, this@SearchViewModel)
        }
    }

    fun storeQuery(text: String) {
        // Only trimmed queries longer than two characters are saved
        text.trim().takeIf { it.length > 2 }?.let { trimmed ->
            launchBlock {
                // Saving runs in its own coroutine and does not touch the state.
                searchRepository.storeNewQuery(trimmed)
            }
        }
    }
}
