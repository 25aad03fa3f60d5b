/*
 * Reads the error body of any HTTP failure, whatever its status code, as ApiException JSON. It
 * returns the messages with the status code as an ApiGenericException.
 */
package app.data.error

import apierror.ApiException
import apiexception.ApiGenericException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.HttpException

class ServerErrorMapper(moshi: Moshi) : BaseErrorMapper() {
    private val adapter: JsonAdapter<ApiException> = moshi.adapter(ApiException::class.java)

    override fun mapException(e: HttpException): Throwable {
        // A missing body trips the !! and any parse error lands in the catch, so the original
        // HttpException comes back. A body without errors or messages gives an empty list.
        return try {
            ApiGenericException(
                adapter.fromJson(e.response()?.errorBody()?.source()!!)?.errors?.messages ?: emptyList(),
                e.code()
            )
        } catch (throwable: Throwable) {
            // Ignore if cannot parse server error
            e
        }
    }
}
