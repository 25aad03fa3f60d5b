/*
 * Sends a fixed support-profile click event with no parameters to the analytics listener, always
 * switching to the main dispatcher first.
 */
package app.analytics.support

import app.analytics5.ResultListener
import app.menu.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenChatClickUseCase(
    val analytics: ResultListener
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            analytics.onResult(Event("click_open_chat_support_profile", emptyMap()))
        }
    }
}
