/*
 * Turns chat pushes recognised by the Zendesk provider into notifications that open the chat
 * screen stacked above MainActivity. canHandle and handle each call processPushNotification on the
 * data map, and with a null provider nothing is handled.
 */
package app.push.handlers

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import app.log.Logger
import zendesk.ZendeskChatBootHelper as ZendeskChatBotHelper
import com.google.firebase.messaging.RemoteMessage
import ua.obdavo.app.ui.activity.MainActivity
import zendesk.chat.PushData
import zendesk.chat.PushNotificationsProvider

internal class ZendeskPushHandler(context: Context,
                         private val provider: PushNotificationsProvider?,
                         private val zendeskHelper: ZendeskChatBotHelper) : PushNotificationHandler(context) {

    override fun canHandle(message: RemoteMessage): Boolean {
        Logger.d("message = $message")
        return provider?.processPushNotification(message.data) != null
    }

    override fun handle(message: RemoteMessage) {
        val pushData: PushData = provider?.processPushNotification(message.data) ?: return
        // Only MESSAGE pushes yield author and text; any other type, or a null author or message,
        // ends handle without a notification.
        val (title: String?, body: String?) = when (pushData.getType()) {
            PushData.Type.MESSAGE -> pushData.getAuthor() to pushData.getMessage()
            else -> null to null
        }
        if (title == null || body == null) return
        val intent = Intent(context, MainActivity::class.java)
        // The stack puts MainActivity under the chat intent, so back from chat returns to the main
        // screen; getPendingIntent can return null, which skips the notification.
        val pendingIntent: PendingIntent? = TaskStackBuilder.create(context)
            .addParentStack(MainActivity::class.java)
            .addNextIntent(intent)
            .addNextIntent(zendeskHelper.createChatIntent(context))
            .getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        if (pendingIntent != null) {
            showNotification(title, body, pendingIntent)
        }
    }

    /**
     * Bundles the provider with its helper so they can be passed together. The provider is null
     * while the chat SDK has no push provider.
     */
    class ZendeskDependencies(
        val provider: PushNotificationsProvider?,
        val helper: ZendeskChatBotHelper
    )
}
