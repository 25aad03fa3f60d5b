package app.supplier.category

import app.mvi.Reducer

class SupplierCategoryListReducer : Reducer<State, Result> {

    /**
     * Error only sets error, keeping title, items and cart. CartUpdated keeps title and items.
     */
    override fun State.reduce(result: Result) = when (result) {
        is Result.DataUpdated -> copy(
            title = result.title,
            items = result.items,
            cartSupplierId = result.cartSupplierId,
            cartSummary = result.cartSummary
        )

        is Result.Error -> copy(error = result.error)

        is Result.CartUpdated -> copy(
            cartSupplierId = result.cartSupplierId,
            cartSummary = result.cartSummary
        )
    }
}
