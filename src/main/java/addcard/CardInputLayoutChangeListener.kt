/*
 * Waits for an edit field's first layout pass before attaching a text watcher. From then on, each
 * edit updates the layout's error flags, moves focus onward once the maximum length is reached,
 * and notifies the layout's afterTextChanged callback.
 */
package addcard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import ua.obdavo.app.ui.payment.add.card.FondyCardInputLayout

class CardInputLayoutChangeListener(
            private val layout: FondyCardInputLayout,
            private val editText: EditText
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
        ) {

            // Removing itself first means the watcher is attached only once; otherwise every later
            // layout pass would add another watcher and each edit would run this logic repeatedly.
            view.removeOnLayoutChangeListener(this)
            editText.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(data: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(data: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(data: Editable?) {

                    layout.showErrorOnFocusLoss = true
                    // This is set before the callback below runs, so the callback already sees the
                    // updated flag.
                    layout.alwaysShowError = layout.isMaxLengthReached(editText, data)
                    if (layout.alwaysShowError) {
                        editText.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
                    }
                    layout.afterTextChangedListener.invoke(data)
                }
            })

            // После того как был произведен раскладка
            // в EditText ввводу много данных и когда он равен
            // установленному значению то выделаются другие EditText

        }

    }
