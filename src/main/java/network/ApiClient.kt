package network

import cable.Subscription

interface ApiClient {
    /**
     * Returns a Subscription whose messages are typed by the given class.
     */
    fun <T> fetch(url: String, type: Class<T>, params: Map<String, Any>): Subscription<T>
}
