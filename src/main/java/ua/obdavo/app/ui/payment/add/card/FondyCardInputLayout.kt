/*
 * Extends TextInputLayout to give each child EditText a CardInputTextWatcher, attached at once if
 * the edit is already laid out and otherwise deferred. Errors are filtered by shouldShowError,
 * which the fragment also consults.
 */
package ua.obdavo.app.ui.payment.add.card

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import addcard.CardInputLayoutChangeListener
import addcard.CardInputTextWatcher
import addcard.NoOpEditableAction
import com.google.android.material.textfield.TextInputLayout

class FondyCardInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs, 0) {

    var showErrorOnFocusLoss = false

    /**
     * Whether the error should be shown, regardless of the input focus.
     */
    var alwaysShowError = false

    var afterTextChangedListener: (Editable?) -> Unit = NoOpEditableAction

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)

        if (child is EditText) {
            if (child.isLaidOut && !child.isLayoutRequested)
                child.addTextChangedListener(CardInputTextWatcher(this, child))
            else
                child.addOnLayoutChangeListener(CardInputLayoutChangeListener(this, child))
        }
    }

    fun shouldShowError(errorText: CharSequence?): Boolean {
        // Clearing with null is always allowed. A non-null error shows when the field lacks focus
        // and showErrorOnFocusLoss is set, or when alwaysShowError is set. For example, a focused
        // field with only showErrorOnFocusLoss set refuses it.
        val showError = editText?.hasFocus() != true && showErrorOnFocusLoss
        return errorText == null || showError || alwaysShowError
    }

    override fun setError(errorText: CharSequence?) {
        // A refused error leaves the previous one displayed, and repeating the same text never
        // reaches super.
        val changed = error != errorText
        val showError = shouldShowError(errorText)
        if (changed && showError)
            super.setError(errorText)
    }

    /**
     * Compares the text length with the max of the first LengthFilter. With max 3, "123" gives
     * true.
     */
    fun isMaxLengthReached(editText: EditText, editable: Editable?): Boolean =
        editable?.length ==
                editText.filters
                    .firstOrNull { filter -> filter is InputFilter.LengthFilter }
                    ?.let { filter -> filter as InputFilter.LengthFilter }
                    ?.max
}
