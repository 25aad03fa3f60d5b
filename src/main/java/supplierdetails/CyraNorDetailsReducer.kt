package supplierdetails

import store.Reducer

class CyraNorDetailsReducer : Reducer<CyraNorDetailsState, SupplierState> {

    /**
     * Error and SupplierInfoUpdated end progress; Loading and SupplierInfoUpdated clear error.
     * CartSummaryUpdated only drops cartSummaryUI, while menu and category updates both replace
     * it.
     */
    override fun CyraNorDetailsState.reduce(result: SupplierState) = when (result) {
        is SupplierState.Error -> copy(
            error = result.error,
            progress = false
        )
        is SupplierState.CartSummaryUpdated -> copy(
            cartSummaryUI = null
        )
        is SupplierState.SupplierInfoUpdated -> copy(
            supplier = result.supplier,
            supplierAvailability = result.supplierAvailability,
            supplierPromotions = result.supplierPromotions,
            subscriptionAvailable = result.subscriptionAvailable,
            discount = result.discount,
            error = null,
            progress = false,
        )
        is SupplierState.Loading -> copy(
            error = null,
            progress = true
        )
        is SupplierState.SupplierMenuUpdated -> copy(
            supplierMenu = result.supplierMenu,
            cartSummaryUI = result.cartSummaryUI,
        )
        is SupplierState.SupplierCategoryUpdated -> copy(
            categories = result.categories,
            cartSummaryUI = result.cartSummaryUI,
        )
    }
}
