/*
 * Generic put and get by String key; get takes a default of the same non-null type P it returns.
 */
package app.api

interface KeyValueStore {
    fun <P : Any> put(key: String, value: P)
    fun <P : Any> get(key: String, default: P): P
}
