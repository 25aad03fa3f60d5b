/*
 * Sends a parameterless "address_next" event to the use case's analytics listener.
 */
package app.address.logging

import app.menu.Event

class LogAddressNextCoroutine(private val useCase: LogAddressNextUseCase) {

    suspend operator fun invoke() {
        useCase.analytics.onResult(Event("address_next", emptyMap()))
    }
}
