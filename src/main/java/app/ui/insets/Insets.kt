package app.ui.insets

import android.view.View
import dev.chrisbanes.insetter.applyInsetter

/**
 * Pads the view at the bottom by the navigation bar, and with ime by the keyboard as well.
 */
fun View.applyInsets(bottom: Boolean = false, ime: Boolean = false) {
    applyInsetter {
        type(navigationBars = true, ime = ime) {
            padding(bottom = bottom)
        }
    }
}
