package app.rating

/**
 * A supplier's rating with the number of reviews behind it; reviewCount may be unknown.
 */
data class RatingInfo(
    val rating: Double,
    val reviewCount: Int?
)
