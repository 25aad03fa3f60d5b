/*
 * Parses a URL-encoded referrer string into key/value pairs and sends its utm fields, plus the raw
 * string, to RefererRepository on the io scheduler, logging the outcome. The text arrives in the
 * job extras under "referer_data", the key RefererDataReceiver stores it under.
 */
package ua.obdavo.app.receiver

import io.reactivex.schedulers.Schedulers

import q0.h.a.r
import q0.h.a.s_2
import q0.i.a.e.u.d

import shared.core.data.logging.InternalLogger
import shared.core.data.repository.RefererRepository

import java.net.URLDecoder
import javax.inject.Inject

class RefererTaskService : s_2() {

    @Inject
    lateinit var internalLogger: InternalLogger

    @Inject
    lateinit var repository: RefererRepository

    private val logTag = RefererTaskService::class.java.simpleName

    override fun onCreate() {
        // Runs before super.onCreate and before the first log call, because the lateinit @Inject
        // fields must be assigned by then or reading them throws.
        d.u0(this)
        super.onCreate()
        internalLogger.log("$logTag onCreate")
    }

    override fun a(job: r?): Boolean {
        internalLogger.log("$logTag onStartJob")
        job?.let {
            val refererData = it.g()?.getString("referer_data") ?: ""
            val query = LinkedHashMap<String, String>()
            // For "utm_source=a&utm_term=b&" the split gives three parts and the trailing empty
            // one is dropped; an empty string leaves no pairs, so every utm value below is null.
            val queries = refererData.split("&".toRegex()).dropLastWhile { pair -> pair.isEmpty() }.toTypedArray()
            for (pair in queries) {
                val idx = pair.indexOf("=")
                // Pairs with no "=" or with an empty key are skipped, and a repeated key keeps its
                // last value.
                if (idx > 0) {
                    try {
                        query[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] =
                            URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        // A bad percent escape drops only this pair; the other pairs are still
                        // sent.
                        internalLogger.logException(e, "$logTag malformed referer pair")
                    }
                }
            }

            repository.sendReferrer(
                query["utm_source"],
                query["utm_medium"],
                query["utm_campaign"],
                query["utm_term"],
                query["utm_content"],
                refererData
            )
                .subscribeOn(Schedulers.io())
                .subscribe { device, throwable ->
                    internalLogger.logException(throwable, "$logTag device $device")
                }
        }

        return false
    }

    override fun b(job: r?): Boolean {
        internalLogger.log("$logTag onStopJob")
        return true
    }
}
