package ua.obdavo.data.model

import app.menu.Category2
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as h_2

@JsonClass(generateAdapter = true)
class NetworkCategory(
    @h_2(name = "id") val id: Long,
    @h_2(name = "title") val title: String,
    @h_2(name = "items_count")val count: Int = 0,
    @h_2(name = "child_categories") val childCategories: List<NetworkCategory>? = null
) {
    /**
     * Builds the domain tree recursively. The top level is 0 and each child is one deeper, so
     * grandchildren get 2. Null children stay null rather than becoming empty.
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
