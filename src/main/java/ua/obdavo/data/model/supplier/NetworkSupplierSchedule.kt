/*
 * Holds a supplier's working ranges for each weekday under lowercase day keys, each list nullable
 * and defaulting to null. generateAdapter = true makes Moshi look up
 * NetworkSupplierScheduleJsonAdapter in this package to convert it.
 */
package ua.obdavo.data.model.supplier

import com.squareup.moshi.JsonClass
import ua.obdavo.data.model.NetworkWorkingRange
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkSupplierSchedule(
    @JsonName(name = "monday")
    var mondayRanges: List<NetworkWorkingRange>? = null,
    @JsonName(name = "tuesday")
    var tuesdayRanges: List<NetworkWorkingRange>? = null,
    @JsonName(name = "wednesday")
    var wednesdayRanges: List<NetworkWorkingRange>? = null,
    @JsonName(name = "thursday")
    var thursdayRanges: List<NetworkWorkingRange>? = null,
    @JsonName(name = "friday")
    var fridayRanges: List<NetworkWorkingRange>? = null,
    @JsonName(name = "saturday")
    var saturdayRanges: List<NetworkWorkingRange>? = null,
    @JsonName(name = "sunday")
    var sundayRanges: List<NetworkWorkingRange>? = null,
)
