/*
 * Button listener that closes the bottom dialog and then runs its positive callback, if one is
 * set.
 */
package app.ui.bottomdialog

import android.view.View

internal class PositiveClickListener(private val fragment: BottomDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismissAllowingStateLoss()
        fragment.positiveAction?.invoke()
    }
}
