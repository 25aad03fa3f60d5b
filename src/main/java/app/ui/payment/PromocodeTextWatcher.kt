/*
 * Watches the promo code input and enables the dialog's apply button whenever the text is
 * non-empty, disabling it for null or empty text. The other two callbacks do nothing.
 */
package app.ui.payment

import android.text.Editable
import android.text.TextWatcher
import app.binding.FormInputBinding

internal class PromocodeTextWatcher(private val binding: FormInputBinding) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = with(binding.actions.btnDialogPositiveAction) {
        isEnabled = !s.isNullOrEmpty()
    }

    override fun afterTextChanged(s: Editable?) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
