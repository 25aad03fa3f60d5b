package app.views

import android.view.View
import androidx.core.view.isVisible

/**
 * Shows the view when the condition holds, otherwise hides it (GONE).
 */
fun View.setVisibleIf(condition: Boolean) {
    isVisible = condition
}
