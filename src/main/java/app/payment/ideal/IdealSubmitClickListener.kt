/*
 * Handles the submit click: saves or deletes the entered iDEAL details depending on the checkbox,
 * then stores Stripe payment method params on the fragment for the Saved state handler.
 */
package app.payment.ideal

import android.view.View
import app.binding.ToolbarFormBinding2
import app.ui.extensions.getTextOrEmpty
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment

class IdealSubmitClickListener(
    private val fragment: IDealDetailsFragment,
    private val binding: ToolbarFormBinding2
) : View.OnClickListener {
    override fun onClick(view: View) {
        val name = binding.tiIdealDetailsFullName.getTextOrEmpty().trim()
        val email = binding.tiIdealDetailsEmail.getTextOrEmpty().trim()
        // The bank key is found by an exact match of the untrimmed dropdown text against bank
        // names, falling back to an empty key when none matches.
        val bankKey = fragment.viewModel.bankList.firstOrNull {
            it.name == binding.tiIdealDetailsDropdown.getTextOrEmpty()
        }?.key ?: ""

        if (binding.cbIdealDetails.isChecked) {
            fragment.viewModel.launchBlock { fragment.viewModel.saveIdealDetails(name, email, bankKey) }
        } else {
            fragment.viewModel.launchBlock { deleteIdealDetails(fragment.viewModel) }
        }

        // The params are built whether the details are kept or deleted.
        fragment.paymentMethodParams = PaymentMethodCreateParams.create(
            PaymentMethodCreateParams.Ideal(bankKey),
            PaymentMethod.BillingDetails(
                name = name,
                email = email
            )
        )
    }
}
