/*
 * Switches to the context held by the remote-config initializer's scope, then suspends there until
 * an `InitFetchCoroutine` built on that initializer has finished.
 */
package app.init

import config.InitFetchCoroutine
import kotlinx.coroutines.withContext

class InitRemoteConfigCoroutine(
    private val helper: AppInitHelper,
) {

    suspend operator fun invoke() {
        val initializer = helper.firebaseRemoteConfigInitializer
        withContext(initializer.scope) {
            InitFetchCoroutine(initializer).invoke()
        }
    }
}
