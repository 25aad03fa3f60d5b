/*
 * Calls LogReviewTypeEvent with eventTime and screenId on the IO dispatcher, suspending until it
 * returns.
 */
package app.model.step

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderDetailsStaticViewModel.logReviewEvent(eventTime: Int, screenId: Long?) {
    withContext(Dispatchers.IO) { app.model.cart.LogReviewTypeEvent(eventTime, screenId) }
}
