package ua.obdavo.app.workers

import android.content.Intent
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.receiver.ReferrerDataReceiver

/** The workers, made by the app's worker factory from the requests the app enqueues, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest : AppTestBase() {

    private val backend = StandInBackend().start()
    private val app = RuntimeEnvironment.getApplication()
    private val workManager get() = WorkManager.getInstance(app)

    @After
    fun stopBackend() = backend.stop()

    private fun run(request: OneTimeWorkRequest): Result {
        workManager.enqueue(request).result.get()
        return runEnqueued(app, request.id)
    }

    @Test
    fun theInstallReferrerBroadcastSendsItsUtmValues() {
        ReferrerDataReceiver().onReceive(app, Intent("com.android.vending.INSTALL_REFERRER")
            .putExtra("referrer", "utm_source=google&utm_medium=cpc&utm_campaign=spring%20sale&x"))
        val work = workManager.getWorkInfosForUniqueWork("ReferrerWorker").get().single()
        assertEquals(Result.success(), runEnqueued(app, work.id))
        @Suppress("UNCHECKED_CAST")
        val utm = backend.rows("analytics_devices").single()["_utm"] as Map<String, Any?>
        assertEquals(listOf("google", "cpc", "spring sale", null), listOf(utm["source"], utm["medium"], utm["campaign"], utm["term"]))
        assertEquals("utm_source=google&utm_medium=cpc&utm_campaign=spring%20sale&x", utm["referrer"])
    }

    @Test
    fun aReferrerPieceWithABarePercentSignLeavesTheOtherUtmValuesSent() {
        ReferrerDataReceiver().onReceive(app, Intent("com.android.vending.INSTALL_REFERRER")
            .putExtra("referrer", "utm_source=google&utm_campaign=50%off"))
        val work = workManager.getWorkInfosForUniqueWork("ReferrerWorker").get().single()
        assertEquals(Result.success(), runEnqueued(app, work.id))
        @Suppress("UNCHECKED_CAST")
        val utm = backend.rows("analytics_devices").single()["_utm"] as Map<String, Any?>
        assertEquals(listOf("google", null), listOf(utm["source"], utm["campaign"]))
        assertEquals("utm_source=google&utm_campaign=50%off", utm["referrer"])
    }

    @Test
    fun aSupplierLeftUnorderedIsSentAsATrigger() {
        assertEquals(Result.success(), run(OneTimeWorkRequest.Builder(SendSupplierViewedStatusWorker::class.java)
            .setInputData(workDataOf("supplier_id" to 7L)).build()))
        val trigger = backend.rows("triggers").single()
        assertEquals("view_was_abandoned", trigger["type"])
        assertEquals(7L, trigger["supplier_id"])
    }

    @Test
    fun anOpenedPushReportsItsStatusAndIncompleteDataFails() {
        SendEsputnikPushStatusWorker.sendStatus(app, "interaction-1", "42", "OPENED")
        val opened = workManager.getWorkInfosByTag("SendEsputnikPushStatusWorker").get().single()
        assertEquals(Result.success(), runEnqueued(app, opened.id))

        val unknown = run(OneTimeWorkRequest.Builder(SendEsputnikPushStatusWorker::class.java)
            .setInputData(workDataOf("es_token" to "42", "es_interaction_id" to "i", "es_status" to "READ")).build())
        val noToken = run(OneTimeWorkRequest.Builder(SendEsputnikPushStatusWorker::class.java)
            .setInputData(workDataOf("es_interaction_id" to "i", "es_status" to "DELIVERED")).build())
        assertEquals(listOf(Result.failure(), Result.failure()), listOf(unknown, noToken))
    }
}
