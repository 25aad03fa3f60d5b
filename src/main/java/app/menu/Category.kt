/*
 * Serializable category that can nest child categories, with count and level defaulting to zero.
 */
package app.menu

import java.io.Serializable

data class Category(
    val id: Long,
    val title: String?,
    val count: Int = 0,
    val children: List<Category>? = null,
    val level: Int = 0,
) : Serializable
