/*
 * Holds the analytics listener that the address-next logging coroutine reports through.
 */
package app.address.logging

import app.analytics5.ResultListener

class LogAddressNextUseCase(val analytics: ResultListener)
