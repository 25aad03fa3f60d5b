/*
 * Turns unknown-host and socket-timeout failures into a new IllegalStateErrorWrapper that keeps no
 * reference to the original. Every other throwable is returned as is.
 */
package app.data.error

import apiexception.ExceptionMapper
import apiexception.IllegalStateErrorWrapper
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NetworkErrorMapper : ExceptionMapper {
    override fun map(e: Throwable): Throwable {
        return when (e) {
            is UnknownHostException, is SocketTimeoutException -> IllegalStateErrorWrapper()
            else -> e
        }
    }
}
