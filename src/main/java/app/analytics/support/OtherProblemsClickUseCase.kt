/*
 * Sends a support-profile click event with the given request string under the "request" key to the
 * analytics listener, on the main dispatcher.
 */
package app.analytics.support

import app.analytics5.ResultListener
import app.menu.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtherProblemsClickUseCase(
    val analytics: ResultListener
) {
    suspend operator fun invoke(request: String) {
        withContext(Dispatchers.Main) {
            analytics.onResult(
                Event("click_other_request_support_profile", mapOf("request" to request))
            )
        }
    }
}
