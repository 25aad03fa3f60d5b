/*
 * Reads and writes NetworkStripeIdealDetails as a JSON object with the keys full_name, email and
 * bank, all handled as nullable strings. fromJson reads whatever keys appear and clears one bit in
 * mask0 for each key it finds. If all three were found it calls the constructor directly.
 * Otherwise it calls a constructor found by reflection and passes it the mask, so defaults fill in
 * the missing values. That constructor is looked up once and cached in constructorRef, which is
 * shared by every call.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtil

@Suppress("UNCHECKED_CAST")
class NetworkStripeIdealDetailsJsonAdapter internal constructor(
    moshi: Moshi
) : JsonAdapter<NetworkStripeIdealDetails>() {
  /**
   * The order of these names sets the indexes selectName returns: 0 is full_name, 1 is email and 2
   * is bank, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("full_name", "email", "bank")

  /**
   * One string adapter serves all three keys, so an explicit JSON null is stored as null rather
   * than rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "fullName")

  /**
   * Volatile makes a constructor cached by one thread visible to the others; two threads racing
   * only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NetworkStripeIdealDetails>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkStripeIdealDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkStripeIdealDetails {
    var fullName: String? = null
    var email: String? = null
    var bank: String? = null
    // A set bit means the value was not read and its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fullName = stringAdapter.fromJson(reader)
          // Clearing bit 0 records that full_name was present; the two branches below clear bits 1
          // and 2 for email and bank.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bank = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, so the direct call happens only when all three
    // keys appeared; with only email read the mask is 0xfffffffd and the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return NetworkStripeIdealDetails(
          fullName = fullName,
          email = email,
          bankKey = bank
      )
    } else {
      // Let the synthetic constructor fill in the defaults of the values that were not read.
      val localConstructor: Constructor<NetworkStripeIdealDetails> = this.constructorRef
          ?: NetworkStripeIdealDetails::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with their defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          fullName,
          email,
          bank,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NetworkStripeIdealDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("bank")
    stringAdapter.toJson(writer, value_.bankKey)
    writer.endObject()
  }
}
