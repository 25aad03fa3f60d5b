package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import app.menu.WorkingRange
import java.time.LocalTime
import com.squareup.moshi.Json as JsonName

/**
 * Represents a working time range with start and end times
 */
@JsonClass(generateAdapter = true)
class NetworkWorkingRange(
    @JsonName(name = "from") var from: String? = null,
    @JsonName(name = "to") var to: String? = null
) {
    /**
     * Converts the time range to a domain model
     * @return WorkingRange with parsed LocalTime values
     */
    fun toTimeRange(): WorkingRange {
        // Both from and to must be non-null ISO local times such as "09:00" or "18:30:15".
        // Anything else makes LocalTime.parse throw.
        return WorkingRange(LocalTime.parse(from), LocalTime.parse(to))
    }
}
