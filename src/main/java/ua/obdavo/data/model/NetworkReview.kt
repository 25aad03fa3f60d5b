package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import app.menu.Review
import app.menu.ReviewTarget
import app.menu.ReviewUser
import com.squareup.moshi.Json as JsonName
import java.util.Date

@JsonClass(generateAdapter = true)
class NetworkReview(
    @JsonName(name = "id")
	val id: Long,
    @JsonName(name = "comment")
	val comment: String,
    @JsonName(name = "rating")
	val rating: Float,
    @JsonName(name = "type")
	val type: String,
    @JsonName(name = "supplier_id")
	val supplierId: Long,
    @JsonName(name = "order_id")
	val orderId: Long,
    @JsonName(name = "user")
	val user: NetworkReviewUser,
    @JsonName(name = "created_at")
	val createdAt: Date? = null,
) {

	fun toDomain(): Review {

		// Only the exact, case-sensitive string "courier" maps to Courier; every other type, such
		// as "Courier", becomes Supplier. The raw string is kept in both.
		val t = if (type == "courier") ReviewTarget.Courier(type)
		else ReviewTarget.Supplier(type)

		// Copies the user fields, so Review holds no NetworkReviewUser.
		val u = ReviewUser(user.id, user.firstName, user.lastName, user.image)

		return Review(
			id = id,
			comment = comment,
			rating = rating,
			type = t,
			supplierId = supplierId,
			orderId = orderId,
			user = u,
			createdAt = createdAt
		)
	}
}
