/*
 * Immutable option value: an id, a display name and a selected flag.
 */
package app.tips2

data class ReviewOptionUI(
    val id: Long,
    val selected: Boolean,
    val name: String,
)
