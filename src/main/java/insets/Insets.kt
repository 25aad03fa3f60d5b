package insets

import android.view.View
import dev.chrisbanes.insetter.applyInsetter

/**
 * Pads the view by the status bar height on top and the navigation bar height at the bottom, on
 * every insets pass (Insetter keeps the view's own padding and adds the insets to it).
 */
fun View.applyInsetsPadding(top: Boolean = false, bottom: Boolean = false) {
    applySystemPadding(applyTop = top, applyBottom = bottom)
}

/**
 * Like applyInsetsPadding; with consume the insets are not passed on to the view's children.
 */
fun View.applySystemPadding(
    applyTop: Boolean = false,
    applyBottom: Boolean = false,
    consume: Boolean = false
) {
    applyInsetter {
        type(statusBars = true) {
            padding(top = applyTop)
        }
        type(navigationBars = true) {
            padding(bottom = applyBottom)
        }
        consume(consume)
    }
}

/**
 * Like applyInsetsPadding, but moves the view by margins instead of padding.
 */
fun View.applyInsetsMargin(top: Boolean = false, bottom: Boolean = false) {
    applyInsetter {
        type(statusBars = true) {
            margin(top = top)
        }
        type(navigationBars = true) {
            margin(bottom = bottom)
        }
    }
}
