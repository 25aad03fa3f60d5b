package app.tips2

internal data class ReviewUI(
    val rate: Int = 0,
    val comment: String = "",
    val options: List<ReviewOption>,
) {
    /**
     * A rate of 0 counts as low, so an unrated review is never high.
     */
    val isLowRating: Boolean
        get() = rate < 4

    val isHighRating: Boolean
        get() = rate >= 4
}
