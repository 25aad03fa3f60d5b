package ua.obdavo.app.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import common.app.core.logging.Logger
import common.app.main.di.workers.ChildWorkerFactory
import common.app.main.push.esputnik.api.ESputnikService
import common.app.main.push.esputnik.model.PushStatus

class SendEsputnikPushStatusWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val logger: Logger,
    private val eSputnik: ESputnikService
) : CoroutineWorker(appContext, workerParams)
{
    override suspend fun doWork(): Result {
        val token = PushDataStorage.get("es_token")
        val interactionId = PushDataStorage.get("es_interaction_id")

        var errorString = "Worker: doWork() ->\n" +
                "    token = '$token'\n" +
                "    interactionID = '$interactionId'\n"

        // Both values are needed for either status. Missing data would not appear on a retry, so
        // the work fails outright.
        if (token.isNullOrBlank() || interactionId.isNullOrBlank()){
            errorString += "    Something went wrong. Aborting..."
            logger.tag("SendEsputnikPushStatusWorker").error(null, errorString)
            return Result.failure()
        }

        logger.tag("SendEsputnikPushStatusWorker").debug(errorString)

        // Only DELIVERED and OPENED are sent. Any other or missing status fails the work without a
        // network call.
        val action = when(PushDataStorage.get("es_status")) {
            "DELIVERED" -> PushStatus.Delivered(token, interactionId)
            "OPENED" -> PushStatus.Opened(token, interactionId)
            else -> null
        }

        return if(action != null) {
            try {
                eSputnik.sendStatus(action)
                Result.success()
            }
            catch (e: Throwable){
                logger.tag("SendEsputnikPushStatusWorker").error(e, "error while sending status")
                Result.retry()
            }
        }
        else {
            Result.failure()
        }
    }

    class WorkerFactory(
        private val eSputnik: ESputnikService,
        private val logger: Logger
    ) : ChildWorkerFactory {
        /**
         * Combines the injected logger and service with the context and params that WorkManager
         * supplies.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return SendEsputnikPushStatusWorker(appContext, params, logger, eSputnik)
        }
    }
}
