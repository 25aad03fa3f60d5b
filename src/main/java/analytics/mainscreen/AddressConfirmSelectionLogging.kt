/*
 * Logs the user's answer to the address-confirmation alert by adding an action to the owner's
 * parameters.
 */
package analytics.mainscreen

import app.menu.Event

class AddressConfirmSelectionLogging(private val owner: AddressConfirmAlertAnalytics, private val isChange: Boolean) {
    suspend operator fun invoke() {
        val params = owner.buildMapOfParams()
        if (params.isEmpty()) return

        // isChange true gives action=change, and false gives ok.
        params["action"] = if (isChange) "change" else "ok"
        val event = Event("interaction_address_confirmation_alert", params)
        owner.analytics.onResult(event)
    }
}
