/*
 * Rewrites an image request whose data is a MultipleScaleImage into a request for one chosen URL
 * string, then passes it down the chain; any other data goes through unchanged. The URL depends on
 * the size the chain reports: OriginalSize uses getFirstUrl, and PixelSize compares each entry's
 * pixel count with the requested area.
 */
package app.image

import a3.OriginalSize
import a3.PixelSize
import app.menu.MultipleScaleImage
import v2.Interceptor
import z2.ImageResult

class ImageSizeInterceptor : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val imageToFetch = request.data
        val scaleImage = if (imageToFetch is MultipleScaleImage) {
            val expectedSize = chain.size
            var fetchUri = when (expectedSize) {
                is OriginalSize -> imageToFetch.getFirstUrl()
                is PixelSize -> {
                    val expectedPixels = expectedSize.width * expectedSize.height
                    when {
                        // No entries give null, which later becomes an empty string.
                        imageToFetch.entries.isEmpty() -> null
                        imageToFetch.entries.size == 1 -> imageToFetch.getLastUrl()
                        else -> {
                            // Last entry that still fits into the requested pixel count
                            var beforeExpectedIndex = -1
                            // Assumes entries are in ascending pixel order: the scan stops at the
                            // first entry larger than the request, so beforeExpectedIndex ends on
                            // the last entry that fits.
                            for ((index, currentImageEntry) in imageToFetch.entries.withIndex()) {
                                val currentImagePixelsSize = currentImageEntry.dimension.pixelSize()
                                if (currentImagePixelsSize <= expectedPixels) {
                                    beforeExpectedIndex = index
                                } else {
                                    break
                                }
                            }
                            when (beforeExpectedIndex) {
                                -1 -> imageToFetch.getLastUrl()
                                imageToFetch.entries.lastIndex -> imageToFetch.getFirstUrl()
                                else -> {
                                    val before = imageToFetch.entries[beforeExpectedIndex]
                                    val after = imageToFetch.entries[beforeExpectedIndex + 1]
                                    val beforeDiff = expectedPixels - before.dimension.pixelSize()
                                    val afterDiff = after.dimension.pixelSize() - expectedPixels
                                    // Takes the neighbour closer in pixel count, and ties go to
                                    // after. Example: entries of 10000, 40000 and 160000 pixels
                                    // with a 150x150 request (22500): before is index 0 with diff
                                    // 12500 and after is index 1 with diff 17500, so before.url
                                    // wins.
                                    if (beforeDiff < afterDiff) before.url else after.url
                                }
                            }
                        }
                    }
                }
            }
            fetchUri = fetchUri ?: ""
            request.newBuilder().data(fetchUri).build()
        } else {
            null
        }
        return chain.proceed(scaleImage ?: request)
    }
}
