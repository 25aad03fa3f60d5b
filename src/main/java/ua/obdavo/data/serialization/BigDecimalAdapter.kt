/*
 * Moshi adapter that stores a BigDecimal as a JSON string, building it with BigDecimal(String) and
 * writing it with toString, so malformed text throws NumberFormatException.
 */
package ua.obdavo.data.serialization

import java.math.BigDecimal
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object BigDecimalAdapter {

    @FromJson
    fun fromJson(string: String): BigDecimal {
        return BigDecimal(string)
    }

    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toString()
    }
}
