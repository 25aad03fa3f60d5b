/*
 * Decides how an image request is served: its own fetcher if that fetcher accepts the data's
 * class, whether a write-only request must load at once, and which drawable to use when none is
 * given.
 */
package app.image2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import imagefetch.Fetcher
import imagerequest.ImageRequest
import imagerequest.RequestPolicy
import imagesize.OriginalSize
import imagesize.ViewSizeResolver
import imagetarget.ViewTarget

@Suppress("UNCHECKED_CAST")
internal fun <T : Any> requestService(request: ImageRequest, data: T): Fetcher<T>? {
    val fetcherPair = request.fetcherPair
    if (fetcherPair != null) {
        val fetcher = fetcherPair.first as Fetcher<T>

        // The cast above is unchecked. This throws IllegalStateException when the fetcher's
        // declared class is not a supertype of the data's runtime class.
        check(fetcherPair.second.isAssignableFrom(data::class.java)) {
            "${fetcher::class.java.name} cannot handle data with type ${data::class.java.name}."
        }
        return fetcher
    }
    return null
}

internal fun ImageRequest.needsImmediateLoad(): Boolean {
    return when (policy) {
        RequestPolicy.DISABLED -> false
        RequestPolicy.ENABLED -> true
        RequestPolicy.WRITE_ONLY -> {
            val target = target
            val sizeResolver = sizeResolver

            // True when the size resolver measures the same ImageView the request targets.
            if (target is ViewTarget<*> && target.view is ImageView &&
                sizeResolver is ViewSizeResolver<*> && sizeResolver.view === target.view
            ) return true

            // Otherwise only without a default placeholder and with an original-size resolver.
            defaults.placeholder == null && sizeResolver is OriginalSize
        }
    }
}

internal fun ImageRequest.getFallbackDrawable(
    drawable: Drawable?,
    @DrawableRes resId: Int?,
    fallback: Drawable?
): Drawable? {
    // A given drawable wins. Otherwise a non-null resId is used, where 0 yields null and skips
    // fallback; fallback applies only when resId is null. For example, (null, 0, f) returns null
    // and (null, null, f) returns f.
    var result = drawable
    if (result == null) {
        result = if (resId != null) {
            if (resId != 0) context.getDrawableOrThrow(resId) else null
        } else {
            fallback
        }
    }
    return result
}
