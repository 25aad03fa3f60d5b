/*
 * Background job that turns a referrer string from its input data into UTM parameters and
 * registers the device with them. The string is split into decoded key/value pairs, and the five
 * utm_ keys are picked out. The raw string and the UTM values go to the cart API in one call. Its
 * nested factory builds one worker per request and passes on the shared logger and API.
 */
package ua.obdavo.app.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.net.URLDecoder
import util.log.Logger2
import app.api.CartApi
import result.Result as ApiResult
import utm.UtmParams
import app.worker.WorkerProvider as ListenableWorkerProvider

class ReferrerWorker(
    context: Context,
    params: WorkerParameters,
    private val internalLogger: Logger2,
    private val repository: CartApi
): CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        internalLogger.warn("ReferrerWorker doWork")

        //create params map
        val referrerData = inputData.getString("referrer_data").orEmpty()
        val referrerParams = mutableMapOf<String, String>()
        // Splitting on "&" and dropping trailing empty pieces turns "a=1&b=2&" into ["a=1",
        // "b=2"]. An empty referrer yields no pieces at all.
        val parts = "&".toRegex().split(referrerData).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (part in parts) {
            val index = part.indexOf("=")
            // Pieces without "=" or with an empty key, such as "=x", are ignored. Only the first
            // "=" splits, so "a=b=c" gives key "a" and value "b=c".
            if (index > 0) {
                try {
                    val key = URLDecoder.decode(part.substring(0, index), "UTF-8")
                    val value = URLDecoder.decode(part.substring(index + 1), "UTF-8")
                    // A repeated key keeps its last value.
                    referrerParams[key] = value
                } catch (e: IllegalArgumentException) {
                    // A piece with a malformed escape is skipped.
                }
            }
        }
        //prepare utm
        val utmParams = UtmParams(
            utmSource = referrerParams["utm_source"],
            utmMedium = referrerParams["utm_medium"],
            utmCampaign = referrerParams["utm_campaign"],
            utmTerm = referrerParams["utm_term"],
            utmContent = referrerParams["utm_content"]
        )

        // Keys that were absent become null UTM fields. A failed call is logged and ends as
        // failure, with no retry.
        return when (val result = repository.createRocketDevice(utmParams, referrerData)) {
            is ApiResult.Success -> Result.success()
            is ApiResult.Failure -> {
                internalLogger.withTag("ReferrerWorker").logError(result.exception, null)
                Result.failure()
            }
        }
    }

    class ReferrerWorkerFactory(
        private val internalLogger: Logger2,
        private val repository: CartApi
    ) : ListenableWorkerProvider {
        override fun create(
            context: Context,
            parameters: WorkerParameters
        ): ListenableWorker = ReferrerWorker(context, parameters, internalLogger, repository)
    }

}
