/*
 * A click listener where any click shows the popup fragment's next popup.
 */
package app.ui.extensions2

import android.view.View
import app.ui.stripe.PopupDialogFragment

class PrimaryClickListener(val fragment: PopupDialogFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) = fragment.showNextPopup()
}
