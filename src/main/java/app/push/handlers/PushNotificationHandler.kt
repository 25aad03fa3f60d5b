/*
 * Base for push handlers: subclasses decide with canHandle and act in handle, filling the
 * per-instance launchIntent aimed at MainActivity and passing a PendingIntent to showNotification.
 * showNotification builds a high-priority, auto-cancelling notification with a square large icon
 * and big-text body. It creates the channel on Android O and later, then posts the notification.
 */
package app.push.handlers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.firebase.messaging.RemoteMessage
import ua.obdavo.app.R
import ua.obdavo.app.ui.activity.MainActivity

internal abstract class PushNotificationHandler(protected val context: Context) {

    abstract fun canHandle(message: RemoteMessage): Boolean

    abstract fun handle(message: RemoteMessage)

    /**
     * Created once per handler and mutated by handle, so extras and flags accumulate across
     * messages on one instance.
     */
    protected val launchIntent: Intent = Intent(context, MainActivity::class.java)

    protected fun showNotification(title: String?, body: String?, pendingIntent: PendingIntent, bitmap: Bitmap? = null) {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
            .apply {
                priority = NotificationCompat.PRIORITY_HIGH
                setSmallIcon(R.drawable.ic_notification_small)
                color = ContextCompat.getColor(context, R.color.colorPrimary)
                // Takes the smaller of the platform large-icon height and width, so 64 and 72 px
                // give a 64 by 64 bitmap.
                val largeSize: Int = minOf(context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height), context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width))
                ContextCompat.getDrawable(context, R.drawable.ic_notification_large)?.let {
                    setLargeIcon(it.toBitmap(width = largeSize, height = largeSize, Bitmap.Config.ARGB_8888))
                } ?: throw IllegalArgumentException("Drawable for large notification can't be null.")
                setContentTitle(title)
                setContentText(body)
                setAutoCancel(true)
                val notificationBody = NotificationCompat.BigTextStyle()
                notificationBody.bigText(body)
                setStyle(notificationBody)
                setContentIntent(pendingIntent)
                setSound(soundUri)
            }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelName: String = context.getString(R.string.app_name)
        // Creating the channel on every call is allowed; an existing channel keeps its importance
        // and only its name may update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    NotificationChannel(NOTIFICATION_CHANNEL, channelName, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // Fixed id 0 means each new notification replaces the previous one from any handler.
        notificationManager.notify(0, notificationBuilder.build())
    }

    companion object {
        internal const val NOTIFICATION_CHANNEL: String = "obdavo_channel"
    }
}
