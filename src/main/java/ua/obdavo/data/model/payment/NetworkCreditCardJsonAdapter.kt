/*
 * Converts NetworkCreditCard to and from JSON. fromJson reads keys in any order by their index in
 * options and requires id, pan and card_type to be present and non-null. It tracks the three
 * defaulted properties in mask0. When all three appeared it calls the constructor directly;
 * otherwise it uses Kotlin's defaults constructor, looked up by reflection once and kept in
 * constructorRef. toJson writes all six keys.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress(
  "LocalVariableName",
  "RedundantUnitReturnType",
)
internal class NetworkCreditCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkCreditCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "pan", "rec_token",
      "card_type", "bank_name")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * This uses the boxed Long type so user_id may be null, unlike id, which uses the primitive
   * adapter.
   */
  private val userIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "userId")

  /**
   * This serves the non-null pan and card_type, while the nullable adapter serves rec_token and
   * bank_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pan")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "recToken")

  @Volatile
  private var constructorRef: Constructor<NetworkCreditCard>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NetworkCreditCard").append(')')
      }

  override fun fromJson(reader: JsonReader): NetworkCreditCard {
    var id: Long? = null
    var userId: Long? = null
    var pan: String? = null
    var recToken: String? = null
    var cardType: String? = null
    var bankName: String? = null
    // Bits 1, 3 and 5 match the defaulted parameters userId, recToken and bankName, and a set bit
    // means the default is used.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          userId = userIdAdapter.fromJson(reader)
          // A present key clears its bit even when its value is null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pan", "pan", reader)
        }
        3 -> {
          recToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
              "card_type", reader)
        }
        5 -> {
          bankName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffd5 is -1 minus bits 1, 3 and 5 (2+8+32 = 42), reached only when user_id, rec_token
    // and bank_name all appeared. If only bank_name is absent, the mask is 0xfffffff5 and the
    // reflective path runs.
    return if (mask0 == 0xffffffd5.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      NetworkCreditCard(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          userId = userId,
          pan = pan ?: throw Util.missingProperty("pan", "pan", reader),
          recToken = recToken,
          cardType = cardType ?: throw Util.missingProperty("cardType", "card_type", reader),
          bankName = bankName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NetworkCreditCard> = this.constructorRef ?:
          NetworkCreditCard::class.java.getDeclaredConstructor(Long::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments match the looked-up parameter types in order: primitive long id, boxed Long
      // userId, four Strings, the int mask, and null for the marker.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          userId ,
          pan ?: throw Util.missingProperty("pan", "pan", reader),
          recToken ,
          cardType ?: throw Util.missingProperty("cardType", "card_type", reader),
          bankName ,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkCreditCard?) {
    // Passing null throws rather than writing a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("user_id")
    // Null userId and other optional values go through nullable adapters, so the writer's
    // serializeNulls setting decides whether those keys appear.
    userIdAdapter.toJson(writer, value.userId)
    writer.name("pan")
    stringAdapter.toJson(writer, value.pan)
    writer.name("rec_token")
    nullableStringAdapter.toJson(writer, value.recToken)
    writer.name("card_type")
    stringAdapter.toJson(writer, value.cardType)
    writer.name("bank_name")
    nullableStringAdapter.toJson(writer, value.bankName)
    writer.endObject()
  }
}
