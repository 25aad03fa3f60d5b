/*
 * Context and String extensions for dialogs: a loader dialog built from a layout, a non-cancelable
 * single-button dialog, a message-dialog shortcut and a snackbar display. showMessageDialog passes
 * its arguments straight to createDialog, with no icon, an OK button by default and a listener
 * that dismisses.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.snackbar.CustomSnackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ua.obdavo.app.R

/**
 * Only creates the loader dialog; the caller decides when to show it.
 */
fun Context.createLoaderDialog(): AlertDialog = MaterialAlertDialogBuilder(this).apply {
    setView(R.layout.dialog_loader)
}.create()

@JvmOverloads
fun String.showInView(viewGroup: ViewGroup, duration: Int? = null, callback: () -> Unit) {
    CustomSnackbar.make(this, viewGroup, duration, null).show()
}

fun Context.createDialog(
    icon: Drawable? = null,
    title: String? = null,
    message: String? = null,
    buttonTitle: String,
    listener: DialogInterface.OnClickListener
) = MaterialAlertDialogBuilder(this).create().apply {
    // An empty title is treated like null, which leaves the dialog untitled.
    title?.takeIf { it.isNotEmpty() }?.also(this::setTitle)
    icon?.also(this::setIcon)
    // The back button and touches outside the dialog do not close it, so it ends through its
    // button.
    setCancelable(false)
    setMessage(message)
    setButton(DialogInterface.BUTTON_POSITIVE, buttonTitle, listener)
    // The dialog is shown before it is returned, so callers receive one that is already visible.
    show()
}

@JvmOverloads
fun Context.showMessageDialog(
    title: String? = null,
    message: String,
    buttonTitle: String = getString(R.string.label_button_ok),
    listener: DialogInterface.OnClickListener = DismissOnClick
): AlertDialog = createDialog(null, title, message, buttonTitle, listener)


object DismissOnClick : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
