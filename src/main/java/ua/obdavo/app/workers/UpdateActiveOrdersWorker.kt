/*
 * Background job that clears the stored order history when active orders are to be refreshed. Its
 * nested factory supplies the logger and order API to each worker instance.
 */
package ua.obdavo.app.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import util.log.Logger2
import app.api.OrderApi
import app.worker.WorkerProvider as ListenableWorkerProvider

class UpdateActiveOrdersWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val logger: Logger2,
    private val orderRepository: OrderApi

) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // The order id appears only in the log line and is -1 when absent. It does not narrow what
        // gets cleared.
        val orderID = inputData.getLong("order_id", -1L)
        logger.withTag("UpdateActiveOrdersWorker").warn("Worker: doWork() ->\norderID = $orderID")
        // The whole history is cleared whatever the id, and the job then reports success.
        orderRepository.clearOrderHistory()
        return Result.success()
    }

    class UpdateActiveOrdersWorkerFactory(
        private val orderRepository: OrderApi,
        private val logger: Logger2
    ) : ListenableWorkerProvider {
        override fun create(
            context: Context,
            parameters: WorkerParameters
        ): ListenableWorker = UpdateActiveOrdersWorker(context, parameters, logger, orderRepository)
    }
}
