/*
 * Normalises the tip text after each edit and sends it to the view model for validation.
 */
package app.tips

import android.text.Editable
import android.text.TextWatcher
import app.binding.SupplierBinding
import ua.obdavo.app.ui.profile.order.review.tips_input.TipsInputFragment

class TipsTextWatcher(
    private val fragment: TipsInputFragment,
    private val binding: SupplierBinding
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // NoOp
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // NoOp
    }

    override fun afterTextChanged(s: Editable?) {
        // When fractions are shown, dots become commas, so "12.5" becomes "12,5". The cursor is
        // moved to the end of the rewritten text.
        if (fragment.shouldShowFraction() &&
            s.toString().contains('.')
        ) {
            s.toString().replace('.', ',').let {
                binding.nameInput.setText(it)
                binding.nameInput.setSelection(it.length)
            }
        }
        // One leading zero is removed unless a separator follows. "05" becomes "5", "0,5" is kept,
        // and "007" loses only its first zero in this pass.
        if (s != null &&
            s.startsWith("0") &&
            s.length > 1 &&
            ",.".contains(s[1]).not()
        ) {
            s.delete(0, 1)
        }

        fragment.viewModel.validateTipsInput(s?.toString())
    }
}
