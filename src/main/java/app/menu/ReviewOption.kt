/*
 * One selectable review choice for a target, with its display text and rate.
 */
package app.menu

data class ReviewOption(
    val id: Long,
    val type: ReviewTarget,
    val text: String,
    val rate: Int
)
