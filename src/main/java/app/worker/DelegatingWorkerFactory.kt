/*
 * Creates WorkManager workers by finding, in a map keyed by worker class, the first entry whose
 * class is the requested class or a subclass of it, and asking the WorkerProvider from that entry
 * to build the worker.
 */
package app.worker

import af.a_2
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

class DelegatingWorkerFactory constructor(
    val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards a_2<WorkerProvider>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return try {
            // The class name is resolved again for each entry checked; an unknown name, an empty
            // map or no matching entry gives null.
            workerFactories.entries.firstOrNull { entry ->
                val workerClass = Class.forName(workerClassName)
                workerClass.isAssignableFrom(entry.key)
            }?.value?.get()
                ?.create(appContext, workerParameters)
        } catch (ex: ClassNotFoundException) {
            null
        }
    }
}
