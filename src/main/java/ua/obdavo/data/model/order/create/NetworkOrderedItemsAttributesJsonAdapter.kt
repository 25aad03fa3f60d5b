/*
 * Converts JSON order-item objects to NetworkOrderedItemsAttributes and back with Moshi, handing
 * each field to an adapter that is resolved from the Moshi instance when the adapter is built.
 * fromJson walks the object's keys through the options table and records in a bitmask which of the
 * five nullable fields appeared. When all five appeared it calls the constructor directly;
 * otherwise it calls a reflected defaults constructor, cached in constructorRef, so the absent
 * fields take their defaults. variationId and amount are required, and toJson writes all seven
 * keys in a fixed order.
 */
package ua.obdavo.data.model.order.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for adapting [NetworkOrderedItemsAttributes].
 */
class NetworkOrderedItemsAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<ua.obdavo.data.model.order.create.NetworkOrderedItemsAttributes>() {

  public override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("NetworkOrderedItemsAttributes").append(')') }

  /**
   * Key order matters: selectName returns a position in this list, and the when branches in
   * fromJson are numbered to match, so adding or moving a key means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("variation_id", "amount", "ordered_item_options_attributes",
      "ordered_modifiers_attributes", "promotion_type", "source_ordered_item_client_id", "client_id")

  private val variationIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "variationId")

  private val amountAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "amount")

  private val orderedItemOptionsAttributesAdapter:
      JsonAdapter<List<ua.obdavo.data.model.order.create.NetworkOrderedItemOptionsAttributes>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ua.obdavo.data.model.order.create.NetworkOrderedItemOptionsAttributes::class.java), emptySet(),
      "orderedItemOptionsAttributes")

  private val orderedModifiersAttributesAdapter:
      JsonAdapter<List<ua.obdavo.data.model.order.create.NetworkOrderedModifiersAttributes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ua.obdavo.data.model.order.create.NetworkOrderedModifiersAttributes::class.java), emptySet(),
      "orderedModifiersAttributes")

  private val promotionTypeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "promotionType")

  /**
   * Serves both source_ordered_item_client_id (parentId) and client_id (id);
   * Long::class.javaObjectType requests the boxed type, so a JSON null can be read.
   */
  private val parentIdAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "parentId")

  @Volatile
  private var constructorRef: Constructor<ua.obdavo.data.model.order.create.NetworkOrderedItemsAttributes>? = null

  public override fun fromJson(reader: JsonReader): ua.obdavo.data.model.order.create.NetworkOrderedItemsAttributes {
    var variationId: Long? = null
    var amount: Int? = null
    var orderedItemOptionsAttributes:
        List<ua.obdavo.data.model.order.create.NetworkOrderedItemOptionsAttributes>? = null
    var orderedModifiersAttributes:
        List<ua.obdavo.data.model.order.create.NetworkOrderedModifiersAttributes>? = null
    var promotionType: String? = null
    var parentId: Long? = null
    var clientId: Long? = null
    // Bits of parameters that have defaults are cleared once their value was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped; a name seen twice keeps its later value.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, while a field
        // that never appears fails after the loop with missingProperty.
        0 -> variationId = variationIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("variationId", "variation_id", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        2 -> {
          orderedItemOptionsAttributes = orderedItemOptionsAttributesAdapter.fromJson(reader)
          // Clears bit 2, the position of this parameter; an explicit JSON null still clears it,
          // so null is passed rather than the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          orderedModifiersAttributes = orderedModifiersAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          promotionType = promotionTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          parentId = parentIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          clientId = parentIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1, clearing bits 2 to 6 leaves 0xffffff83; bits 0 and 1 stay set because the
    // required fields never clear them. If promotion_type was absent, for example, bit 4 stays
    // set, mask0 is 0xffffff93, and the else branch runs.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults were read, so the constructor is called directly
      return NetworkOrderedItemsAttributes(
          variationId = variationId ?: throw Util.missingProperty("variationId", "variation_id",
              reader),
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          orderedItemOptionsAttributes = orderedItemOptionsAttributes,
          orderedModifiersAttributes = orderedModifiersAttributes,
          promotionType = promotionType,
          parentId = parentId,
          id = clientId
      )
    } else {
      // The synthetic defaults constructor fills in the parameters that were not read
      val localConstructor: Constructor<ua.obdavo.data.model.order.create.NetworkOrderedItemsAttributes> =
          this.constructorRef ?: NetworkOrderedItemsAttributes::class.java.getDeclaredConstructor(
              Long::class.java, Int::class.java, List::class.java, List::class.java,
              String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
              Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the looked-up signature: the seven values, then the mask of
      // parameters that take defaults, then null for the marker. The required fields are checked
      // first, so a missing one throws missingProperty before the reflective call.
      return localConstructor.newInstance(
          variationId ?: throw Util.missingProperty("variationId", "variation_id", reader),
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          orderedItemOptionsAttributes,
          orderedModifiersAttributes,
          promotionType,
          parentId,
          clientId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: ua.obdavo.data.model.order.create.NetworkOrderedItemsAttributes?) {
    // A null value is refused; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written every time; for null fields the nullable adapters emit a JSON
    // null, and the writer's serializeNulls setting decides whether it appears.
    writer.beginObject()
    writer.name("variation_id")
    variationIdAdapter.toJson(writer, value_.variationId)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("ordered_item_options_attributes")
    orderedItemOptionsAttributesAdapter.toJson(writer, value_.orderedItemOptionsAttributes)
    writer.name("ordered_modifiers_attributes")
    orderedModifiersAttributesAdapter.toJson(writer, value_.orderedModifiersAttributes)
    writer.name("promotion_type")
    promotionTypeAdapter.toJson(writer, value_.promotionType)
    writer.name("source_ordered_item_client_id")
    parentIdAdapter.toJson(writer, value_.parentId)
    writer.name("client_id")
    parentIdAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
