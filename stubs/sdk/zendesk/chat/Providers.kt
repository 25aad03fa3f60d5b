// Stand-in for the Zendesk Chat SDK's Providers (zendesk chat, not served here).
package zendesk.chat

class Providers internal constructor() {
    private val profileProvider = ProfileProvider()
    private val chatProvider = ChatProvider()
    private val pushNotificationsProvider = PushNotificationsProvider()

    fun profileProvider(): ProfileProvider = profileProvider

    fun chatProvider(): ChatProvider = chatProvider

    fun pushNotificationsProvider(): PushNotificationsProvider = pushNotificationsProvider
}
