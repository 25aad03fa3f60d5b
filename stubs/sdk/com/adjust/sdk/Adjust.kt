// Stand-in for the Adjust SDK's Adjust entry point (com.adjust.sdk), which no registry serves at
// the versions tried. Sends nothing anywhere: the config it was started with, the events tracked,
// the session callback parameters, the urls opened and whether the app is in the foreground are
// kept in memory.
package com.adjust.sdk

import android.content.Context
import android.net.Uri

object Adjust {

    @Volatile
    var config: AdjustConfig? = null
        private set

    @Volatile
    var isResumed: Boolean = false
        private set

    private val events = mutableListOf<AdjustEvent>()

    private val urls = mutableListOf<Uri?>()

    private val sessionParameters = linkedMapOf<String, String>()

    /** The events tracked so far, oldest first. */
    val trackedEvents: List<AdjustEvent>
        get() = synchronized(this) { events.toList() }

    /** The urls given to appWillOpenUrl, oldest first. */
    val openedUrls: List<Uri?>
        get() = synchronized(this) { urls.toList() }

    val sessionCallbackParameters: Map<String, String>
        get() = synchronized(this) { LinkedHashMap(sessionParameters) }

    @JvmStatic
    fun onCreate(config: AdjustConfig) {
        this.config = config
    }

    @JvmStatic
    fun onResume() {
        isResumed = true
    }

    @JvmStatic
    fun onPause() {
        isResumed = false
    }

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        synchronized(this) { events += event }
    }

    @JvmStatic
    fun appWillOpenUrl(url: Uri?, context: Context) {
        synchronized(this) { urls += url }
    }

    @JvmStatic
    fun addSessionCallbackParameter(key: String, value: String) {
        synchronized(this) { sessionParameters[key] = value }
    }

    @JvmStatic
    fun removeSessionCallbackParameter(key: String) {
        synchronized(this) { sessionParameters.remove(key) }
    }
}
