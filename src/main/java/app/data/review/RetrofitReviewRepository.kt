/*
 * Adapts ReviewApi's network results to domain review types behind the ShipmentApi interface. Each
 * method makes one API call and converts a Success payload into domain objects. A Failure is
 * returned as is, so callers see the API's error unchanged. No state is kept between calls apart
 * from the api reference.
 */
package app.data.review

import api.ReviewApi
import app.api.ShipmentApi
import result.Result
import result.Result.Failure
import result.Result.Success
import app.menu.OrderReviewOptions
import app.menu.Review
import app.menu.ReviewOptions
import apierror.ApiCodeFactory
import apierror.ApiMessageFactory
import ua.obdavo.data.model.NetworkReview
import ua.obdavo.data.model.NetworkReviewOptionID
import ua.obdavo.data.model.NetworkReviewOptionsAttributes

class RetrofitReviewRepository(val api: ReviewApi) : ShipmentApi {
    /**
     * Supplier options are converted with ApiMessageFactory and courier options with
     * ApiCodeFactory, then wrapped in ReviewOptions and OrderReviewOptions.
     */
    override suspend fun getShipment(orderId: Long): Result<OrderReviewOptions> =
        when (val result = api.getReviewOptions(orderId)) {
            is Success -> Success(OrderReviewOptions(ReviewOptions(
                supplier = result.value.reviewOptions.supplier.map { it.toDomain(ApiMessageFactory) },
                courier = result.value.reviewOptions.courier.map { it.toDomain(ApiCodeFactory) }
            )))
            is Failure -> result
        }
    /**
     * Each option id becomes one NetworkReviewOptionID, so the set {4, 9} gives two attribute
     * entries.
     */
    override suspend fun createShipment(orderId: Long, rating: Int, comment: String, type: String?, reviewOptionIds: Set<Long>): Result<Review> =
        when (val result = api.postReview(
            orderId = orderId,
            rating = rating,
            comment = comment,
            type = type,
            attributes = NetworkReviewOptionsAttributes(reviewOptionIds.map(::NetworkReviewOptionID))
        )) {
            is Success -> Success(value = result.value.toDomain())
            is Failure -> result
        }
    override suspend fun getShipments(orderId: Long, page: Int, pageSize: Int): Result<List<Review>> =
        when (val result = api.getReviews(orderId, page, pageSize)) {
            is Success -> Success(result.value.map(NetworkReview::toDomain))
            is Failure -> result
        }
}
