package time

/**
 * A time of day to the minute. Adding or taking minutes wraps around midnight, so 23:50 plus
 * 15 minutes is 00:05.
 */
data class TimeValue(val hour: Int, val minute: Int) : Comparable<TimeValue> {

    init {
        require(hour in 0..23) { "hour must be in 0..23, was $hour" }
        require(minute in 0..59) { "minute must be in 0..59, was $minute" }
    }

    private val minuteOfDay: Int
        get() = hour * 60 + minute

    fun plusMinutes(minutes: Int): TimeValue = ofMinuteOfDay(minuteOfDay + minutes)

    fun minusMinutes(minutes: Int): TimeValue = ofMinuteOfDay(minuteOfDay - minutes)

    override fun compareTo(other: TimeValue): Int = minuteOfDay.compareTo(other.minuteOfDay)

    companion object {
        private const val MINUTES_PER_DAY = 24 * 60

        val MIDNIGHT = TimeValue(0, 0)

        private fun ofMinuteOfDay(minutes: Int): TimeValue {
            val wrapped = Math.floorMod(minutes, MINUTES_PER_DAY)
            return TimeValue(wrapped / 60, wrapped % 60)
        }
    }
}
