/*
 * Holds three image loader feature switches, all enabled by default.
 */
package app.image2

@Suppress("MagicNumber")
internal data class ImageLoaderOptions(
    val addLastModifiedToFileCacheKey: Boolean = true,
    val launchInterceptorChainOnMainThread: Boolean = true,
    val networkObserverEnabled: Boolean = true
)
