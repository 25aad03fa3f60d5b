/*
 * Converts JSON error payloads to NetworkApiErrorMessage and back with Moshi, reading each of
 * eight keys as a list of strings. fromJson walks the object once. It stores each known key's list
 * and clears one bit of a mask, so the mask records which constructor parameters were supplied.
 * The mask then decides between a plain constructor call and the Kotlin defaults constructor,
 * which is found by reflection and cached in constructorRef. toJson writes all eight keys in a
 * fixed order through the same shared list adapter.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NetworkApiErrorMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkApiErrorMessage>() {
  /**
   * Key order here fixes the indexes returned by selectName, and the when branches and bit
   * positions depend on them: "messages" is index 0 and bit 0, through "credit_card" at index 7
   * and bit 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messages", "base", "amount",
      "promocode", "phone", "delivery_type", "subscription", "credit_card")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "messages")

  @Volatile
  private var constructorRef: Constructor<NetworkApiErrorMessage>? = null

  override public fun fromJson(reader: JsonReader): NetworkApiErrorMessage {
    reader.beginObject()
    // Starts with every bit set, meaning no parameter supplied. Each parsed key clears its own
    // bit, and a bit left set tells the defaults constructor to use that parameter's default.
    var i = -1
    var messages: List<String>? = null
    var base: List<String>? = null
    var amount: List<String>? = null
    var promocode: List<String>? = null
    var phone: List<String>? = null
    var deliveryType: List<String>? = null
    var subscription: List<String>? = null
    var creditCard: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key is rejected rather than stored. A repeated key overwrites the
          // earlier list.
          messages = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
              "messages", reader)
          i = i and 0xfffffffe.toInt()
        }
        1 -> {
          base = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base", "base",
              reader)
          i = i and 0xfffffffd.toInt()
        }
        2 -> {
          amount = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
          i = i and 0xfffffffb.toInt()
        }
        3 -> {
          promocode = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promocode",
              "promocode", reader)
          i = i and 0xfffffff7.toInt()
        }
        4 -> {
          phone = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          i = i and 0xffffffef.toInt()
        }
        5 -> {
          deliveryType = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryType",
              "delivery_type", reader)
          i = i and 0xffffffdf.toInt()
        }
        6 -> {
          subscription = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscription",
              "subscription", reader)
          i = i and 0xffffffbf.toInt()
        }
        7 -> {
          creditCard = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditCard",
              "credit_card", reader)
          i = i and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when bits 0 to 7 are all cleared, that is, when all eight keys were
    // read; each bit is cleared only after a non-null assignment, so the casts below cannot meet
    // null. Example: {"phone":["x"]} leaves i = 0xffffffef, so the reflective path runs and the
    // other seven parameters take their defaults.
    return if (i == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NetworkApiErrorMessage(
          messages = messages as List<String>,
          base = base as List<String>,
          amount = amount as List<String>,
          promocode = promocode as List<String>,
          phone = phone as List<String>,
          deliveryType = deliveryType as List<String>,
          subscription = subscription as List<String>,
          creditCard = creditCard as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NetworkApiErrorMessage> =
          this.constructorRef ?:
          NetworkApiErrorMessage::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the defaults constructor signature: the eight lists (null where absent),
      // then the mask i, then null for the marker parameter.
      localConstructor.newInstance(
          messages,
          base,
          amount,
          promocode,
          phone,
          deliveryType,
          subscription,
          creditCard,
          i,
          null
      )
    }
  }

  /**
   * Rejects a null value instead of writing a JSON null. For a non-null value every key is
   * written, even when its list is empty.
   */
  override public fun toJson(writer: JsonWriter, value: NetworkApiErrorMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("messages")
    stringListAdapter.toJson(writer, value.messages)
    writer.name("base")
    stringListAdapter.toJson(writer, value.base)
    writer.name("amount")
    stringListAdapter.toJson(writer, value.amount)
    writer.name("promocode")
    stringListAdapter.toJson(writer, value.promocode)
    writer.name("phone")
    stringListAdapter.toJson(writer, value.phone)
    writer.name("delivery_type")
    stringListAdapter.toJson(writer, value.deliveryType)
    writer.name("subscription")
    stringListAdapter.toJson(writer, value.subscription)
    writer.name("credit_card")
    stringListAdapter.toJson(writer, value.creditCard)
    writer.endObject()
  }

  /**
   * Capacity 44 matches the text exactly: 21 characters for the prefix, 22 for the type name and 1
   * for the parenthesis.
   */
  override public fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NetworkApiErrorMessage").append(')') }
}
