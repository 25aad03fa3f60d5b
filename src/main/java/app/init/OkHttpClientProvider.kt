/*
 * Acts as a no-argument function that returns the helper's `OkHttpClient`, the same instance on
 * every call.
 */
package app.init

import okhttp3.OkHttpClient

class OkHttpClientProvider(private val helper: AppInitHelper) : (() -> OkHttpClient) {

    override fun invoke(): OkHttpClient {
        return helper.okHttpClient
    }
}
