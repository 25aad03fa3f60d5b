package analytics.events2

import app.analytics5.ResultListener

class EntryPointAnalytics(
    private val analytics: ResultListener,
) {

    /**
     * No else branch, so a new EntryPoint constant needs a name here.
     */
    fun entryPointName(entryPoint: EntryPoint): String = when (entryPoint) {
        EntryPoint.PROFILE -> "profile"
        EntryPoint.CHECKOUT -> "checkout"
        EntryPoint.DEEPLINK -> "deeplink"
        EntryPoint.UNKNOWN -> "unknown"
    }
}
