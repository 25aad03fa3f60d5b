/*
 * Logs a debug message under the FirebaseRemoteConfig tag when Remote Config settings are applied
 * successfully.
 */
package config

import com.google.android.gms.tasks.OnSuccessListener
import timber.log.Timber

internal object SettingsSuccessListener : OnSuccessListener<Void?> {
    override fun onSuccess(
        unused: Void?,
    ) {
        with(receiver = Timber) {
            tag("FirebaseRemoteConfig")
            d("setConfigSettingsAsync success")
        }
    }
}
