/*
 * Tries the login-host provider, then the dynamic-link provider, then the base URI provider,
 * moving on only when a step returns Dismissed; any other result, including Failed or Cancelled,
 * ends the chain.
 */
package app.deeplink.provider

import android.content.Intent
import deeplink.result.DeepLinkResult
import deeplink.result.IntentResultParser

class DeepLinkProviderFacade(
	private val instrumentProvider: InstrumentDeepLinkProvider,
	private val firebaseProvider: FirebaseDeepLinkProvider,
	private val baseProvider: BaseDeepLinkProvider
) : IntentResultParser {

	override suspend fun parse(intent: Intent): DeepLinkResult {
		var result = instrumentProvider.parse(intent)
		if (result == DeepLinkResult.Dismissed) {
			result = firebaseProvider.parse(intent)
			if (result == DeepLinkResult.Dismissed) {
				result = baseProvider.parse(intent)
			}
		}

		return result
	}
}
