// Stand-in for the Zendesk Support SDK's Support entry point (zendesk support, not served here): a
// local stand-in that reaches no Zendesk Help Center.
package zendesk.support

import java.util.Locale

object Support {
    private val providerStore = ProviderStore()

    var helpCenterLocaleOverride: Locale? = null
        private set

    fun provider(): ProviderStore? = providerStore

    fun setHelpCenterLocaleOverride(locale: Locale?) {
        helpCenterLocaleOverride = locale
    }
}
