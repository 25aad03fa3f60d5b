/*
 * Describes what a screen exposes: a listener setter, a coroutine scope and a way to show
 * messages.
 */
package app.mvi.contract

import kotlinx.coroutines.CoroutineScope
import reason.ReasonUI as ReasonUi

interface ScreenContract {

    fun setListener(listener: ReasonUi)

    val scope: CoroutineScope

    fun showMessage(message: String)
}
