package ua.obdavo.app.notification

import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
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

    private val service = Robolectric.buildService(MessagingService::class.java).create().get()

    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("obdavo@fcm").setData(mapOf(*data)).build())

    @Test
    fun aCompletedOrderPushRefreshesActiveOrdersAndATitledPushIsShown() {
        push("event_type" to "user_order_completed", "order_id" to "5")
        val work = WorkManager.getInstance(service).getWorkInfosByTag("UpdateActiveOrdersWorker").get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)

        push("title" to "Your order", "body" to "is on its way")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Your order", shadowOf(shown[0]).contentTitle)
        assertEquals("is on its way", shadowOf(shown[0]).contentText)
    }

    @Test
    fun aPushNoHandlerClaimsShowsNothing() {
        push("event_type" to "user_order_completed")
        push("title" to "only a title")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertTrue(WorkManager.getInstance(service).getWorkInfosByTag("UpdateActiveOrdersWorker").get().isEmpty())
    }
}
