/*
 * Returns a plain Boolean by a suspending call with no Result, so failures are not wrapped.
 */
package app.api

interface SessionApi {
    suspend fun isReorderOnHomeEnabled(): Boolean
}
