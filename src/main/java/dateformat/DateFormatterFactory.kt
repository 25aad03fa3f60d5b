package dateformat

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formatters for a pattern, in the default locale.
 */
object DateFormatterFactory {
    fun create(pattern: String): DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
}
