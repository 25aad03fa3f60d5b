package app.ui.extensions2

import android.view.View

/**
 * Clicking simply advances to the next popup.
 */
class PrimaryClickListener(val fragment: SupplierItemsFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.showNextPopup()
}
