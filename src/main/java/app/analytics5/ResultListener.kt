/*
 * Single-method callback through which a listener is handed an Event result.
 */
package app.analytics5

import app.menu.Event

interface ResultListener {
    fun onResult(event: Event)
}
