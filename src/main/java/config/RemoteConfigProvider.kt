/*
 * Reads one Remote Config string by key, parses it as JSON into the requested class with Moshi,
 * applies the transform and wraps the outcome in a Result. The work runs on the injected
 * dispatcher. Every thrown error, including a null parse result, becomes a Failure instead of
 * propagating.
 */
package config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RemoteConfigProvider(
    private val moshi: Moshi,
    private val dispatcher: CoroutineDispatcher,
) {
    /*
    key:String clazz:JavaClass
    *
    transform maps the parsed model to the returned value
     */
    suspend fun <T, R> invoke(
        key: String,
        clazz: Class<T>,
        transform: (T) -> R,
    ): Result<R> = withContext(
        context = dispatcher,
    ) {
        try {
            val config = with(receiver = Firebase) {
                with(receiver = remoteConfig) {
                    val valueString: String = getString(key)

                    val adapter: JsonAdapter<T> = moshi.adapter(clazz)

                    // checkNotNull turns a JSON null into an IllegalStateException, which the
                    // catch below reports as a Failure.
                    val result: T = checkNotNull(adapter.fromJson(valueString))

                    transform(result)
                }
            }
            Result.Success(
                value = config,
            )
        } catch (t: Throwable) {
            Result.Failure(
                throwable = t,
            )
        }
    }
}
