/*
 * Sends the address-click event, with no parameters, through the navigation logger's analytics
 * listener.
 */
package analytics.mainscreen

import app.menu.Event

class AddressClickLogging(private val owner: NavigationClickLogger) {
    operator fun invoke() {
        val event = Event("click_address_main_screen", emptyMap())
        owner.analytics.onResult(event)
    }
}
