/*
 * Reports connectivity as a Boolean inside a Result, so a failed check is distinct from false.
 */
package app.api

import result.Result

interface ConnectionApi {
    suspend fun isConnected(): Result<Boolean>
}
