package app.ui.extensions2

import android.view.View

/**
 * This also just moves on to the next popup.
 */
class TertiaryClickListener(val fragment: SupplierItemsFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.showNextPopup()
}
