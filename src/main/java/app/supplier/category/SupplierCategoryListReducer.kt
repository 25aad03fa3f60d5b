/*
 * Applies executor Results to the screen state. A data update replaces the title, items and cart
 * fields and clears any error. An error keeps all other fields. A cart update changes only the two
 * cart fields.
 */
package app.supplier.category

import com.arkivanov.mvikotlin.core.store.Reducer

internal class SupplierCategoryListReducer : Reducer<State, Result> {

    override fun State.reduce(result: Result) = when (result) {
        is Result.DataUpdated -> copy(
            title = result.title,
            items = result.items,
            cartSupplierId = result.cartSupplierId,
            cartSummaryUI = result.cartSummaryUI,
            error = null
        )

        is Result.Error -> copy(error = result.error)

        is Result.CartUpdated -> copy(
            cartSupplierId = result.cartSupplierId,
            cartSummaryUI = result.cartSummaryUI
        )
    }
}
