/*
 * Launches PayWithGpayCoroutine with the view model's cart repository, and does nothing when that
 * repository is null.
 */
package app.cart2

import ua.obdavo.app.ui.cart.CartFragment

class ReviewCartAction(
    private val fragment: CartFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        val cartRepository = viewModel.cartRepository ?: return
        viewModel.launch {
            PayWithGpayCoroutine(viewModel, cartRepository)()
        }
    }
}
