/*
 * Converts NetworkItem objects to and from JSON objects with Moshi, mapping snake_case keys such
 * as supplier_id and item_option_ids onto the Kotlin properties. Reading walks the object once,
 * keeps each known key's value in a local and skips unknown keys. It then builds the item with the
 * plain constructor, or, when some defaulted properties were absent, with a reflectively found
 * constructor that also takes a bitmask. Field adapters are resolved once per instance and shared
 * between keys of the same type, and writing names all twelve keys in a fixed order.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import app.menu.MultipleScaleImage

internal class NetworkItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkItem>() {
  /**
   * The key order fixes the index that selectName returns, and each index must match its branch in
   * fromJson, so inserting a key shifts every later branch; the JSON key images fills the single
   * image property.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "supplier_id", "title", "description",
      "active", "item_option_ids", "category_id", "variations", "supplier_name",
      "has_available_modifiers", "images", "alcohol")

  /**
   * Serves id, supplier_id and category_id, all read as Long values.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Also used for supplier_name.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val descriptionAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  private val itemOptionIdsAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "itemOptionsIds")

  private val variationsAdapter: JsonAdapter<List<NetworkVariation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkVariation::class.java),
      emptySet(), "variations")

  /**
   * Nullable Boolean adapter, reused for the alcohol key.
   */
  private val hasAvailableModifiersAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAvailableModifiers")

  private val imageAdapter: JsonAdapter<MultipleScaleImage> =
      moshi.adapter(MultipleScaleImage::class.java, emptySet(), "image")

  /**
   * Caches the mask-taking constructor after its first lookup; Volatile lets other threads see the
   * stored reference, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NetworkItem>? = null

  override fun fromJson(reader: JsonReader): NetworkItem {
    var id: Long? = null
    var supplierId: Long? = null
    var title: String? = null
    var description: String? = null
    var active: Boolean? = null
    var itemOptionIds: List<Long>? = null
    var categoryId: Long? = null
    var variations: List<NetworkVariation>? = null
    var supplierName: String? = null
    var hasAvailableModifiers: Boolean? = null
    var image: MultipleScaleImage? = null
    var alcohol: Boolean? = null
    // Each bit stands for one constructor parameter in declaration order; starting with all bits
    // set, a cleared bit records that a defaulted parameter appeared in the JSON, even with an
    // explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; a required key given JSON null fails here
      // with unexpectedNull, while an absent required key is only detected after the object ends.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          supplierId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierId",
              "supplier_id", reader)
        }
        2 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          description = descriptionAdapter.fromJson(reader)
          // Clears bit 3, the index of description; a null value is accepted and kept.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> active = activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        5 -> {
          itemOptionIds = itemOptionIdsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> categoryId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
            "category_id", reader)
        7 -> variations = variationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variations",
            "variations", reader)
        8 -> supplierName = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierName",
            "supplier_name", reader)
        9 -> {
          hasAvailableModifiers = hasAvailableModifiersAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "images", reader)
        11 -> {
          alcohol = hasAvailableModifiersAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff5d7 is all bits set except 3, 5, 9 and 11, meaning description, item_option_ids,
    // has_available_modifiers and alcohol all appeared. For example, JSON that has only
    // description and alcohol among those gives 0xfffff7f7, which takes the reflective branch so
    // item options and modifiers fall back to their defaults.
    return if (mask0 == 0xfffff5d7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NetworkItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        supplierId = supplierId ?: throw Util.missingProperty("supplierId", "supplier_id",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        active = active ?: throw Util.missingProperty("active", "active", reader),
        itemOptionsIds = itemOptionIds,
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
        variations = variations ?: throw Util.missingProperty("variations", "variations", reader),
        supplierName = supplierName ?: throw Util.missingProperty("supplierName", "supplier_name",
            reader),
        hasAvailableModifiers = hasAvailableModifiers,
        image = image ?: throw Util.missingProperty("image", "images", reader),
        alcohol = alcohol
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          NetworkItem::class.java.getDeclaredConstructor(Long::class.java, Long::class.java,
          String::class.java, String::class.java, Boolean::class.java, List::class.java,
          Long::class.java, List::class.java, String::class.java, Boolean::class.javaObjectType,
          MultipleScaleImage::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The types in the lookup must match NetworkItem's parameters plus an Int mask and the
      // marker type, or getDeclaredConstructor throws; required values are still checked first
      // with missingProperty, and mask0 tells the constructor which arguments to replace with
      // defaults.
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        supplierId ?: throw Util.missingProperty("supplierId", "supplier_id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        description,
        active ?: throw Util.missingProperty("active", "active", reader),
        itemOptionIds,
        categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
        variations ?: throw Util.missingProperty("variations", "variations", reader),
        supplierName ?: throw Util.missingProperty("supplierName", "supplier_name", reader),
        hasAvailableModifiers,
        image ?: throw Util.missingProperty("image", "images", reader),
        alcohol,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on a null item rather than writing JSON null; nullable fields are passed to their
   * adapters as null, so whether those keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: NetworkItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("supplier_id")
    idAdapter.toJson(writer, value.supplierId)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("active")
    activeAdapter.toJson(writer, value.active)
    writer.name("item_option_ids")
    itemOptionIdsAdapter.toJson(writer, value.itemOptionsIds)
    writer.name("category_id")
    idAdapter.toJson(writer, value.categoryId)
    writer.name("variations")
    variationsAdapter.toJson(writer, value.variations)
    writer.name("supplier_name")
    titleAdapter.toJson(writer, value.supplierName)
    writer.name("has_available_modifiers")
    hasAvailableModifiersAdapter.toJson(writer, value.hasAvailableModifiers)
    writer.name("images")
    // Writes the single image under the key images, mirroring how fromJson reads it.
    imageAdapter.toJson(writer, value.image)
    writer.name("alcohol")
    hasAvailableModifiersAdapter.toJson(writer, value.alcohol)
    writer.endObject()
  }

  /**
   * Names the adapter and its type when printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(NetworkItem)"
}
