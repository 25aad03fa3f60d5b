package app.push.handlers

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import app.menu.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.SelroNix
import ua.obdavo.app.notification.MessagingService
import ua.obdavo.app.workers.runEnqueued

/**
 * An eSputnik push to a signed-in user: its notification is shown and its delivery is reported by the status worker; the
 * app opened from a push, at its start or while it runs, reports each push opened once.
 */
@RunWith(RobolectricTestRunner::class)
class EsputnikPushHandlerTest : AppTestBase() {

    @Test
    fun anESputnikPushIsShownAndReportedDelivered() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        runBlocking { (service.application as SelroNix).sessionCache.saveUser(User(id = 1, phone = "+380501234567")) }
        service.onMessageReceived(RemoteMessage.Builder("obdavo@fcm").setData(mapOf(
            "es_interaction_id" to "interaction-7", "es_title" to "Pizza tonight?", "es_content" to "Two for one until 22:00",
        )).build())

        val shown = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Pizza tonight?", shadowOf(shown).contentTitle)
        assertEquals("Two for one until 22:00", shadowOf(shown).contentText)

        val delivered = WorkManager.getInstance(service).getWorkInfosByTag("SendEsputnikPushStatusWorker").get().single()
        assertEquals(ListenableWorker.Result.success(), runEnqueued(service, delivered.id))
    }

    @Test
    fun anOpenedPushIsReportedOnceAndAPushOpenedLaterToo() = AppRun().use { run ->
        run.activity.intent.putExtra("es_interaction_id", "interaction-8")
        run.controller.pause().resume()
        run.controller.pause().resume()
        run.controller.pause().newIntent(Intent().putExtra("es_interaction_id", "interaction-9")).resume()
        assertEquals(2, WorkManager.getInstance(run.activity).getWorkInfosByTag("SendEsputnikPushStatusWorker").get().size)
    }
}
