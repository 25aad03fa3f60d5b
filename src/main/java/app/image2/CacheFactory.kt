/*
 * Creates an OkHttp disk cache in an image_cache folder under the app cache directory. Its size is
 * about 2% of the storage that folder lives on, clamped to 10–250 MB. If reading the storage stats
 * throws, the 10 MB minimum is used.
 */
package app.image2

import android.content.Context
import android.os.StatFs
import java.io.File
import okhttp3.Cache

@Suppress("MagicNumber")
internal fun createCache(context: Context): Cache {
    val safeCacheDirectory = File(context.cacheDir, "image_cache").apply { mkdirs() }

    // Calculate the size of the file cache
    val safeMaxSize = run {
        fun Double.coerceIn(min: Int, max: Int): Long {
            return when {
                isNaN() -> min.toLong()
                this <= min -> min.toLong()
                this >= max -> max.toLong()
                else -> toLong()
            }
        }

        val minSize = 10 * 1024 * 1024L // 10MB
        val maxSize = 250 * 1024 * 1024L // 250MB

        try {
            // For example, 2% of a 64 GB volume is about 1.3 GB, which is clamped to 250 MB. A 200
            // MB volume gives 4 MB, which is raised to 10 MB.
            val rawStats = StatFs(safeCacheDirectory.absolutePath)
            (rawStats.blockCountLong * 0.02 /* Aiming for using around 2% of total storage */ * rawStats.blockSizeLong)
                .coerceIn(minSize.toInt(), maxSize.toInt())
        } catch (e: Exception) {
            minSize
        }
    }

    return Cache(
        safeCacheDirectory,
        safeMaxSize
    )
}
