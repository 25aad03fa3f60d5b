/*
 * Screen states: Idle, Loaded with options, an optional selected id, a strategy and an edit-mode
 * flag defaulting to false, or Failed carrying error content.
 */
package app.payment.option

import app.payment.PaymentOption
import app.ui2.Content
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy

sealed class PaymentOptionState {

    object Idle : PaymentOptionState()

    data class Loaded(
        val paymentOptions: List<PaymentOption>,
        val selectedOptionId: Long?,
        val paymentOptionStrategy: PaymentOptionStrategy,
        val isEditMode: Boolean = false
    ) : PaymentOptionState()

    class Failed(val error: Content) : PaymentOptionState()
}
