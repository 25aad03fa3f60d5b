/*
 * Tells Firebase Analytics and Adjust who the user is. init first forwards the Firebase app
 * instance id to Adjust, then mirrors each distinct user id from the session flow into both SDKs,
 * collecting in the supplied scope.
 */
package analytics2

import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.tasks.await
import session.SessionCache
import util.log.Logger2

class AnalyticsMediator(
    private val context: CoroutineScope,
    private val userIds: SessionCache,
    private val firebase: FirebaseAnalytics,
    private val logger: Logger2,
) {
    /**
     * Returns once collection is launched; the pseudo id step is awaited first, so it comes before
     * any user id update.
     */
    suspend fun init() {
        passFirebaseIdToAdjust()
        userIds.userFlow
            .map { user -> user?.id }
            .distinctUntilChanged()
            .onEach { userId ->
                // only positive ids are reported, anything else clears the user id
                val string = userId?.takeIf { it > 0L }?.toString()
                firebase.setUserId(string)
                if (string != null) {
                    Adjust.addSessionCallbackParameter("user_id", string)
                } else {
                    Adjust.removeSessionCallbackParameter("user_id")
                }
            }
            .launchIn(context)
    }

    private suspend fun passFirebaseIdToAdjust() {
        // Any failure from the await, cancellation included, is caught and logged, so init carries
        // on without the pseudo id.
        runCatching { firebase.appInstanceId.await() }
            .onSuccess { id -> Adjust.addSessionCallbackParameter("user_pseudo_id", id) }
            .onFailure { err ->
                logger.withTag("AnalyticsMediator").logError(err, "Firebase pseudo_id not passed to Adjust")
            }
    }
}
