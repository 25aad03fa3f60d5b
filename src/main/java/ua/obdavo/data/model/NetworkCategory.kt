/*
 * Holds one category node from the network together with its nested children, and converts that
 * tree into Category2 domain objects.
 */
package ua.obdavo.data.model

import app.menu.Category2
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class NetworkCategory(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "items_count")val count: Int = 0,
    @Json(name = "child_categories") val childCategories: List<NetworkCategory>? = null
) {
    /**
     * Recurses depth-first and gives each child its parent's level plus one: root 0, child 1,
     * grandchild 2. Null children stay null rather than becoming an empty list.
     */
    fun toDomainCategory(level: Int = 0): Category2 {
        val childCategories2 = childCategories?.map {
            it.toDomainCategory(level + 1)
        }

        return Category2(
            id = id,
            title = title,
            count = count,
            children = childCategories2,
            level = level
        )
    }

}
