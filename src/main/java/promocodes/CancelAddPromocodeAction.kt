/*
 * Negative-button callback for the add-promocode dialog; it only records a cancellation analytics
 * event with no parameters.
 */
package promocodes

import app.menu.Event
import ua.obdavo.app.ui.profile.promocodes.PromocodeFragment

/** Called on canceling the promocode input dialog. */
class CancelAddPromocodeAction(
    private val fragment: PromocodeFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.openRules.analytics.onResult(
            Event("cancel_add_new_promocode_popup_profile", emptyMap())
        )
    }
}
