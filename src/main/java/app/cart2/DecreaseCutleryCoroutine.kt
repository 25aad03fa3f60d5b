/*
 * Decreases or removes cutlery in the pending order for the view model's current supplier.
 */
package app.cart2

class DecreaseCutleryCoroutine(
    private val viewModel: CartViewModel,
) {
    suspend operator fun invoke() {
        viewModel.decreaseOrDeletePendingOrderCutleryUseCase.decreaseOrDeleteCutlery(viewModel.supplierId.get())
    }
}
