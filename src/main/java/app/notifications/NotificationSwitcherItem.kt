/*
 * Shows one notification switch built from NotificationSwitcherItemState and forwards user toggles
 * to the attached NotificationSettingsView. bind stores the view. onCreateViewBinding wraps the
 * inflated SwitchMaterial and attaches the shared listener. onBindViewHolder sets the title and
 * checked state. Equality depends only on state.
 */
package app.notifications

import android.view.View
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import app.binding.SwitchPairBinding
import app.items.BaseItem
import `is`.NotificationSettingsPresenter
import `is`.NotificationSettingsView
import com.google.android.material.switchmaterial.SwitchMaterial
import profile.notifications.NotificationSwitcherItemState
import ua.obdavo.app.R

class NotificationSwitcherItem(
    val state: NotificationSwitcherItemState
) : BaseItem(), NotificationSettingsPresenter {

    /**
     * This stays null until bind is called; toggles before then are dropped by the safe call.
     */
    private var presenter: NotificationSettingsView? = null

    override fun bind(holder: NotificationSettingsView) {
        presenter = holder
    }

    override fun onBindViewHolder(
        viewBinding: ViewBinding,
        position: Int
    ) {
        (viewBinding as SwitchPairBinding).notificationSwitcher.apply {
            setText(state.title)

            val isChecked = state.isSwitcherOn

            // The listener is detached while setting checked, so the programmatic update is not
            // reported to the presenter as a user change.
            setOnCheckedChangeListener(null)
            setChecked(isChecked)
            setOnCheckedChangeListener(checkedListener)
        }
    }

    /**
     * Toggles are ignored when the state has no type.
     */
    private val checkedListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            state.type?.let { type -> presenter?.setNotificationChecked(type, isChecked) }
        }

    override val layoutId: Int
        get() = R.layout.item_notification_switcher

    override fun onCreateViewBinding(view: View): ViewBinding {
        // The layout root must be a SwitchMaterial or the cast throws; it serves as both the
        // binding root and the switch.
        val switcher = view as SwitchMaterial
        return SwitchPairBinding(switcher, switcher).apply {
            notificationSwitcher.setOnCheckedChangeListener(checkedListener)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Non-items and items with a different state compare unequal, matching hashCode, which
        // also uses state alone.
        return (other as? NotificationSwitcherItem)?.state == state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "NotificationSwitcherItem(state=$state)"
    }
}
