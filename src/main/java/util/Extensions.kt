package util

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Returns the list itself so a chain can go on, or throws the given exception when it is empty.
 */
fun <T> List<T>.throwIfEmpty(exception: Throwable): List<T> {
    if (isEmpty()) throw exception
    return this
}

/**
 * Reads an ISO date-time with an offset or zone and gives the same instant in the device zone;
 * text that does not parse gives null.
 */
fun parseToLocalDateTime(text: String): LocalDateTime? = runCatching {
    ZonedDateTime.parse(text, DateTimeFormatter.ISO_DATE_TIME)
        .withZoneSameInstant(ZoneId.systemDefault())
        .toLocalDateTime()
}.getOrNull()
