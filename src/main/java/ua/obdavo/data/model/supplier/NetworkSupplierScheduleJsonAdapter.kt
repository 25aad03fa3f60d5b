/*
 * Reads and writes NetworkSupplierSchedule JSON objects that have seven weekday keys, each holding
 * a list of NetworkWorkingRange decoded by one shared list adapter. fromJson records the keys it
 * sees by clearing bits in a single Int mask. It then calls the constructor directly when all
 * seven days appeared, and otherwise calls the cached synthetic defaults constructor. toJson
 * writes the seven keys back in the same order.
 */
package ua.obdavo.data.model.supplier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ua.obdavo.data.model.NetworkWorkingRange

class NetworkSupplierScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkSupplierSchedule>() {
    /**
     * Positions 0 to 6 here are the when branches in fromJson and bits 0 to 6 of mask, so
     * reordering keys means renumbering both.
     */
    private val options = JsonReader.Options.of(
        "monday",
        "tuesday",
        "wednesday",
        "thursday",
        "friday",
        "saturday",
        "sunday",
    )

    /**
     * One adapter serves all seven days; the "monday" argument is only a label and does not select
     * a key.
     */
    private val listAdapter: JsonAdapter<List<NetworkWorkingRange>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkWorkingRange::class.java),
        emptySet(),
        "monday"
    )

    @Volatile
    private var constructorRef: Constructor<NetworkSupplierSchedule>? = null

    override fun fromJson(reader: JsonReader): NetworkSupplierSchedule {
        var mondayRanges: List<NetworkWorkingRange>? = null
        var tuesdayRanges: List<NetworkWorkingRange>? = null
        var wednesdayRanges: List<NetworkWorkingRange>? = null
        var thursdayRanges: List<NetworkWorkingRange>? = null
        var fridayRanges: List<NetworkWorkingRange>? = null
        var saturdayRanges: List<NetworkWorkingRange>? = null
        var sundayRanges: List<NetworkWorkingRange>? = null
        // A cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated day overwrites
            // the earlier list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mondayRanges = listAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000001u.inv().toInt()
                }

                1 -> {
                    tuesdayRanges = listAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000002u.inv().toInt()
                }

                2 -> {
                    wednesdayRanges = listAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000004u.inv().toInt()
                }

                3 -> {
                    thursdayRanges = listAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000008u.inv().toInt()
                }

                4 -> {
                    fridayRanges = listAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000010u.inv().toInt()
                }

                5 -> {
                    saturdayRanges = listAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000020u.inv().toInt()
                }

                6 -> {
                    sundayRanges = listAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000040u.inv().toInt()
                }
            }
        }

        reader.endObject()
        // 0xFFFFFF80 is -1 with bits 0 to 6 cleared, which is reached only when all seven days
        // appeared. For {"monday":[],"sunday":[]} the mask ends as 0xFFFFFFBE, so the reflective
        // path runs and the five missing days take the class defaults, which are null.
        if (mask == 0xFFFFFF80u.toInt()) {
            return NetworkSupplierSchedule(
                mondayRanges = mondayRanges,
                tuesdayRanges = tuesdayRanges,
                wednesdayRanges = wednesdayRanges,
                thursdayRanges = thursdayRanges,
                fridayRanges = fridayRanges,
                saturdayRanges = saturdayRanges,
                sundayRanges = sundayRanges
            )
        } else {
            // Seven List parameters, one mask Int and the DefaultConstructorMarker make up
            // Kotlin's defaults-constructor signature. If they differ from the class,
            // getDeclaredConstructor throws NoSuchMethodException on first use.
            val localConstructor = constructorRef
                ?: NetworkSupplierSchedule::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set in mask tell the constructor to ignore the passed null and apply the
            // declared default, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                mondayRanges,
                tuesdayRanges,
                wednesdayRanges,
                thursdayRanges,
                fridayRanges,
                saturdayRanges,
                sundayRanges,
                mask,
                null
            )
        }
    }

    /**
     * Emits all seven keys in options order so output parses back through fromJson, and rejects a
     * null schedule outright instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkSupplierSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("monday")
        listAdapter.toJson(writer, value_.mondayRanges)
        writer.name("tuesday")
        listAdapter.toJson(writer, value_.tuesdayRanges)
        writer.name("wednesday")
        listAdapter.toJson(writer, value_.wednesdayRanges)
        writer.name("thursday")
        listAdapter.toJson(writer, value_.thursdayRanges)
        writer.name("friday")
        listAdapter.toJson(writer, value_.fridayRanges)
        writer.name("saturday")
        listAdapter.toJson(writer, value_.saturdayRanges)
        writer.name("sunday")
        listAdapter.toJson(writer, value_.sundayRanges)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed, for example while debugging Moshi's adapter
     * lookup.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkSupplierSchedule)"
    }
}
