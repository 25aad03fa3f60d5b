/*
 * Reports a push notification's DELIVERED or OPENED status to eSputnik from a WorkManager
 * background job. sendStatus packs the token, interaction id and status into input data and
 * enqueues the job. doWork reads them back, maps the status to a PushStatus and sends it, while
 * WorkerFactory builds the worker with its logger and service.
 */
package ua.obdavo.app.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import util.log.Logger2 as Logger
import app.worker.WorkerProvider as ChildWorkerFactory
import app.esputnik.ESputnik as ESputnikService
import app.esputnik.PushStatus

class SendEsputnikPushStatusWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val logger: Logger,
    private val eSputnik: ESputnikService
) : CoroutineWorker(appContext, workerParams)
{
    override suspend fun doWork(): Result {
        // These keys must match the ones written in sendStatus.
        val token = inputData.getString("es_token")
        val interactionId = inputData.getString("es_interaction_id")

        // The same text is logged as a warning on bad input and as debug output otherwise.
        var errorString = "Worker: doWork() ->\n" +
                "    token = '$token'\n" +
                "    interactionID = '$interactionId'\n"

        // Missing input ends in failure rather than retry, since rerunning with the same data
        // cannot succeed.
        if (token.isNullOrBlank() || interactionId.isNullOrBlank()){
            errorString += "    Something went wrong. Aborting..."
            logger.withTag("SendEsputnikPushStatusWorker").warn(errorString)
            return Result.failure()
        }

        logger.withTag("SendEsputnikPushStatusWorker").debug(errorString)

        // Any other status, including null, yields no action. For example, "CLICKED" ends the work
        // as failure without sending a request.
        val action = when(inputData.getString("es_status")) {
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
                logger.withTag("SendEsputnikPushStatusWorker").logError(e, "error while sending status")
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
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return SendEsputnikPushStatusWorker(appContext, params, logger, eSputnik)
        }
    }

    companion object {
        /**
         * Queues one status report for [interactionId]; [token] identifies the user to eSputnik.
         * The work runs once the device is online.
         */
        fun sendStatus(context: Context, interactionId: String, token: String, status: String) {
            val request = OneTimeWorkRequest.Builder(SendEsputnikPushStatusWorker::class.java)
                .addTag("SendEsputnikPushStatusWorker")
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(workDataOf(
                    "es_token" to token,
                    "es_interaction_id" to interactionId,
                    "es_status" to status
                ))
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
