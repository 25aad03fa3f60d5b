/*
 * Converts NetworkDiscount to and from a JSON object with ten keys, all of them required. Five
 * adapters cover the value types: Long, Boolean, String (shared by title, description, type,
 * cover_type and currency_code), Float and Date. fromJson assigns each key to a nullable local and
 * ignores unknown keys. A key present with null throws unexpectedNull while reading, and after
 * endObject every value goes through a null check that throws missingProperty for an absent key.
 * toJson writes all ten keys in options order.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDiscount>() {
    /**
     * selectName's result picks the when branch, so positions 0 to 9 here must match the branches
     * in fromJson; an unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled", "title", "description", "type",
        "cover_type", "amount", "start_date", "end_date", "currency_code")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "enabled")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")
    
    /**
     * amount is read as a primitive float, so a JSON number is narrowed to float precision.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "amount")
    
    /**
     * Used for both start_date and end_date. The wire format is whatever adapter the Moshi
     * instance supplies for Date, and the lookup runs when this adapter is constructed.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "startDate")

    /**
     * Each local stays null until its key is read, which lets the constructor call below tell a
     * missing key from a present one.
     */
    override fun fromJson(reader: JsonReader): NetworkDiscount {
        var id: Long? = null
        var enabled: Boolean? = null
        var title: String? = null
        var description: String? = null
        var type: String? = null
        var coverType: String? = null
        var amount: Float? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled",
                    "enabled", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "title", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                    "description", reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
                5 -> coverType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("coverType",
                    "cover_type", reader)
                6 -> amount = floatAdapter.fromJson(reader) ?: throw unexpectedNull("amount",
                    "amount", reader)
                7 -> startDate = dateAdapter.fromJson(reader) ?: throw unexpectedNull("startDate",
                    "start_date", reader)
                8 -> endDate = dateAdapter.fromJson(reader) ?: throw unexpectedNull("endDate",
                    "end_date", reader)
                9 -> currencyCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currencyCode",
                    "currency_code", reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, so the loop stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in declaration order, so when several keys are missing the error
        // names the first one; for example, id is reported before enabled.
        return NetworkDiscount(
            id = id ?: throw missingProperty("id", "id", reader),
            enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            description = description ?: throw missingProperty("description", "description",
                reader),
            type = type ?: throw missingProperty("type", "type", reader),
            coverType = coverType ?: throw missingProperty("coverType", "cover_type", reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            startDate = startDate ?: throw missingProperty("startDate", "start_date", reader),
            endDate = endDate ?: throw missingProperty("endDate", "end_date", reader),
            currencyCode = currencyCode ?: throw missingProperty("currencyCode", "currency_code",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkDiscount?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Keys are written in the same order as options. Every property is non-null, so each of
        // the ten keys is written with a value.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("cover_type")
        stringAdapter.toJson(writer, value.coverType)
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

    /**
     * Returns a fixed label that names the target class.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NetworkDiscount)"
}
