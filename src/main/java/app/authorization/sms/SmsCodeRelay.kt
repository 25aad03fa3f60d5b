/*
 * Contract for passing SMS codes from emitCode to collectors of getCodes.
 */
package app.authorization.sms

import kotlinx.coroutines.flow.Flow

interface SmsCodeRelay {
    suspend fun emitCode(code: String)
    fun getCodes(): Flow<String>
}
