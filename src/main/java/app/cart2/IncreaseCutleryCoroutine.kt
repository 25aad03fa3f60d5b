/*
 * Adds or increments cutlery in the pending order at the supplier's cutlery price. It does nothing
 * when the supplier has no cutlery price.
 */
package app.cart2

import app.ui2.requireData

class IncreaseCutleryCoroutine(
    private val viewModel: CartViewModel,
) {
    suspend operator fun invoke() {
        val cutleryPrice = viewModel.stateFlow.requireData().supplier.cutleryPrice ?: return
        viewModel.addOrIncreasePendingOrderCutleryUseCase(viewModel.supplierId.get(), cutleryPrice)
    }
}
