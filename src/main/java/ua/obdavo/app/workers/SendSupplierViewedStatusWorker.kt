/*
 * Background job that reports a viewed supplier to the marketing trigger API as an abandoned view.
 * It reads the supplier id from its input data, logs it and makes a single call. Its nested
 * factory injects the logger and API into each worker it creates.
 */
package ua.obdavo.app.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import util.log.Logger2
import marketing.MarketingEventType
import app.api.PaymentValidationApi
import app.worker.WorkerProvider as ListenableWorkerProvider

class SendSupplierViewedStatusWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val logger: Logger2,
    private val marketingTriggerRepository: PaymentValidationApi

) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing "supplier_id" yields -1, and that value is still sent on.
        val supplierId = inputData.getLong("supplier_id", -1L)
        logger.withTag("SendSupplierViewedStatusWorker").warn("Worker: doWork() -> \n supplierId = $supplierId")
        // The call's return value is not inspected. Once the call returns, the job counts as a
        // success.
        marketingTriggerRepository.pullLastViewedSupplierTrigger(MarketingEventType.VIEW_WAS_ABANDONED, supplierId)
        return Result.success()
    }

    class SendSupplierViewedStatusWorkerFactory(
        private val marketingTriggerRepository: PaymentValidationApi,
        private val logger: Logger2
    ) : ListenableWorkerProvider {
        override fun create(
            context: Context,
            parameters: WorkerParameters
        ): ListenableWorker = SendSupplierViewedStatusWorker(context, parameters, logger, marketingTriggerRepository)
    }
}
