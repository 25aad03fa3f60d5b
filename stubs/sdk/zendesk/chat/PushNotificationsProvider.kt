// Stand-in for the Zendesk Chat SDK's PushNotificationsProvider (zendesk chat, not served here):
// keeps the push token it is given. No Zendesk account sends pushes here, so no message is taken
// for a chat push.
package zendesk.chat

class PushNotificationsProvider internal constructor() {
    var pushToken: String? = null
        private set

    fun registerPushToken(pushToken: String) {
        this.pushToken = pushToken
    }

    fun processPushNotification(data: Map<String, String>): PushData? = null
}
