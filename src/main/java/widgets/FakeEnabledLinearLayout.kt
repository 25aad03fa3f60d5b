/*
 * A LinearLayoutCompat with an extra drawable state, is_fake_enabled, that selectors can style
 * independently of the real enabled flag. setFakeEnabled stores the flag and refreshes the
 * drawable state. That refresh re-runs onCreateDrawableState, which merges the attribute in while
 * the flag is true.
 */
package widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import ua.obdavo.app.R

class FakeEnabledLinearLayout : LinearLayoutCompat {
    protected constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    companion object {
        val FAKE_ENABLED_STATE: IntArray = intArrayOf(R.attr.is_fake_enabled)
    }

    private var fakeEnabled = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one spare slot, which is where mergeDrawableStates writes the extra state.
        val drawableState: IntArray =
            super.onCreateDrawableState(extraSpace + 1)
        if (fakeEnabled)
            mergeDrawableStates(drawableState, FAKE_ENABLED_STATE)
        return drawableState
    }

    /**
     * Without refreshDrawableState, the new value would show only after some other state change.
     */
    fun setFakeEnabled(enabled: Boolean) {
        fakeEnabled = enabled
        refreshDrawableState()
    }
}
