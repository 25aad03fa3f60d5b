package network

import request.ApiRequest

interface ApiClient {
    /**
     * Returns an ApiRequest whose result is typed by the given class.
     */
    fun <T> fetch(url: String, type: Class<T>, params: Map<String, Any>): ApiRequest<T>
}
