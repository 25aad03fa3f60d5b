/*
 * Lets subclasses translate only Retrofit HTTP failures. Any other throwable passes through map
 * unchanged, and subclasses cannot override that check.
 */
package app.data.error

import apiexception.ExceptionMapper
import retrofit2.HttpException

abstract class BaseErrorMapper : ExceptionMapper {
    final override fun map(e: Throwable): Throwable {
        return if (e is HttpException) {
            mapException(e)
        } else {
            e
        }
    }

    protected abstract fun mapException(e: HttpException): Throwable
}
