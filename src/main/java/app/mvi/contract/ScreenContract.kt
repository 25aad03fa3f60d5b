package app.mvi.contract

import kotlinx.coroutines.CoroutineScope
import reason.ReasonUi

/**
 * What a screen offers a binder: listener registration, coroutine scope and messages.
 */
interface ScreenContract {

    fun setListener(listener: ReasonUi)

    fun getScope(): CoroutineScope

    fun showMessage(message: String)
}
