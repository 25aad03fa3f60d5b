/*
 * Wraps a server error body and turns it into an ApiException.
 */
package ua.obdavo.data.model

import apierror.ApiErrorList
import apierror.ApiException
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkApiError(
    @Json(name = "errors") val errors: NetworkApiErrorMessage,
    @Json(name = "statusCode") var statusCode: Int = 0
) {

    /**
     * Concatenates the eight message lists in the order listed, so messages ["a"] and phone ["b"]
     * give ["a","b"], and passes statusCode along.
     */
    fun flattenMessages() = ApiException(
        ApiErrorList(
            listOf(
                errors.messages,
                errors.base,
                errors.amount,
                errors.promocode,
                errors.phone,
                errors.deliveryType,
                errors.subscription,
                errors.creditCard
            ).flatten()
        ), statusCode
    )
}
