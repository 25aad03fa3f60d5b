/*
 * Invoking it launches the cart clear on the view model.
 */
package app.cart2

class ClearCartReference(
    private val receiver: CartViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.launch {
            receiver.clearCartUseCase.clear()
        }
    }
}
