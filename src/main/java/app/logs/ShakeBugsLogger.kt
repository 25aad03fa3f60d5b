/*
 * Forwards Logger2 calls to Shake's log, mapping the Android priority to a Shake LogLevel and
 * prefixing the message with a one-shot per-thread tag set by withTag. Messages shorter than 4000
 * characters are logged at once; longer ones are split and sent later from a coroutine in the
 * supplied scope.
 */
package app.logs

import android.util.Log
import com.shakebugs.shake.LogLevel
import com.shakebugs.shake.Shake
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.log.Logger2

internal class ShakeBugsLogger(
    private val logger: CoroutineScope
) : Logger2 {

    private val tag = ThreadLocal<String>()

    override fun debug(message: String) {
        log(Log.DEBUG, message)
    }

    override fun logError(error: Throwable?, message: String?) {
        log(Log.ERROR, message)
    }

    override fun info(message: String) {
        log(Log.INFO, message)
    }

    override fun warn(message: String) {
        log(Log.WARN, message)
    }

    override fun withTag(tag: String): Logger2 {
        this.tag.set(tag)
        return this
    }

    @Suppress("NAME_SHADOWING")
    private fun log(priority: Int, message: String?) {
        val tag = tag.get()
        if (tag != null) {
            this.tag.remove()
        }
        // With tag "Net" and a null message the result is "Net: ".
        val _message = when (tag) {
            null -> message ?: ""
            else -> "$tag: ${message ?: ""}"
        }

        // ASSERT and any other priority map to ERROR.
        val level = when (priority) {
            Log.VERBOSE -> LogLevel.VERBOSE
            Log.DEBUG -> LogLevel.DEBUG
            Log.INFO -> LogLevel.INFO
            Log.WARN -> LogLevel.WARN
            else -> LogLevel.ERROR
        }
        val maxLineLength = 4000
        // Long messages are sent split at line breaks into chunks of at most maxLineLength characters
        if (_message.length >= maxLineLength) {
            // Each line is cut into pieces of at most 4000 characters, and each piece is sent
            // after an 800 ms delay; 9000 characters with no line break go out as 4000, 4000 and
            // 1000. The line breaks themselves are dropped, and two consecutive ones send an empty
            // piece.
            logger.launch {
                val messageLength: Int = _message.length
                var i = 0
                while (i < messageLength) {
                    var newlineIndex: Int = _message.indexOf('\n', i)
                    newlineIndex = if (newlineIndex == -1) messageLength else newlineIndex
                    do {
                        val end = if (newlineIndex > i + maxLineLength) i + maxLineLength else newlineIndex
                        val print = _message.substring(i, end)
                        delay(800)
                        Shake.log(level, print)
                        i = end
                    } while (i < newlineIndex)
                    i++
                }
            }

        } else {
            Shake.log(level, _message)
        }


    }
}
