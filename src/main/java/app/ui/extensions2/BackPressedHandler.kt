/*
 * A callable back-press handler that ignores its callback and shows the fragment's next popup.
 */
package app.ui.extensions2

import androidx.activity.OnBackPressedCallback
import app.ui.stripe.PopupDialogFragment

class BackPressedHandler(val fragment: PopupDialogFragment<*>) : (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) = fragment.showNextPopup()
}
