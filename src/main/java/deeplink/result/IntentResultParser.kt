package deeplink.result

import android.content.Intent

/**
 * Parses an intent into a [DeepLinkResult].
 */
interface IntentResultParser {
    /**
     * Suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend fun parse(intent: Intent): DeepLinkResult
}
