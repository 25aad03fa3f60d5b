/*
 * Wraps the optional set of supplier and courier review options.
 */
package app.menu

data class OrderReviewOptions(
    val reviewOptions: ReviewOptions?
)
