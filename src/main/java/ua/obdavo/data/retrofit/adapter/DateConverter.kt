/*
 * Gson serializer and deserializer that converts Date values to and from ISO 8601 strings using
 * Gson's ISO8601Utils.
 */
package ua.obdavo.data.retrofit.adapter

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

class DateConverter :  JsonSerializer<Any>,  JsonDeserializer<Any> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Date {
        // Parsing starts at index 0 of the element's string, and ISO8601Utils.parse throws
        // ParseException when the text is not valid ISO 8601.
        return ISO8601Utils.parse(element?.asString, ParsePosition(0))
    }

    override fun serialize(
        src: Any?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The types are declared as Any, but src is cast to Date, so writing a value of any other
        // type fails with ClassCastException.
        return JsonPrimitive( ISO8601Utils.format(src as Date?))

    }

}
