/*
 * Sends a problem click event to the analytics listener on the main dispatcher. The problem text
 * goes under the "request" key, the same key the other-request event uses.
 */
package app.analytics.support

import app.analytics5.ResultListener
import app.menu.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProblemClickUseCase(
    val analytics: ResultListener
) {
    suspend operator fun invoke(problem: String) {
        withContext(Dispatchers.Main) {
            analytics.onResult(
                Event("click_problem_support_profile", mapOf("request" to problem))
            )
        }
    }
}
