/*
 * For status 422, parses the error body's payload reasons and turns the first reason into a
 * SupplierException subtype. Other codes, unparsable bodies and an empty reason list all yield the
 * original HttpException.
 */
package app.data.error

import apiexception.SupplierException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import ua.obdavo.data.model.ApiValidationPayloadError

class ValidationPayloadErrorMapper(moshi: Moshi) : BaseErrorMapper() {
    private val adapter: JsonAdapter<ApiValidationPayloadError> = moshi.adapter(ApiValidationPayloadError::class.java)

    override fun mapException(e: HttpException): Throwable {
        if (e.code() == 422) {
            try {
                // An empty reasons list makes toReasonException return null, so the elvis returns
                // e. An unknown reason type throws here and also ends at the return below, which
                // uses the function's e, not the catch parameter.
                return adapter.fromJson(e.response()?.errorBody()?.source()!!)!!.payload!!.reasons.toReasonException() ?: e
            } catch (e: Throwable) {
                // Ignore if cannot parse server error
            }
        }

        return e
    }

    private fun List<ApiValidationPayloadError.Payload.Reason>.toReasonException(): Throwable? {
        // Only the first reason is looked at, and any later reasons are ignored.
        val apiReason = firstOrNull() ?: return null

        return when (apiReason.type) {
            "no_supplier_nearby" -> {
                SupplierException.SupplierTooFar(null)
            }

            "contains_unavailable_items" -> {
                SupplierException.SupplierUnavailable()
            }

            "only_similar_supplier_nearby" -> {
                // The id is cast from the untyped data map as a Double and truncated, e.g. 42.0
                // gives 42L. A missing key or non-Double value throws and falls back to the
                // HttpException.
                val supplierId = (apiReason.data!!["supplier_id"] as Double).toLong()

                SupplierException.SupplierTooFar(supplierId)
            }

            "supplier_is_closed" -> {
                SupplierException.SupplierNotFound()
            }

            else -> throw IllegalStateException()
        }
    }
}
