/*
 * For an authorized user with a loaded cart, fetches the supplier's discount and reduces it into
 * state as DiscountChanged, or as Failure when the lookup fails.
 */
package app.cart2

import app.ui2.asLoadedOrNull
import result.Result

class TryChangeDiscountCoroutine(
    private val viewModel: CartViewModel
) {

    suspend fun run() {
        val cartState = viewModel.stateFlow.asLoadedOrNull() ?: return
        val order = cartState.order

        // Unauthorized users get no lookup and no state change.
        if (!viewModel.isUserAuthorized()) {
            return
        }

        val supplierId = order.supplierId

        val discountResult = viewModel.getDiscountUseCase.getDiscount(supplierId, order)

        when (discountResult) {
            is Result.Success -> {
                val receivedDiscount = discountResult.value
                // Without a discount in the result, the available one is used
                val discount = receivedDiscount
                    ?: viewModel.getDiscountUseCase.getAvailableDiscount().getOrThrow()
                // State is read again because getDiscount suspended and the state may have changed
                // meanwhile.
                val data = viewModel.stateFlow.asLoadedOrNull()
                val supplier = data?.supplier
                // For example, a supplier that delivers itself with a free-delivery received
                // discount gives null here, while discount still holds that discount; a null
                // received discount gives null either way.
                val selectedDiscount = if (data == null || supplier == null || !supplier.isDeliveryBySupplier() || (receivedDiscount != null && !receivedDiscount.isFreeDelivery)) {
                    receivedDiscount
                } else {
                    null
                }
                if (viewModel.stateFlow.asLoadedOrNull()?.paymentMethod != receivedDiscount) {
                    viewModel.reduceState(CartState.DiscountChanged(selectedDiscount, discount))
                }
            }

            is Result.Failure -> {
                viewModel.reduceState(CartState.Failure(discountResult.throwable))
            }
        }
    }
}
