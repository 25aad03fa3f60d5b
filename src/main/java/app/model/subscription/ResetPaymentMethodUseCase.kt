/*
 * Clears the pending order's payment details to all-null fields marked as default.
 */
package app.model.subscription

import app.repository.CartRepository
import app.order2.PendingOrderPaymentDetails

class ResetPaymentMethodUseCase(
    private val cartRepository: CartRepository
) {

    suspend operator fun invoke() {
        val pendingOrder = cartRepository.getPendingOrder()
        val pendingOrderPaymentDetails = pendingOrder.paymentDetails
        // Skipping orders that already use the default method avoids writing an identical order
        // back.
        if (!pendingOrderPaymentDetails.isPaymentMethodDefault) {
            val updatedPendingOrder = pendingOrder.copy(
                paymentDetails = PendingOrderPaymentDetails(null, null, null, null, true)
            )
            cartRepository.updatePendingOrder(updatedPendingOrder)
        }
    }
}
