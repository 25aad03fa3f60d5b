/*
 * Sets up Firebase Remote Config on a supplied dispatcher. init applies the given settings and
 * waits for that task, then fetches and activates remote values and waits again. Each task has
 * logging listeners attached. Because await rethrows a failed task's exception, a failed step
 * makes init throw and skips any step after it.
 */
package config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class FirebaseRemoteConfigInitializer(
    private val dispatcher: CoroutineDispatcher,
    val settings: FirebaseRemoteConfigSettings,
) {
    val scope: CoroutineDispatcher get() = dispatcher

    /**
     * Firebase.remoteConfig is obtained on the first read of value, not when the initializer is
     * built.
     */
    val remoteConfig: Lazy<FirebaseRemoteConfig> = lazy(
        mode = LazyThreadSafetyMode.NONE,
    ) {
        Firebase.remoteConfig
    }

    // Applies the settings first, then fetches and activates the remote values.
    suspend fun init() {
        withContext<Unit>(
            context = dispatcher,
        ) {
            remoteConfig.value
                .setConfigSettingsAsync(
                    settings,
                )
                .addOnSuccessListener(
                    SettingsSuccessListener,
                )
                .addOnFailureListener(
                    SettingsFailureListener,
                )
                .await()

            // This runs only after the settings task has completed, so the fetch uses the settings
            // just applied.
            remoteConfig.value
                .fetchAndActivate()
                .addOnCompleteListener(
                    FetchCompleteListener,
                )
                .addOnFailureListener(
                    FetchFailureListener,
                )
                .await()
        }
    }
}
