package ua.obdavo.app.workers

import android.content.Context
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import ua.obdavo.app.SelroNix
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Runs the enqueued work [id] once, as WorkManager's processor does: its worker from the app's
 * worker factory, with the request's input (Robolectric's process gets no scheduler that starts it).
 */
internal fun runEnqueued(context: Context, id: UUID): ListenableWorker.Result {
    val workManager = WorkManagerImpl.getInstance(context)
    val background = Executors.newSingleThreadExecutor()
    val spec = background.submit<androidx.work.impl.model.WorkSpec> { workManager.workDatabase.workSpecDao().getWorkSpec(id.toString()) }.get()
    val factory = (context.applicationContext as SelroNix).appInitializer.workerFactory
    val params = WorkerParameters(id, spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, background,
        workManager.workTaskExecutor, factory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
    val worker = factory.createWorker(context, spec.workerClassName, params) as CoroutineWorker
    @Suppress("OPT_IN_USAGE")
    val result = GlobalScope.async(Dispatchers.IO) { worker.doWork() }
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return runBlocking { result.await() }
}
