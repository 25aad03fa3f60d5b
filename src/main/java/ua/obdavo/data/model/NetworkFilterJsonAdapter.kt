/*
 * Reads and writes NetworkFilter as a JSON object through Moshi. fromJson collects id, title,
 * images, icons and short_title in any order, skips unknown keys, and clears one bit of mask0 for
 * each of the three defaulted keys it sees. If all three were present it calls the ordinary
 * constructor. Otherwise it calls the synthetic default-arguments constructor, looked up once and
 * cached in constructorRef, which fills in defaults for the bits still set. id and title are
 * required either way.
 */
package ua.obdavo.data.model

import app.menu.MultipleScaleImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class NetworkFilterJsonAdapter(moshi: Moshi) :
	JsonAdapter<NetworkFilter>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"id",
		"title",
		"images",
		"icons",
		"short_title"
	)
	
	private val idAdapter: JsonAdapter<Long> =
		moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
	
	private val titleAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "title")
	
	/**
	 * Shared by images and icons, which are both MultipleScaleImage.
	 */
	private val imagesAdapter: JsonAdapter<MultipleScaleImage?> =
		moshi.adapter(MultipleScaleImage::class.java, emptySet(), "images")
	
	private val shortTitleAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "shortTitle")
	
	@Volatile
	private var constructorRef: Constructor<NetworkFilter>? = null
	
	override fun fromJson(reader: JsonReader): NetworkFilter {
		var id: Long? = null
		var title: String? = null
		var images: MultipleScaleImage? = null
		var icons: MultipleScaleImage? = null
		var shortTitle: String? = null
		// Each parameter with a default value that is present in the JSON clears its bit.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"id", "id", reader
				)
				1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"title", "title", reader
				)
				2 -> {
					images = imagesAdapter.fromJson(reader)
					// Bits 2, 3 and 4 match the third, fourth and fifth constructor parameters;
					// this line clears bit 2 for images.
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					icons = imagesAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					shortTitle = shortTitleAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xffffffe3 has bits 2, 3 and 4 all cleared. If only icons came, mask0 is 0xfffffff7, so
		// images and shortTitle get their defaults through the synthetic constructor.
		if (mask0 == 0xffffffe3.toInt()) {
			return NetworkFilter(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				title = title ?: throw Util.missingProperty("title", "title", reader),
				images = images,
				icons = icons,
				shortTitle = shortTitle
			)
		} else {
			// Missing values are filled in by the synthetic default-arguments constructor.
			val localConstructor: Constructor<NetworkFilter> = this.constructorRef
				?: NetworkFilter::class.java.getDeclaredConstructor(
					Long::class.javaPrimitiveType,
					String::class.java,
					MultipleScaleImage::class.java,
					MultipleScaleImage::class.java,
					String::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
				).also { this.constructorRef = it }
			// Passes the values, then the mask, then null for the DefaultConstructorMarker slot; a
			// missing id or title throws before the call.
			return localConstructor.newInstance(
				id ?: throw Util.missingProperty("id", "id", reader),
				title ?: throw Util.missingProperty("title", "title", reader),
				images,
				icons,
				shortTitle,
				mask0,
				null
			)
		}
	}
	
	override fun toJson(writer: JsonWriter, value: NetworkFilter?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		idAdapter.toJson(writer, value.id)
		writer.name("title")
		titleAdapter.toJson(writer, value.title)
		writer.name("images")
		imagesAdapter.toJson(writer, value.images)
		writer.name("icons")
		imagesAdapter.toJson(writer, value.icons)
		writer.name("short_title")
		shortTitleAdapter.toJson(writer, value.shortTitle)
		writer.endObject()
	}
	
	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("NetworkFilter").append(')')
	}
}
