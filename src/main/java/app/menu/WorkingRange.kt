/*
 * Gives a working period as an optional start time and end time of day.
 */
package app.menu

import java.io.Serializable
import java.time.LocalTime

data class WorkingRange(
        val from: LocalTime?,
        val to: LocalTime?
) : Serializable
