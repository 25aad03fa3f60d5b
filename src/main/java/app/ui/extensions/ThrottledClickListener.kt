package app.ui.extensions

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Forwards clicks only while the scope is still active.
class ThrottledClickListener(
    private val enabledFlag: CoroutineScope,
    private val onClick: (Unit) -> Any?
) : View.OnClickListener {

    /**
     * Clicks that arrive after the scope is cancelled are dropped.
     */
    override fun onClick(view: View) {
        when {
            enabledFlag.isActive -> onClick.invoke(Unit)
        }
    }
}
