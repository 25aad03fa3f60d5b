package app.model.address

import ua.obdavo.domain.models.Supplier

class SupplierScheduleFinder {

  fun findNextOpenRange(
    supplier: Supplier,
    time: java.time.LocalDateTime,
  ): ClosedRange<java.time.LocalDateTime>? {
    // Opening ranges per weekday, Monday first; days or ranges without times count as closed
    val intervals: List<List<ClosedRange<java.time.LocalTime>>> = listOf(
      supplier.schedule?.monday,
      supplier.schedule?.tuesday,
      supplier.schedule?.wednesday,
      supplier.schedule?.thursday,
      supplier.schedule?.friday,
      supplier.schedule?.saturday,
      supplier.schedule?.sunday,
    ).map { ranges ->
      ranges?.mapNotNull { range ->
        val start = range.from
        val end = range.to

        if (start != null && end != null) {
          start..end
        } else {
          null
        }
      } ?: emptyList()
    }

    // DayOfWeek.ordinal is 0 for Monday, matching the order of the list above.
    val firstDay = time.dayOfWeek.ordinal

    // Today after the given time, then the following days up to the same weekday next week
    for (day in 0..7) {
      // Wraps past Sunday: Saturday (5) plus 3 days gives 1, Tuesday.
      val offset = (firstDay + day) % 7

      val startTime = if (day == 0) {
        time.toLocalTime()
      } else {
        java.time.LocalTime.MIN
      }

      val found =
        intervals[offset].firstOrNull {
          // The comparison is strict, so on the first day a range already open or starting exactly
          // at the given time is skipped. Ranges are tried in listed order.
          day > 0 || startTime < it.start
        } ?: continue

      val firstDate = time.toLocalDate().plusDays(day.toLong())

      return java.time.LocalDateTime.of(
        firstDate,
        found.start,
      )..java.time.LocalDateTime.of(
        firstDate,
        found.endInclusive,
      )
    }

    return null
  }
}
