/*
 * Reads and writes NetworkCategory JSON with Moshi, and reaches nested categories through a list
 * adapter of the same type. id and title are required and have no bit in the tracking mask.
 * items_count clears bit 2 when present and child_categories clears bit 3. The mask decides
 * whether the plain constructor is enough or whether the reflective defaults constructor, cached
 * in constructorRef, must fill in the omitted defaults.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NetworkCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "items_count",
      "child_categories")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * Moshi resolves NetworkCategory elements through this type's adapter again, so the depth of
   * nesting in the JSON sets the depth of recursion.
   */
  private val childCategoriesAdapter: JsonAdapter<List<NetworkCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkCategory::class.java),
      emptySet(), "childCategories")

  @Volatile
  private var constructorRef: Constructor<NetworkCategory>? = null

  override public fun fromJson(reader: JsonReader): NetworkCategory {
    // Seeded with 0 so the argument is a valid int even when items_count is absent. In that case
    // bit 2 stays set and the defaults constructor substitutes the declared default.
    var count_ = 0
    reader.beginObject()
    var i = -1
    var id: Long? = null
    var title: String? = null
    var childCategories: List<NetworkCategory>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or title throws here. If either key is absent, missingProperty throws
        // only after the whole object has been read.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> {
          count_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "items_count",
              reader)
          i = i and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit null is accepted and still clears bit 3, so it is passed through as null
          // instead of falling back to the default.
          childCategories = childCategoriesAdapter.fromJson(reader)
          i = i and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 has only bits 2 and 3 cleared. Example: an object with id, title and items_count
    // but no child_categories leaves i = 0xfffffffb, so the reflective path runs with bit 3 set.
    return if (i == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NetworkCategory(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          count = count_,
          childCategories = childCategories
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<NetworkCategory> = this.constructorRef ?:
          NetworkCategory::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask i comes after the four properties and before the null marker, matching the
      // parameter types looked up above.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          count_,
          childCategories,
          i,
          null
      )
    }
  }

  override public fun toJson(writer: JsonWriter, value: NetworkCategory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("items_count")
    intAdapter.toJson(writer, value.count)
    writer.name("child_categories")
    childCategoriesAdapter.toJson(writer, value.childCategories)
    writer.endObject()
  }

  override public fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NetworkCategory").append(')') }
}
