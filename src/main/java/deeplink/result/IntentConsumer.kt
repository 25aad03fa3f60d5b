/*
 * Accepts an Intent for handling; what is done depends on the implementation.
 */
package deeplink.result

import android.content.Intent

interface IntentConsumer {
    fun handleIntent(intent: Intent)
}
