/*
 * Logs whether a Remote Config fetch-and-activate task completed successfully, under the
 * FirebaseRemoteConfig tag; the initializer attaches it to that task.
 */
package config

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

internal object FetchCompleteListener : OnCompleteListener<Boolean> {
    override fun onComplete(
        task: Task<Boolean>,
    ) {
        with(receiver = Timber) {
            tag("FirebaseRemoteConfig")
            d("fetchAndActivate.fetchAndActivate -> isSuccessful = " + task.isSuccessful)
        }
    }
}
