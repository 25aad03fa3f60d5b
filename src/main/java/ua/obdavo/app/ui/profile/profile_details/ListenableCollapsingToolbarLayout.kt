/*
 * Collapsing toolbar that records whether its scrims are shown and reports each flip of that state
 * to an optional callback.
 */
package ua.obdavo.app.ui.profile.profile_details

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

class ListenableCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    CollapsingToolbarLayout(context, attrs, 0) {

    /**
     * Null until the first call, so the first setScrimsShown call always notifies the listener,
     * whatever value it passes.
     */
    var scrimsShown: Boolean? = null
    var onScrimChangedListener: ((shown: Boolean) -> Unit)? = null

    override fun setScrimsShown(shown: Boolean) {
        super.setScrimsShown(shown)
        // The listener is only notified when the scrim state actually changes
        val scrimsShownChanged = scrimsShown != shown
        scrimsShown = shown
        if (scrimsShownChanged) {
            onScrimChangedListener?.invoke(shown)
        }
    }
}
