/*
 * When a task succeeds, this enqueues a one-time SendNewFirebaseTokenWorker under the given
 * constraints as unique work. As a result, at most one token upload is pending at any time.
 */
package app.push2

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.tasks.OnSuccessListener
import ua.obdavo.app.workers.SendNewFirebaseTokenWorker

class FirebaseTokenHandler<TResult>(
    private val constraints: Constraints,
    private val context: Context
) : OnSuccessListener<TResult> {

    override fun onSuccess(result: TResult) {
        // This cast throws ClassCastException if the task result is anything other than a String.
        val token = result as String
        // enqueue the work that sends the new token
        val tokenWorkRequest = OneTimeWorkRequest.Builder(SendNewFirebaseTokenWorker::class.java)
            .addTag("SendNewFirebaseTokenWorker")
            .setConstraints(constraints)
            .build()
        // REPLACE cancels any queued or running work with the same unique name before this request
        // is enqueued.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "SendNewFirebaseTokenWorker",
                ExistingWorkPolicy.REPLACE,
                tokenWorkRequest
            )
    }
}
