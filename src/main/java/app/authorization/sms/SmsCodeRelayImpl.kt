package app.authorization.sms

import app.ui.emitLazily
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Relays SMS codes to the collectors of a shared flow.
 */
class SmsCodeRelayImpl : SmsCodeRelay {
    /**
     * With no replay, a collector that starts later never sees earlier codes.
     */
    private val codes = MutableSharedFlow<String>()

    override suspend fun emitCode(code: String) {
        codes.emitLazily(code)
    }

    override fun getCodes(): Flow<String> {
        return codes
    }
}
