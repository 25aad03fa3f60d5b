package app.ui.extensions2

import android.view.View

/**
 * Like the primary button, this just moves to the next popup.
 */
class SecondaryClickListener(val fragment: SupplierItemsFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.showNextPopup()
}
