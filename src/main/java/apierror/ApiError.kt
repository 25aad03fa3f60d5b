/*
 * Moshi-generated adapter parses it, and being a Throwable it can be thrown with its statusCode.
 */
package apierror

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiError(
    val errors: ApiErrorMessage,
    var statusCode: Int
) : Throwable()
