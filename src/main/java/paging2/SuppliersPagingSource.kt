/*
 * Loads suppliers by 1-based page number from a search use case filtered by optional params.
 * Reports the first success's total once and every failure through callbacks, and derives the next
 * key and trailing placeholder count from the returned total.
 */
package paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.address.SearchSuppliersUseCase
import java.util.concurrent.atomic.AtomicBoolean
import result.Result
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierParams
import ua.obdavo.domain.models.Supplier

/**
 * Source, производящий постраничную загрузку поставщиков.
 */
internal class SuppliersPagingSource(
    private val searchSuppliersUseCase: SearchSuppliersUseCase,
    private val supplierParams: SupplierParams?,
    private val onFirstLoad: (totalCount: Int) -> Unit = {},
    private val onError: (Throwable) -> Unit = {},
) : PagingSource<Int, Supplier>() {
    
    // Set on the first success so onFirstLoad fires once per source instance, even if loads
    // overlap.
    private val firstLoadFlag = AtomicBoolean(false)

    // Refresh always restarts from page 1.
    override fun getRefreshKey(state: PagingState<Int, Supplier>) = 1
    
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Supplier> {
        val numPage = params.key ?: 1
        when (val result = searchSuppliersUseCase(
            page = numPage,
            pageSize = params.loadSize,
            chainId = supplierParams?.chainId,
            supplierType = supplierParams?.supplierType,
            filterId = supplierParams?.filterId,
            query = supplierParams?.query,
            ids = supplierParams?.ids?.toList(),
        )) {
            is Result.Failure -> {
                onError(result.exception)
                return LoadResult.Error(result.exception)
            }
            is Result.Success -> {
                val items = result.value.data
                val totalCount = result.value.totalCount
                if (firstLoadFlag.compareAndSet(false, true)) {
                    // Мы один раз эмитим событие о том, что данные загружены.
                    onFirstLoad(totalCount ?: items.size)
                }
                // E.g. loadSize 20, page 2, total 45, 20 items: itemsBefore 20, itemsEnd 40, next
                // key 3 since 45 > 40, itemsAfter 5.
                val itemsBefore = (numPage - 1) * params.loadSize
                val itemsEnd = itemsBefore + items.size
                
                // A short page or an unknown total, which counts as 0, ends paging.
                val nextKey: Int? = if ((items.size == params.loadSize) && ((totalCount ?: 0) > params.loadSize * numPage)) {
                    numPage + 1
                } else {
                    null
                }

                val itemsAfter = maxOf((totalCount ?: 0) - itemsEnd, 0)

                // Int.MIN_VALUE is the paging library's marker for an unknown count, so no leading
                // placeholders are given.
                return LoadResult.Page(items, null, nextKey, itemsBefore = Int.MIN_VALUE, itemsAfter = itemsAfter)
            }
        }
    }
}
