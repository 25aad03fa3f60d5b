/*
 * Logs the exception at error level, under the FirebaseRemoteConfig tag, when a Remote Config
 * fetch-and-activate task fails.
 */
package config

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

internal object FetchFailureListener : OnFailureListener {
    override fun onFailure(
        exception: Exception,
    ) {
        with(receiver = Timber) {
            tag("FirebaseRemoteConfig")
            e(exception, "fetchAndActivate.fetchAndActivate -> Failure")
        }
    }
}
