package ua.obdavo.app.notification

import android.content.Context
import android.os.Looper
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import backend.StandInBackend
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.SelroNix
import ua.obdavo.app.workers.runEnqueued

/**
 * A token that FCM issues is sent to the backend by the new-token worker, and its device id kept. FCM hands
 * new tokens to the service that takes its messaging events, MessagingService (InstanceIDService does the same).
 */
@RunWith(RobolectricTestRunner::class)
class InstanceIDServiceTest : AppTestBase() {

    private val backend = StandInBackend().start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopBackend() = backend.stop()

    /** FCM stores the token it issued (sender gcm_defaultSenderId, all scopes) before it calls onNewToken. */
    private fun fcmIssues(token: String) {
        val store = Class.forName("com.google.firebase.messaging.Store")
        val save = store.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        save.apply { isAccessible = true }.invoke(store.getConstructor(Context::class.java).apply { isAccessible = true }.newInstance(app), "", "1", token, version)
    }

    private val ran = mutableSetOf<java.util.UUID>()

    /** FCM hands the service its new token; the work it enqueues (replacing any pending one) runs. */
    private fun newToken(token: String): Result {
        fcmIssues(token)
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken(token)
        val workManager = WorkManager.getInstance(app)
        val work = (1..100).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            workManager.getWorkInfosForUniqueWork("SendNewFirebaseTokenWorker").get().singleOrNull { it.id !in ran }
        }!!
        ran += work.id
        return runEnqueued(app, work.id)
    }

    @Test
    fun aNewTokenReachesTheBackendsDevicesInPlaceOfTheLast() {
        // A process starts the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ua.obdavo.app.firebaseinitprovider")
        assertEquals(Result.success(), newToken("fcm-token-1"))
        assertEquals(listOf("fcm-token-1"), backend.rows("devices").map { it["device_id"] })
        assertEquals("fcm-token-1", (app as SelroNix).sessionCache.deviceId())

        assertEquals(Result.success(), newToken("fcm-token-2"))
        assertEquals(listOf("fcm-token-2"), backend.rows("devices").map { it["device_id"] })
        assertEquals("fcm-token-2", app.sessionCache.deviceId())
    }
}
