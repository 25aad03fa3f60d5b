/*
 * Sets the fixed header map, the session's request headers and then its auth headers on each
 * request, so a later map replaces an earlier value of the same name.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response
import session.SessionCache

class AuthHeadersInterceptor(
    private val headers: Map<String, String>,
    private val sessionProvider: SessionCache
) : HeadersInterceptor(headers, sessionProvider) {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeadersMap(headers)
        builder.addHeadersMap(sessionProvider.requestHeaders)
        builder.addHeadersMap(sessionProvider.authHeaders)
        return chain.proceed(builder.addAcceptLanguage().build())
    }
}
