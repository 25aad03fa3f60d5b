/*
 * Recognizes only intents whose data URI host is the login constant and returns Dismissed for
 * every other or missing URI, so the facade passes those on to later providers.
 */
package app.deeplink.provider

import android.content.Intent
import android.net.Uri
import deeplink.result.DeepLinkResult
import deeplink.result.IntentResultParser
import util.log.Logger2

class InstrumentDeepLinkProvider(
	private val logFactory: Logger2
) : IntentResultParser {

	override suspend fun parse(intent: Intent): DeepLinkResult {
		val uri = intent.data ?: Uri.EMPTY
		logFactory.withTag("InstrumentDeepLinkProvider").info("uri = $uri")

		return when (uri.host) {
			LOGIN_SCHEME -> DeepLinkResult.Recognized(uri)
			else -> DeepLinkResult.Dismissed
		}
	}

	companion object {
		private const val LOGIN_SCHEME = "login"
	}
}
