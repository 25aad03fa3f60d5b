/*
 * Handles pushes with a non-empty es_interaction_id. handle fills the handler's launchIntent from
 * the data map, then sets extras and flags according to the type key. It then shows the
 * notification and reports a DELIVERED status through a worker. Missing text fields fall back to
 * empty strings.
 */
package app.push.handlers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import ua.obdavo.app.workers.SendEsputnikPushStatusWorker
import java.io.Serializable
import app.banner.BannerMessage
import app.log.Logger
import session.SessionCache
import app.ui2.setIntentUri

internal class EsputnikPushHandler(context: Context, private val sessionCache: SessionCache) : PushNotificationHandler(context) {

    override fun canHandle(message: RemoteMessage): Boolean {
        // isNullOrEmpty rejects both a missing key and an empty value, so handle always finds a
        // non-empty interaction id.
        return !message.data["es_interaction_id"].isNullOrEmpty()
    }

    override fun handle(message: RemoteMessage) {
        val data: Map<String, String> = message.data
        val title: String = data["es_title"] ?: ""
        val content: String = data["es_content"] ?: ""
        val interactionId: String = data["es_interaction_id"] ?: ""
        // launchIntent belongs to the handler instance, so extras put here stay on it for later
        // messages handled by the same object.
        launchIntent.putExtra("es_interaction_id", interactionId)
        val intentUriString = data["es_link_raw"] ?: ""

        // Custom behaviour for esputnik loyalty in-app banner
        if (data["type"] != "loyalty_message") {
            // For type loyalty_message the intent URI is left unset; any other or missing type
            // gets es_link_raw, which may be an empty string.
            setIntentUri(launchIntent, intentUriString)
        }
        val type = findNotificationType(data["type"])
        if (type != null) {
            when (type) {
                NotificationType.REQUEST_FEEDBACK -> {
                    val orderId: Long? = data["order_id"]?.toLongOrNull()
                    // Review extras need a numeric order_id and a logged-in session; a value like
                    // "12a" makes toLongOrNull return null and skips them, but the task flags
                    // below are still set.
                    if (orderId != null && sessionCache.isLoggedIn) {
                        launchIntent.putExtra("trigger_from_push", "suggest_leaving_review")
                        launchIntent.putExtra("order_change", orderId)
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                NotificationType.ORDER_STATUS_UPDATE -> {
                    val orderId: Long? = data["order_id"]?.toLongOrNull()
                    if (orderId != null && sessionCache.isLoggedIn) {
                        launchIntent.putExtra("order_change", orderId)
                        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                }
                NotificationType.LOYALTY_MESSAGE -> {
                    launchIntent.putExtra("trigger_from_push", "show_in_app_loyalty_message")
                    launchIntent.putExtra("loyalty_message", data.run {
                        val loyaltyTitle = get("title")
                        val loyaltyMessage = get("message")
                        val actionTitle = get("action_title")
                        val skipTitle = get("skip_title")
                        val imageUrl = get("image_url")
                        val deepLinkUrl = get("deep_link_url")

                        // The banner is built only when all six keys are present; if any is
                        // missing, a null extra is stored.
                        return@run if (loyaltyTitle != null && loyaltyMessage != null && actionTitle != null && skipTitle != null && imageUrl != null && deepLinkUrl != null) {
                            BannerMessage.LoyaltyMessage(loyaltyTitle, loyaltyMessage, actionTitle, skipTitle, imageUrl, deepLinkUrl)
                        } else null
                    } as Serializable?)
                    // Unlike the order types, this replaces all flags with SINGLE_TOP rather than
                    // starting a new cleared task.
                    launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                else -> Logger.i("Cannot handle notification type.")
            }
        } else Logger.i("Cannot handle notification type.")
        launchIntent.action = Intent.ACTION_MAIN
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Request code 0 with FLAG_UPDATE_CURRENT makes a new notification update the extras of a
        // matching existing PendingIntent instead of creating another.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0, launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        showNotification(title, content, pendingIntent)
        //updates the esputnik status
        val phone = sessionCache.user?.phone ?: ""
        SendEsputnikPushStatusWorker.sendStatus(context, interactionId, phone, "DELIVERED")
    }

    /**
     * Linear match of the raw type string against each NotificationType key; a null or unknown
     * string returns null.
     */
    private fun findNotificationType(type: String?): NotificationType? {
        val types: Array<NotificationType> = NotificationType.values()
        for (t: NotificationType in types) {
            if (type == t.key) return t
        }
        return null
    }
}
