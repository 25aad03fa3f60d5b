/*
 * Closes the categories dialog when its toolbar back button is tapped, even after state is saved.
 */
package app.ui.order

import android.view.View

internal class DismissClickListener(val dialog: CategoriesDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
    }
}
