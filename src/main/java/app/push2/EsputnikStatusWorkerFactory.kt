/*
 * Supplies a SendEsputnikPushStatusWorker for each create call, handing every worker the single
 * ESputnik instance given at construction.
 */
package app.push2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.esputnik.ESputnik
import app.worker.WorkerProvider
import com.selronix.esputnik.SendEsputnikPushStatusWorker

class EsputnikStatusWorkerFactory(private val eSputnik: ESputnik) : WorkerProvider {

    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker? {
        // Returns a new worker whatever the params are, so it never yields null.
        return SendEsputnikPushStatusWorker(appContext, params, eSputnik)
    }

}
