/*
 * A click listener that, like the primary one, shows the fragment's next popup.
 */
package app.ui.extensions2

import android.view.View
import app.ui.stripe.PopupDialogFragment

class SecondaryClickListener(val fragment: PopupDialogFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) = fragment.showNextPopup()
}
