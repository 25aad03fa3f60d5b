/*
 * Stores time ranges sorted by end, so lookups scan from the earliest end; expired ranges stay
 * stored and are skipped.
 */
package app.time.window

import time.TimeRange
import java.util.LinkedList
import kotlin.math.max

class ExpiringRangeList : ExpiringRanges<Long> {
    private val ranges = LinkedList<TimeRange>()

    override fun addRange(start: Long, end: Long) {
        ranges += TimeRange(start, end)
        if (ranges.size > 1) {
            ranges.sortWith(EndTimeComparator())
        }
    }

    /**
     * Because of the sort, this gives the smallest end after the clamped time: with ends 100 and
     * 200 and a time of 150 at or past now, it returns 200.
     */
    override fun findEndTime(time: Long): Long? {
        val currentTime = max(time, System.currentTimeMillis())
        return ranges.firstOrNull { range ->
            return@firstOrNull range.end > currentTime
        }?.end
    }

    override fun nextOpenTime(time: Long): Long? {
        // Past times are clamped to now, like findEndTime.
        val currentTime = max(time, System.currentTimeMillis())
        return ranges.filter { range -> range.end > currentTime }
            .minOfOrNull { range -> max(range.start, currentTime) }
    }
}
