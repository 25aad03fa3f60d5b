/*
 * Implements AuthApi on the Firebase Messaging token: one method fetches the token and the other
 * deletes it. Both run on the given dispatcher and return thrown errors as Result.Failure instead
 * of propagating them.
 */
package app.ui

import app.api.AuthApi
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.Result

class FirebaseTokenProvider(val ioDispatcher: CoroutineDispatcher) : AuthApi {
    override suspend fun getAccessToken(): Result<String> = withContext(ioDispatcher) {
        try {
            val messaging = FirebaseMessaging.getInstance()
            // Tasks.await throws when called on the main thread and blocks otherwise, so the work
            // is moved to ioDispatcher.
            Result.Success(Tasks.await(messaging.token))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    override suspend fun logout(): Result<Unit> = withContext(ioDispatcher) {
        try {
            val messaging = FirebaseMessaging.getInstance()
            Tasks.await(messaging.deleteToken())
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
