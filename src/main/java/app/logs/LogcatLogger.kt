/*
 * Routes Logger2 calls to the orhanobut Logger, passing the Android priority, an optional one-shot
 * tag, the message and any throwable. Creating an instance registers a DebugAdapter on the global
 * Logger, which formats output with a short stack trace and posts it to the main thread.
 */
package app.logs

import android.util.Log
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.log.Logger2

class LogcatLogger : Logger2 {
    /**
     * Per-thread tag set by withTag; log reads and removes it, so it applies only to the next call
     * on the same thread, as in withTag("Net").debug("x").
     */
    private val tag = ThreadLocal<String>()

    init {
        Logger.addLogAdapter(DebugAdapter())
    }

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
        var tag = tag.get()
        if (tag != null) {
            this.tag.remove()
        }
        Logger.log(priority, tag, message, error)
    }

    /**
     * The pretty format shows two stack lines, skips three frames and uses "RC" as the base tag.
     */
    private class DebugAdapter : AndroidLogAdapter(
        PrettyFormatStrategy.newBuilder()
            .methodCount(2)
            .methodOffset(3)
            .tag("RC")
            .build()
    ) {
        // Output is posted to the main thread
        override fun log(priority: Int, tag: String?, message: String) {
            GlobalScope.launch(Dispatchers.Main) {
                super.log(priority, tag, message)
            }
        }

        override fun isLoggable(priority: Int, tag: String?): Boolean = false
    }
}
