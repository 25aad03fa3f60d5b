// Stand-in for the Zendesk Chat SDK's Chat entry point (zendesk chat, not served here): a local
// chat service that keeps what the app gives it and reaches no Zendesk account.
package zendesk.chat

object Chat {
    private val providers = Providers()

    var chatProvidersConfiguration: ChatProvidersConfiguration? = null
        private set

    fun providers(): Providers? = providers

    fun setChatProvidersConfiguration(configuration: ChatProvidersConfiguration) {
        chatProvidersConfiguration = configuration
    }
}
