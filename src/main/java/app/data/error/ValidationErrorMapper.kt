/*
 * Only for status 422, parses the error body into ApiValidationError and wraps its errors in
 * ApiValidationException. Other codes return the HttpException unchanged.
 */
package app.data.error

import apiexception.ApiValidationException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import ua.obdavo.data.model.ApiValidationError

class ValidationErrorMapper(moshi: Moshi) : BaseErrorMapper() {
    private val adapter: JsonAdapter<ApiValidationError> = moshi.adapter(ApiValidationError::class.java)

    override fun mapException(e: HttpException): Throwable {
        if (e.code() == 422) {
            try {
                // A missing body or a null parse result throws inside the try, so control falls
                // through to return the original exception.
                return ApiValidationException(adapter.fromJson(e.response()?.errorBody()?.source()!!)!!.errors)
            } catch (throwable: Throwable) {
                // Ignore if cannot parse server error
            }
        }

        return e
    }
}
