package app.time.window

interface ExpiringRanges<T> {

    /**
     * Nothing here requires start to precede end or ranges to be distinct.
     */
    fun addRange(start: T, end: T)

    /**
     * Returns the end of the first stored range that ends after the given time, or null if there is none.
     */
    fun findEndTime(time: T): T?

    /**
     * Returns the earliest time, not before the given one, that falls in a stored range, or null
     * if no range ends after it.
     */
    fun nextOpenTime(time: T): T?
}
