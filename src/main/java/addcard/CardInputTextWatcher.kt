/*
 * Handles edits the same way as the layout-change variant but is attached directly as a
 * TextWatcher: each edit enables error display on focus loss and flags the field once it is full.
 */
package addcard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import ua.obdavo.app.ui.payment.add.card.FondyCardInputLayout

class CardInputTextWatcher(
            private val layout: FondyCardInputLayout,
            private val editText: EditText
    ) : TextWatcher {

        override fun beforeTextChanged(data: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(data: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(data: Editable?) {

            layout.showErrorOnFocusLoss = true
            layout.alwaysShowError = layout.isMaxLengthReached(editText, data)
            if (layout.alwaysShowError) {
                // focusSearch may find no view to the right, in which case focus stays where it
                // is.
                editText.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
            }
            layout.afterTextChangedListener.invoke(data)
        }
    }
