/*
 * On any dialog button click, hands the input field's current text to the callback.
 */
package app.ui

import android.content.DialogInterface
import com.google.android.material.textfield.TextInputEditText

class InputClickListener(
    val input: TextInputEditText,
    val callback: (String) -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        callback.invoke(input.text.toString())
    }
}
