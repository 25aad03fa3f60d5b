/*
 * Turns a weekly supplier schedule into epoch-millisecond ranges stored in intervals. addSchedule
 * walks a Calendar forward one day at a time. On each day it picks that weekday's entries and
 * converts each from/to time with toMillis against the current day. It then passes each pair to
 * addInterval. The calendar passed in is moved forward in place, and toMillis also overwrites its
 * hour and minute. isTodayOrLater is a separate check on calendar days.
 */
package app.ui

import app.menu.SupplierSchedule
import app.time.window.ExpiringRangeList
import app.time.window.ExpiringRanges
import java.time.LocalTime
import java.util.Calendar
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import java.util.Date

class DaySchedule {

	/**
	 * Every range from addInterval is added here; nothing in this class removes ranges.
	 */
	val intervals: ExpiringRanges<Long> = ExpiringRangeList()

	fun addInterval(start: Long, end: Long) {
		intervals.addRange(start, end)
	}

	/**
	 * A future instant passes at once; a past one passes only if it falls in the current year on
	 * the current day of year or later, e.g. earlier today gives true, yesterday false.
	 */
	fun isTodayOrLater(date: Date) : Boolean {

		// always today or later
		if (date.time >= System.currentTimeMillis()) return true

		val client = Calendar.getInstance()
		client.time = date

		val server = Calendar.getInstance()
		if (client[Calendar.YEAR] < server[Calendar.YEAR]) return false

		return client[Calendar.DAY_OF_YEAR] >= server[Calendar.DAY_OF_YEAR]
	}

	/**
	 * This sets the hour and minute on the caller's calendar and zeroes the seconds, keeping its
	 * date. For example, 22:00 on a Monday calendar gives Monday 22:00 in millis.
	 */
	fun toMillis(time: LocalTime, calendar: Calendar, addDay: Boolean): Long {
		val hours = time.hour
		val minutes = time.minute
		calendar[Calendar.HOUR_OF_DAY] = hours
		calendar[Calendar.MINUTE] = minutes
		calendar[Calendar.SECOND] = 0
		calendar[Calendar.MILLISECOND] = 0
		if (addDay) {
			// the next day is taken on a copy so the caller's day stays where it is
			val nextDay = calendar.clone() as Calendar
			nextDay.add(Calendar.DAY_OF_YEAR, 1)
			return nextDay.timeInMillis
		}
		return calendar.timeInMillis
	}

	fun addSchedule(menuSchedule: SupplierSchedule?, calendar: Calendar = Calendar.getInstance(), days: Int = 7) {

		// Each pass handles the calendar's current day, then moves it one day ahead.
		for (i in 0 until days) {
			calendar.set(Calendar.SECOND, 0)
			calendar.set(Calendar.MILLISECOND, 0)

			when (calendar[Calendar.DAY_OF_WEEK]) {
				MONDAY -> menuSchedule?.monday?.forEach {
					// from > to means the range crosses midnight, e.g. 22:00–02:00 on Monday
					// becomes Monday 22:00 to Tuesday 02:00; a null from or to throws.
					val shiftDay = it.from!! > it.to!!
					addInterval(
						toMillis(it.from!!, calendar, false),
						toMillis(it.to!!, calendar, shiftDay)
					)
				}
				TUESDAY -> menuSchedule?.tuesday?.forEach {
					val shiftDay = it.from!! > it.to!!
					addInterval(
						toMillis(it.from!!, calendar, false),
						toMillis(it.to!!, calendar, shiftDay)
					)
				}
				WEDNESDAY -> menuSchedule?.wednesday?.forEach {
					val shiftDay = it.from!! > it.to!!
					addInterval(
						toMillis(it.from!!, calendar, false),
						toMillis(it.to!!, calendar, shiftDay)
					)
				}
				THURSDAY -> menuSchedule?.thursday?.forEach {
					val shiftDay = it.from!! > it.to!!
					addInterval(
						toMillis(it.from!!, calendar, false),
						toMillis(it.to!!, calendar, shiftDay)
					)
				}
				FRIDAY -> menuSchedule?.friday?.forEach {
					val shiftDay = it.from!! > it.to!!
					addInterval(
						toMillis(it.from!!, calendar, false),
						toMillis(it.to!!, calendar, shiftDay)
					)
				}
				SATURDAY -> menuSchedule?.saturday?.forEach {
					val shiftDay = it.from!! > it.to!!
					addInterval(
						toMillis(it.from!!, calendar, false),
						toMillis(it.to!!, calendar, shiftDay)
					)
				}
				SUNDAY -> menuSchedule?.sunday?.forEach {
					val shiftDay = it.from!! > it.to!!
					addInterval(
						toMillis(it.from!!, calendar, false),
						toMillis(it.to!!, calendar, shiftDay)
					)
				}
			}
			// After the loop the caller's calendar sits `days` days after where it started.
			calendar.add(Calendar.DAY_OF_YEAR, 1)
		}
	}

	companion object
}
