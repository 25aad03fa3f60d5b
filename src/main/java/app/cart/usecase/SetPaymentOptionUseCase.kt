/*
 * Records the chosen payment option on the pending cart order. It first checks that the order
 * belongs to the given supplier; a mismatch returns a Failure and leaves the order unchanged. Only
 * the payment details are rewritten, and the rest of the order is copied as is.
 */
package app.cart.usecase

import app.payment.PaymentOption
import result.Result
import app.repository.CartRepository
import ua.obdavo.domain.models.CreditCard

class SetPaymentOptionUseCase(
    private val cartRepository: CartRepository,
) {
    suspend operator fun invoke(
        supplierId: Long,
        paymentOption: PaymentOption,
    ): Result<Unit> {
        val currentOrder = cartRepository.getPendingOrder()
        if (currentOrder.isDifferentSupplier(supplierId)) {
            return Result.Failure(IllegalStateException(
                "The cart is filled with items from another supplier. " +
                    "currentOrder.supplierId = ${currentOrder.supplierId}," +
                    "new supplier id = $supplierId"
            ))
        }
        // Only a CreditCard option carries card data. For any other option, pan and provider are
        // reset to empty strings and the card id to 0, so values from an earlier card are cleared
        // rather than kept.
        val creditCard = paymentOption as? CreditCard
        // The default-method flag is set to false on every call, whatever option is chosen.
        cartRepository.updatePendingOrder(
            currentOrder.copy(
                paymentDetails = currentOrder.paymentDetails.copy(
                    paymentOptionId = paymentOption.type.id,
                    paymentCardPan = creditCard?.pan ?: "",
                    paymentCardId = creditCard?.id ?: 0,
                    paymentProvider = creditCard?.paymentSystem?.name ?: "",
                    isPaymentMethodDefault = false,
                ),
            ),
        )
        return Result.Success(Unit)
    }
}
