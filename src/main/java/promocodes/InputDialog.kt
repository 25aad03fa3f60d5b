package promocodes

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import ua.obdavo.app.R

/**
 * A dialog with one text field: the positive button hands the typed text to onPositive, the
 * negative one calls onNegative.
 */
fun Fragment.showInputDialog(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositive: (String) -> Unit,
    onNegative: () -> Unit,
) {
    val input = EditText(context).apply { setHint(R.string.add_promocode_input_hint) }
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setView(input)
        .setPositiveButton(positiveText) { _, _ -> onPositive(input.text.toString()) }
        .setNegativeButton(negativeText) { _, _ -> onNegative() }
        .show()
}
