/*
 * Forwards every request down the chain unchanged and returns the response it gets back.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.Response

public object PassthroughInterceptor : Interceptor {
    override fun intercept(c: Interceptor.Chain): Response {
        return c.proceed(c.request())
    }
}
