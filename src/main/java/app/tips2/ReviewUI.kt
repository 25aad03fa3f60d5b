/*
 * Review data with a star rate and a comment. Rates below 4, including 0, count as low, and rates
 * of 4 and up count as high.
 */
package app.tips2

data class ReviewUI(
    val rate: Int = 0,
    val comment: String = "",
    val options: List<ReviewOptionUI>,
) {
    val isLowRating: Boolean
        get() = rate < 4

    val isHighRating: Boolean
        get() = rate >= 4
}
