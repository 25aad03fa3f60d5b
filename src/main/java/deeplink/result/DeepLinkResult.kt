package deeplink.result

import android.net.Uri

/**
 * Deep link result states.
 */
sealed class DeepLinkResult {
    /**
     * Dismissed, Cancelled and Failed carry no data; Recognized's uri may be null.
     */
    object Dismissed : DeepLinkResult()

    object Cancelled : DeepLinkResult()

    object Failed : DeepLinkResult()

    /**
     * Recognized deep link together with its uri.
     */
    data class Recognized(val uri: Uri?) : DeepLinkResult()
}
