// Stand-in for the Shake bug-reporting SDK's Shake entry point (com.shakebugs.shake), which no
// registry serves at the versions tried. Sends nothing anywhere: the log lines given are kept in
// memory with their levels.
package com.shakebugs.shake

object Shake {

    class LogLine(val level: LogLevel, val message: String)

    private val lines = mutableListOf<LogLine>()

    /** The lines logged so far, oldest first. */
    val loggedLines: List<LogLine>
        get() = synchronized(this) { lines.toList() }

    @JvmStatic
    fun log(level: LogLevel, message: String) {
        synchronized(this) { lines += LogLine(level, message) }
    }
}
