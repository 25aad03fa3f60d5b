package time

/**
 * A span of time between two instants given in milliseconds.
 */
data class TimeRange(val start: Long, val end: Long)
