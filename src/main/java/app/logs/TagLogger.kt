/*
 * Implements Logger2 with the same per-thread tag handling as the other loggers: withTag stores a
 * tag for the current thread and returns this logger, and each log call reads the tag and removes
 * it.
 */
package app.logs

import android.util.Log
import util.log.Logger2

class TagLogger : Logger2 {
    private val tag = ThreadLocal<String>()

    override fun debug(message: String) {
        log(Log.DEBUG, message, null)
    }

    override fun logError(error: Throwable?, message: String?) {
        log(Log.ERROR, message, error)
    }

    override fun info(message: String) {
        log(Log.INFO, message, null)
    }

    override fun warn(message: String) {
        log(Log.WARN, message, null)
    }

    override fun withTag(tag: String): Logger2 {
        this.tag.set(tag)
        return this
    }

    @Suppress("NAME_SHADOWING")
    private fun log(priority: Int, message: String?, error: Throwable?) {
        val tag = tag.get()
        if (tag != null) {
            this.tag.remove()
        }
    }
}
