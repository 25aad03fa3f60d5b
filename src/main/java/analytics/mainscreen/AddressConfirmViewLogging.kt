/*
 * Logs that the address-confirmation alert was shown, with the owner's location parameters, and
 * sends nothing when no saved address exists.
 */
package analytics.mainscreen

import app.menu.Event

class AddressConfirmViewLogging(private val owner: AddressConfirmAlertAnalytics) {
    suspend operator fun invoke() {
        val params = owner.buildMapOfParams()
        if (params.isEmpty()) return

        val event = Event("view_address_confirmation_alert", params)
        owner.analytics.onResult(event)
    }
}
