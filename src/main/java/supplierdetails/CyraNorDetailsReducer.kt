/*
 * Maps each supplier-details result onto a copy of the screen state, changing only the fields that
 * result carries.
 */
package supplierdetails

import com.arkivanov.mvikotlin.core.store.Reducer

internal class CyraNorDetailsReducer : Reducer<State, SupplierState> {

    /**
     * Loading sets progress and clears the error; supplier info clears both; an error keeps the
     * loaded data and stops progress; menu and category results leave progress and error
     * untouched, and a cart summary result clears cartSummaryUI.
     */
    override fun State.reduce(result: SupplierState) = when (result) {
        is SupplierState.Error -> copy(
            error = result.e,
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
