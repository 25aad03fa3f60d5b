/*
 * Forwards each logging call to every logger from the injected set, in the list's order.
 */
package logging.composite

import util.log.Logger2

/**
 * Логгер, объединяющий в себе
 * все переданные логгеры
 */
class CompositeLogger(
    daggerLoggers: Set<@JvmSuppressWildcards Logger2>
) : Logger2 {

    /**
     * Copied into a mutable list at construction, so later changes to the source set are not seen.
     */
    val loggers = daggerLoggers.toMutableList()

    override fun info(message: String) = loggers.forEach { it.info(message) }
    /**
     * Calls withTag on each inner logger and returns this composite, not the loggers those calls
     * return.
     */
    override fun withTag(tag: String) = also { loggers.forEach { it.withTag(tag) } }
    override fun logError(throwable: Throwable?, message: String?) =
        loggers.forEach { it.logError(throwable, message)}

    override fun warn(message: String) = loggers.forEach { it.warn(message) }
    override fun debug(message: String) = loggers.forEach { it.debug(message) }
}
