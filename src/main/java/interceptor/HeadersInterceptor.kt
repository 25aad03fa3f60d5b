/*
 * Copies each request and sets the fixed header map and then the session's request headers on it.
 * It adds an Accept-Language from the default locale and passes the request down the chain; the
 * two builder helpers are shared with subclasses.
 */
package interceptor

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import session.SessionCache

open class HeadersInterceptor(
    private val headers: Map<String, String>,
    private val sessionProvider: SessionCache
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeadersMap(headers)
        builder.addHeadersMap(sessionProvider.requestHeaders)
        return chain.proceed(builder.addAcceptLanguage().build())
    }

    fun Request.Builder.addHeadersMap(headers: Map<String, String?>): Request.Builder {
        headers.forEach {
            // header() replaces any value already set under that name, and a null value is sent as
            // an empty string.
            this.header(it.key, it.value ?: "")
        }
        return this
    }

    fun Request.Builder.addAcceptLanguage(): Request.Builder {
        val currentLanguage = Locale.getDefault().language
        // addHeader appends, so an Accept-Language already on the request is kept alongside this
        // one.
        return this.addHeader("Accept-Language", currentLanguage)
    }
}
