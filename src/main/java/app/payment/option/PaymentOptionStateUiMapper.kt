package app.payment.option

import android.content.res.Resources
import app.payment.PaymentOption
import app.payment.option3.PaymentOptionUI
import payment.describeOption
import ua.obdavo.domain.models.CreditCard

/**
 * Turns the loaded payment options into the rows of the payment option list. multibancoOptions
 * keeps, row by row, the Multibanco option shown (null for the other rows).
 */
class PaymentOptionStateUiMapper {

    val multibancoOptions = ArrayList<PaymentOption?>()

    /**
     * A row is checked when it is the selected option; in edit mode only cards can be removed and
     * no row can be checked; the strategy decides which types are enabled.
     */
    fun toUiModel(
        resources: Resources,
        paymentOption: PaymentOption,
        state: PaymentOptionState.Loaded
    ): PaymentOptionUI {
        val strategy = state.paymentOptionStrategy
        val card = paymentOption as? CreditCard
        return PaymentOptionUI(
            id = paymentOption.id,
            paymentOptionType = paymentOption.type,
            name = describeOption(resources, paymentOption),
            paymentSystem = card?.paymentSystem,
            checked = paymentOption.id == state.selectedOptionId,
            isCheckable = strategy.isCheckable && !state.isEditMode,
            isRemovable = state.isEditMode && card != null,
            isEnabled = strategy.isPaymentTypeEnabled(paymentOption.type),
            isWFP = card?.wfp ?: false
        )
    }
}
