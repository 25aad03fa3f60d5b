/*
 * Groups review options by supplier and courier, and either list may be null.
 */
package app.menu

data class ReviewOptions(
    val supplier: List<ReviewOption>?,
    val courier: List<ReviewOption>?
)
