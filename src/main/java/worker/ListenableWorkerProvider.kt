package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker with the dependencies its factory holds.
 */
interface ListenableWorkerProvider {
    fun create(context: Context, parameters: WorkerParameters): ListenableWorker
}
