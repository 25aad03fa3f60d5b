/*
 * Shows a notification for messages whose data has both title and body. Order extras are added
 * only for logged-in users and a recognised event_type, and the launch always starts a new cleared
 * task.
 */
package app.push.handlers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import session.SessionCache
import com.google.firebase.messaging.RemoteMessage

internal class GenericPushHandler(context: Context,
                         private val sessionCache: SessionCache) : PushNotificationHandler(context) {

    override fun canHandle(message: RemoteMessage): Boolean {
        // Both keys must be in the data map; title and body in the notification payload alone
        // don't qualify.
        val isReadyMessage = message.data.containsKey("title") and message.data.containsKey("body")
        return isReadyMessage
    }

    override fun handle(message: RemoteMessage) {
        val notification = message.notification
        val messageData = message.data
        // toLong throws NumberFormatException on a non-numeric order_id, unlike toLongOrNull.
        val orderId: Long? = messageData["order_id"]?.toLong()
        val title = if (messageData.containsKey("title")) messageData["title"] else notification?.title
        val body = if (messageData.containsKey("body")) messageData["body"] else notification?.body
        if (sessionCache.isLoggedIn) {
            if (messageData.containsKey("event_type")) {
                when (messageData["event_type"]) {
                    "change_order_state" -> {
                        orderId?.let { launchIntent.putExtra("order_change", it) }
                    }
                    "user_order_delivery_feedback" -> {
                        orderId?.let { launchIntent.putExtra("order_change", it) }
                        launchIntent.putExtra("trigger_from_push", "suggest_leaving_review")
                    }
                    "user_order_delayed" -> orderId?.let { launchIntent.putExtra("order_change", it) }
                }
            }
        }
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent with request code 0
        // before this one is made.
        val pendingIntent = PendingIntent.getActivity(context, 0, launchIntent,
            PendingIntent.FLAG_CANCEL_CURRENT)
        showNotification(title, body, pendingIntent)
    }
}
