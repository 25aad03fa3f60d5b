package app.cart2

import result.Result as ApiResult
import app.ui2.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CartViewModel() : BaseViewModel<CartState, CartAction, CartEvent>() {

    fun clearCart() {
        scope.launch {
            clearCartUseCase.clear()
        }
    }

    private fun loadSupplierData(supplierId: Long) {
        scope.launch {
            try {
                // The three requests run concurrently; the item search waits for the supplier
                // because it needs the supplier's currency.
                val paymentsLimitDeferred = async { getPaymentLimitUseCase.getPaymentLimit(supplierId) }
                val supplierDeferred = async { getSupplierUseCase.getSupplier(supplierId) }
                val menuDeferred = async { supplierRepository.getStoreHours(supplierId) }
                // Results are awaited in order; the first error thrown skips the remaining results
                // and lands in the catch below.
                val paymentsLimitResponse = when (val result = paymentsLimitDeferred.await()) {
                    is ApiResult.Failure -> throw result.exception
                    is ApiResult.Success -> result.data
                }
                val supplierResponse = when (val result = supplierDeferred.await()) {
                    is ApiResult.Failure -> throw result.exception
                    is ApiResult.Success -> result.data
                }
                val filterResponse = when (val result = menuDeferred.await()) {
                    is ApiResult.Failure -> throw result.exception
                    is ApiResult.Success -> result.data
                }
                val searchDataList =
                    when (val result = supplierRepository.searchStoreItems(supplierId, supplierResponse.currency)) {
                        is ApiResult.Failure -> throw result.exception
                        is ApiResult.Success -> result.data
                    }

                // Reached only when all four requests succeeded.
                onSupplierDataLoaded(
                    paymentsLimitResponse,
                    supplierResponse,
                    filterResponse,
                    searchDataList
                )
            } catch (e: Throwable) {
                internalLogger.withTag(TAG)
                    .logError(e, "ERROR while load food supplier info with id ${currentSupplierId.get()}")
                // Any failure here, including one thrown by onSupplierDataLoaded, ends in the
                // Failure state.
                reduceState(CartState.Failure(e))
            }
        }
    }
}
