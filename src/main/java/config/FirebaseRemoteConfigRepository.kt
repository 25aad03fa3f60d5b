/*
 * Answers two feature questions by reading JSON flags from Remote Config through the provider.
 * Each method reads one key, parses it into a model and returns that model's enabled flag.
 */
package config

import result.Result
import app.api.ConnectionApi
import app.api.SessionApi
import ua.obdavo.app.utils.config.model.common.IsEnabledModel
import ua.obdavo.data.model.abtest.NetworkReorderOnHomeABTest

class FirebaseRemoteConfigRepository(
    private val remoteConfigProvider: RemoteConfigProvider,
) : ConnectionApi,
    SessionApi {

    override suspend fun isConnected(): Result<Boolean> {
        // The provider's Result is passed through as it is, so an unparsable value reaches the
        // caller as a Failure.
        val flowKey = "address_zip_code"
        return remoteConfigProvider.invoke(
            key = flowKey,
            clazz = IsEnabledModel::class.java,
            transform = IsEnabledModel::isEnabled,
        )
    }

    // Any failure to read the value counts as disabled.
    override suspend fun isReorderOnHomeEnabled(): Boolean {
        val flowKey = "reorder_on_home"
        val result = remoteConfigProvider.invoke(
            key = flowKey,
            clazz = NetworkReorderOnHomeABTest::class.java,
            transform = NetworkReorderOnHomeABTest::isEnabled,
        ) as? Result.Success
        return result?.value ?: false
    }
}
