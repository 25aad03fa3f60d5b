package util.log

/**
 * Interface for accessing a logger independent of where the logs will actually be sent.
 */
interface Logger2 {
    /**
     * Returns a logger that tags what it logs with [tag].
     */
    fun withTag(tag: String): Logger2
    fun info(message: String)
    fun debug(message: String)
    fun warn(message: String)
    fun e(message: String) = logError(IllegalStateException(message), message)

    /**
     * Logs an exception to the logger.
     *
     * @param throwable an exception that was thrown during an action
     * @param[message] an optional message that may become part of the log data
     */
    fun logError(throwable: Throwable?, message: String? = null)
}
