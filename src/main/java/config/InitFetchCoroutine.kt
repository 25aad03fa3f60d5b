package config

/** Runs the remote config's settings and fetch, as the app's start calls it. */
class InitFetchCoroutine(
    private val initializer: FirebaseRemoteConfigInitializer,
) {

    suspend operator fun invoke() {
        initializer.init()
    }
}
