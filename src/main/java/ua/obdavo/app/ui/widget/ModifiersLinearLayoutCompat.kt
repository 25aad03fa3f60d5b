/*
 * Extends LinearLayoutCompat with a custom is_fake_enabled drawable state, so state-list drawables
 * can react to fakeEnabled. Setting the flag calls refreshDrawableState, which rebuilds the state
 * through onCreateDrawableState.
 */
package ua.obdavo.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import ua.obdavo.app.R

class ModifiersLinearLayoutCompat(context: Context, attr: AttributeSet?) :
    LinearLayoutCompat(context, attr, 0) {

    companion object {
        @JvmField
        val fakeEnabledStateSet = intArrayOf(R.attr.is_fake_enabled)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so the fake-enabled state fits when it is merged in.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (fakeEnabled) {
            mergeDrawableStates(drawableState, fakeEnabledStateSet)
        }
        return drawableState
    }

    var fakeEnabled: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }
}
