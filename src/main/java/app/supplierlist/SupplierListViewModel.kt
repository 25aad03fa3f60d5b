/*
 * Holds the supplier list screen's state: paged suppliers, item count, errors and a cart summary.
 * Each time the pager builds a paging source, it passes in the current params and two setter
 * callbacks, which push counts and errors into the LiveData fields. Because each source reads
 * params when it is created, params must be set before paging starts. The cart StateFlow holds a
 * zero amount and supplier id -1 until updateCartState emits the pending order.
 */
package app.supplierlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.cart.summary.CartSummaryUI
import app.cart.usecase.CartUseCase
import app.home.CartUIState
import app.model.address.SearchSuppliersUseCase
import app.ui2.BaseViewModel
import analytics.mainscreen.NavigationClickLogger
import analytics.mainscreen.ProfileAnalytics
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import paging2.SuppliersPagingSource
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierParams
import ua.obdavo.domain.models.Supplier

class SupplierListViewModel(
    private val searchSuppliersUseCase: SearchSuppliersUseCase,
    private val logAnalyticsViewListSuppliersUseCase: ProfileAnalytics,
    private val getPendingOrderUseCase: CartUseCase,
    private val logClickNavigation: NavigationClickLogger,
    
    ) : BaseViewModel() {

    var params: SupplierParams? = null

    val stateFlow = MutableStateFlow(CartUIState(CartSummaryUI(CurrencyAmount.XXX_ZERO, 0), -1))

    val itemCount = MutableLiveData<Int>()
    val error = MutableLiveData<Throwable>()

    /**
     * Pages of ten start at key 1. cachedIn keeps the loaded pages in scope, so new collectors
     * share them instead of reloading.
     */
    val pagingData: Flow<PagingData<Supplier>> = Pager(
        PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10),
        initialKey = 1
    ) {
        SuppliersPagingSource(searchSuppliersUseCase, params, ItemCountSetter(this), ErrorSetter(this))
    }.flow.cachedIn(scope)

    fun logViewSupplierList(size: Int) {
        scope.launch {
            // Logs only when params and its filterId are both non-null.
            params?.filterId?.toLong()?.let { filterId ->
                logAnalyticsViewListSuppliersUseCase(filterId, size)
            }
        }
    }

    fun onCartClicked() {
        scope.launch {
            logClickNavigation.logClickCart()
        }
    }

    fun updateCartState() {
        // Replaces the cart state with the pending order's total, quantity and supplier id.
        scope.launch {
            val pendingOrder = getPendingOrderUseCase.getPendingOrder()
            stateFlow.emit(
                CartUIState(
                    CartSummaryUI(
                        pendingOrder.total,
                        pendingOrder.quantityTotal
                    ), pendingOrder.supplierId
                )
            )
        }
    }
}
