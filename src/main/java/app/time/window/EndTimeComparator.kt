/*
 * Orders time ranges by their end value alone, ascending; starts are ignored.
 */
package app.time.window

import time.TimeRange

internal class EndTimeComparator : Comparator<TimeRange> {

    override fun compare(firstRange: TimeRange, secondRange: TimeRange): Int {
        return compareValues(firstRange.end, secondRange.end)
    }
}
