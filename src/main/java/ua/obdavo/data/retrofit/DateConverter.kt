/*
 * Converts between java.util.Date and ISO 8601 strings for Gson, acting as both serializer and
 * deserializer so that dates round-trip in the same text form.
 */
package ua.obdavo.data.retrofit

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.internal.bind.util.ISO8601Utils
import java.lang.reflect.Type
import java.text.ParsePosition
import java.util.Date

class DateConverter : JsonSerializer<Any?>, JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        // Parses from index 0 of the element's string; ISO8601Utils throws ParseException when the
        // text is not ISO 8601.
        return ISO8601Utils.parse(json?.asString, ParsePosition(0))
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The cast throws ClassCastException for any value that is not a Date.
        return JsonPrimitive(ISO8601Utils.format(src as Date))
    }
}
