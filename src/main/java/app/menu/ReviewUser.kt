/*
 * The author of a review, with a name and a scaled image.
 */
package app.menu

data class ReviewUser(
    var id: Long?,
    var firstName: String?,
    var lastName: String?,
    val image: MultipleScaleImage
)
