/*
 * Resolves the intent through the dynamic-links library, turning its success and failure callbacks
 * into a suspend call with suspendCoroutine. Missing link data or a failed lookup gives Dismissed,
 * which lets the facade fall through to the next provider. A link whose minimumAppVersion exceeds
 * versionCodeProvider gives Failed, and any other link is Recognized.
 */
package app.deeplink.provider

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import deeplink.result.DeepLinkResult
import deeplink.result.IntentResultParser
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import util.log.Logger2

class FirebaseDeepLinkProvider(
	private val logFactory: Logger2,
	private val versionCodeProvider: () -> Int = VersionCodeProvider
) : IntentResultParser {

	override suspend fun parse(intent: Intent): DeepLinkResult = suspendCoroutine { continuation ->
		FirebaseDynamicLinks
			.getInstance()
			.getDynamicLink(intent)
			.addOnSuccessListener { pendingDynamicLinkData ->
				logFactory.withTag("FirebaseDeepLinkProvider")
					.info("pendingDynamicLinkData.link = ${pendingDynamicLinkData?.link}")

				val deepLink = when {
					pendingDynamicLinkData == null -> DeepLinkResult.Dismissed
					// With the default provider returning 384, a link requiring 400 fails, while
					// one requiring 384 passes.
					pendingDynamicLinkData.minimumAppVersion > versionCodeProvider() -> {
						logFactory.withTag("FirebaseDeepLinkProvider")
							.info("minimumAppVersion = ${pendingDynamicLinkData.minimumAppVersion} \n VERSION_CODE = 384")
						DeepLinkResult.Failed
					}
					else -> {
						// Link data without a link still gives Recognized, carrying Uri.EMPTY.
						val uri = pendingDynamicLinkData.link ?: Uri.EMPTY
						logFactory.withTag("FirebaseDeepLinkProvider").info("uri = $uri")
						DeepLinkResult.Recognized(uri)
					}
				}

				continuation.resume(deepLink)
			}
			.addOnFailureListener { error ->
				logFactory.withTag("FirebaseDeepLinkProvider")
					.logError(error, "checkDeepLink. -> addOnFailureListener ")

				continuation.resume(DeepLinkResult.Dismissed)
			}
	}
}
