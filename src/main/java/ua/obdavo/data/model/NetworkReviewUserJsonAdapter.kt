/*
 * Reads and writes NetworkReviewUser, whose first_name and last_name parameters have defaults.
 * Reading stores each value, and for the two names it also clears a bit in a mask when the key
 * shows up. If both names were present, the public constructor is called directly. Otherwise the
 * Kotlin default-argument constructor is found by reflection, cached in constructorRef and passed
 * the mask, so absent names take their declared defaults. id and images are required on both
 * paths, and writing always emits all four keys.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtils
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.menu.MultipleScaleImage
import java.lang.reflect.Constructor

class NetworkReviewUserJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReviewUser>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "first_name", "last_name", "images")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "id"
    )

    /**
     * Shared by first_name and last_name. Its result may be null, which the nullable name fields
     * accept.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "firstName"
    )

    private val imageAdapter: JsonAdapter<MultipleScaleImage> = moshi.adapter(
        MultipleScaleImage::class.java,
        emptySet(), "image"
    )

    /**
     * Looked up lazily on the first read that lacks a name. If two threads see null at the same
     * time, each looks it up, and the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkReviewUser>? = null

    override fun fromJson(reader: JsonReader): NetworkReviewUser {
        var id: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var imageScale: MultipleScaleImage? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id",
                    reader
                )
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    // Clears bit 1, the position of firstName among the constructor parameters, so
                    // -1 becomes 0xfffffffd.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    // Clears bit 2 for lastName. Once both name keys have been read, mask is
                    // 0xfffffff9.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> imageScale =
                    imageAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "image", "images",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only id and images leaves mask at -1, so this test fails and the
        // reflective branch fills both names with their defaults.
        if (mask == 0xfffffff9.toInt()) {
            return NetworkReviewUser(
                id ?: throw missingProperty("id", "id", reader),
                firstName, lastName,
                imageScale ?: throw missingProperty("image", "images", reader)
            )
        } else {
            // The parameter types follow the declared properties, then come the mask int and the
            // marker type that select the default-argument constructor.
            val constructor = constructorRef
                ?: NetworkReviewUser::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java,
                    String::class.java, MultipleScaleImage::class.java,
                    Int::class.javaPrimitiveType,
                    AdapterUtils.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker slot, and the required id and image are still
            // checked before the call.
            val result = constructor.newInstance(
                id ?: throw missingProperty("id", "id", reader), firstName, lastName,
                imageScale ?: throw missingProperty("image", "images", reader), mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkReviewUser?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("images")
        imageAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkReviewUser)"

}
