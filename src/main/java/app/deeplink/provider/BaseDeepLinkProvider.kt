/*
 * Parses the intent's data URI as the last fallback. An absent URI gives Dismissed and the
 * redirect host gives Cancelled. Any other URI is Recognized, unless its minimum-version query
 * parameter exceeds the version name from versionNameProvider, which gives Failed.
 */
package app.deeplink.provider

import android.content.Intent
import android.net.Uri
import deeplink.result.DeepLinkResult
import deeplink.result.IntentResultParser
import util.log.Logger2
import util.version.toVersion

class BaseDeepLinkProvider(
	private val logFactory: Logger2,
	private val versionNameProvider: () -> String = VersionNameProvider
) : IntentResultParser {

	override suspend fun parse(intent: Intent): DeepLinkResult {
		// A missing data URI becomes Uri.EMPTY, so the when below treats it as Dismissed.
		val uri = intent.data ?: Uri.EMPTY

		logFactory.withTag("BaseDeepLinkProvider").info("uri = $uri")

		return when {
			uri == Uri.EMPTY -> DeepLinkResult.Dismissed
			uri.host == STRIPE_REDIRECT_SCHEME -> DeepLinkResult.Cancelled
			else -> {
				val minimumAppVersion = uri.getQueryParameter(MINIMUM_APP_VERSION_PARAM)
				// Without the parameter there is no version gate, so the link is accepted as is.
				if (minimumAppVersion == null) {
					DeepLinkResult.Recognized(uri)
				} else {
					val currentAppVersion = versionNameProvider()

					logFactory.withTag("BaseDeepLinkProvider")
						.warn("minSupportedVersion == $minimumAppVersion currentAppVersion == $currentAppVersion")

					val isAcceptable = currentAppVersion.toVersion() >= minimumAppVersion.toVersion()

					if (isAcceptable) DeepLinkResult.Recognized(uri) else DeepLinkResult.Failed
				}
			}
		}
	}

	companion object {
		private const val STRIPE_REDIRECT_SCHEME = "stripe-redirect"
		private const val MINIMUM_APP_VERSION_PARAM = "imv"
	}
}
