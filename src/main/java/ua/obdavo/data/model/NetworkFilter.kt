package ua.obdavo.data.model

import app.menu.MultipleScaleImage
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import ua.obdavo.domain.models.Filter

/**
 * images, icons and short_title may be left out of the JSON; each then defaults to null.
 */
@JsonClass(generateAdapter = true)
class NetworkFilter(
	@JsonName(name = "id")
	val id: Long,
	
	@JsonName(name = "title")
	val title: String,
	
	@JsonName(name = "images")
	val images: MultipleScaleImage? = null,
	
	@JsonName(name = "icons")
	val icons: MultipleScaleImage? = null,
	
	@JsonName(name = "short_title")
	val shortTitle: String? = null
) {

	/**
	 * A filter sent by the server is always enabled.
	 */
	fun toDomain(): Filter = Filter(id, title, Filter.FilterState.ENABLED, images, icons, shortTitle)
}
