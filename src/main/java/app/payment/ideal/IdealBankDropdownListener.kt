/*
 * When the bank dropdown closes, validates the text in the form's first input layout through the
 * view model and hands the result to the fragment's updateBankError.
 */
package app.payment.ideal

import android.widget.AutoCompleteTextView
import app.binding.ToolbarFormBinding2
import app.ui.extensions.getTextOrEmpty
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment.Companion.updateBankError

class IdealBankDropdownListener(
    private val fragment: IDealDetailsFragment,
    private val binding: ToolbarFormBinding2
) : AutoCompleteTextView.OnDismissListener {
    override fun onDismiss() {
        fragment.updateBankError(fragment.viewModel.isBankValid(binding.firstInputLayout.getTextOrEmpty()))
    }
}
