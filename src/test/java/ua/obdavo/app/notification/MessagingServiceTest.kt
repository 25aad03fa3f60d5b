package ua.obdavo.app.notification

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.obdavo.app.AppTestBase
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest : AppTestBase() {

    private val app = RuntimeEnvironment.getApplication()

    private fun idleUntil(done: () -> Boolean) =
        (1..250).first { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); done() }

    /**
     * Google Play services hands a high-priority push to the app's FCM receiver, which starts the
     * service that the system resolves for FCM's messaging event; that service handles it and stops.
     */
    private fun push(vararg data: Pair<String, String>) {
        val received = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        data.forEach { (key, value) -> received.putExtra(key, value) }
        app.sendBroadcast(received)
        var started: Intent? = null
        idleUntil { started = shadowOf(app).nextStartedService; started != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started!!.component!!.className) as Class<out Service>
        val service = Robolectric.buildService(type, started).create().startCommand(0, 1).get()
        idleUntil { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun aCompletedOrderPushRefreshesActiveOrdersAndATitledPushIsShown() {
        push("event_type" to "user_order_completed", "order_id" to "5")
        val work = WorkManager.getInstance(app).getWorkInfosByTag("UpdateActiveOrdersWorker").get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)

        push("title" to "Your order", "body" to "is on its way")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Your order", shadowOf(shown[0]).contentTitle)
        assertEquals("is on its way", shadowOf(shown[0]).contentText)
    }

    @Test
    fun aPushNoHandlerClaimsShowsNothing() {
        push("event_type" to "user_order_completed")
        push("title" to "only a title")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("UpdateActiveOrdersWorker").get().isEmpty())
    }
}
