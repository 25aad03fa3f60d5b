/*
 * A Runnable that applies the given color filter to the drawable each time it runs.
 */
package app.ui.extensions

import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.view.View

class ColorFilterRunnable(
    private val drawable: Drawable,
    view: View,
    private val filter: ColorFilter
) : Runnable {
    override fun run() = drawable.setColorFilter(filter)
}
