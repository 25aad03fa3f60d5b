/*
 * Serializable weekly schedule with one nullable list of working ranges for each weekday, Monday
 * through Sunday.
 */
package app.menu

import java.io.Serializable

data class SupplierSchedule(
    val monday: List<WorkingRange>?,
    val tuesday: List<WorkingRange>?,
    val wednesday: List<WorkingRange>?,
    val thursday: List<WorkingRange>?,
    val friday: List<WorkingRange>?,
    val saturday: List<WorkingRange>?,
    val sunday: List<WorkingRange>?,
) : Serializable
