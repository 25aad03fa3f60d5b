// Stand-in for the Zendesk Support SDK's ProviderStore (zendesk support, not served here).
package zendesk.support

class ProviderStore internal constructor() {
    private val helpCenterProvider = HelpCenterProvider()

    fun helpCenterProvider(): HelpCenterProvider = helpCenterProvider
}
