package app.view

import android.view.View

/**
 * Resets a transient bar's own look to none: no shadow, so only the content's layout shows.
 */
fun applyDefaults(view: View) {
    view.elevation = 0f
}

/**
 * Shown when visible is true, otherwise gone.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
