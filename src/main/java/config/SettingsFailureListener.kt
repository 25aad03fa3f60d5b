/*
 * Logs the exception at error level, under the FirebaseRemoteConfig tag, when applying Remote
 * Config settings fails.
 */
package config

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

internal object SettingsFailureListener : OnFailureListener {
    override fun onFailure(
        exception: Exception,
    ) {
        with(receiver = Timber) {
            tag("FirebaseRemoteConfig")
            e(exception, "setConfigSettingsAsync failure")
        }
    }
}
