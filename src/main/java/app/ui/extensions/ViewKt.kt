/*
 * Extensions for View that overwrite only the margins passed in, expose clicks as a Flow, and read
 * the bottom inset of visible navigation bars.
 */
package app.ui.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.coroutines.offerSafely
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.setMarginsWithDefaults(
    params: ViewGroup.MarginLayoutParams,
    leftMargin: Int? = null,
    topMargin: Int? = null,
    rightMargin: Int? = null,
    bottomMargin: Int? = null
) {
    // Null arguments keep the current value from params, so passing only topMargin = 8 changes
    // just the top margin.
    params.setMargins(
        leftMargin ?: params.leftMargin,
        topMargin ?: params.topMargin,
        rightMargin ?: params.rightMargin,
        bottomMargin ?: params.bottomMargin,
    )
    // Assigning layoutParams makes the view lay out again with the new margins.
    layoutParams = params
}

val View.clicks: Flow<Unit>
    get() = callbackFlow {
        // Each collector installs its own listener and replaces any listener set earlier on this
        // view.
        setOnClickListener(
            ThrottledClickListener(this) {
                offerSafely(it)
            }
        )
        // When collection ends, the view's click listener is set to null, which also drops any
        // listener set after this one.
        awaitClose {
            setOnClickListener(null)
        }
    }

// Bottom inset of the navigation bars, or 0 when they are not visible.
inline val View.bottomInset: Int
    get() = ViewCompat.getRootWindowInsets(this)
        ?.takeIf { it.isVisible(WindowInsetsCompat.Type.navigationBars()) }
        ?.getInsets(WindowInsetsCompat.Type.navigationBars())
        ?.bottom
        ?: 0
