/*
 * Converts between JSON objects keyed like start_date and currency_code and DiscountGson
 * instances. Adapters for each value type are taken from the supplied Moshi once, at construction,
 * and shared by all fields of that type. fromJson first gathers each field into a nullable local
 * and builds DiscountGson only after the object has been fully read, so every key must be present
 * and non-null. toJson writes all eight keys in a fixed order.
 */
package ua.obdavo.data.gsonmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class DiscountGsonJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountGson>() {
    /**
     * selectName returns a key's position in this list, so the branches in fromJson must follow
     * the same order: id is 0 and currency_code is 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "enabled", "title", "description", "amount", "start_date",
            "end_date", "currency_code")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "enabled")

    /**
     * This one String adapter serves title, description and currency_code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "amount")

    /**
     * start_date and end_date share this adapter, so their format is whatever Date adapter this
     * Moshi instance resolves.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "startDate")

    override fun toString(): String = "GeneratedJsonAdapter(DiscountGson)"

    /**
     * A known key holding JSON null throws unexpectedNull at once. If a key appears twice, it is
     * read twice and the last value wins.
     */
    override fun fromJson(reader: JsonReader): DiscountGson {
        var id: Long? = null
        var enabled: Boolean? = null
        var title: String? = null
        var description: String? = null
        var amount: Float? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so extra payload
            // fields are ignored.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                    "enabled", reader)

                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)

                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)

                4 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)

                5 -> startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                    "start_date", reader)

                6 -> endDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                    "end_date", reader)

                7 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                    "currency_code", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject. When several keys are missing, the error
        // names the first one in this argument order.
        return DiscountGson(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled",
                reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "start_date",
                reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
                "currency_code", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers use nullSafe for that.
     * Keys use the same snake_case names that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: DiscountGson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("amount")
        floatAdapter.toJson(writer, value.amount)
        writer.name("start_date")
        dateAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        dateAdapter.toJson(writer, value.endDate)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
