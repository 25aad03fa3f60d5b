/*
 * When an unselected reason's button becomes checked, passes that reason to the item's listener.
 */
package app.subscription.cancel

import android.widget.CompoundButton

class ReasonCheckedListener(val item: CancellationReasonItem) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (item.selected) return
        if (isChecked) item.listener?.setListener(item.reason)
    }
}
