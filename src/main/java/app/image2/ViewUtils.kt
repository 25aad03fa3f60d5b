package app.image2

import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import imagerequest.ImageRequestListener
import imagesize.Scale
import imagetarget.ViewTarget
import okhttp3.Headers
import requestmanager.RequestDelegate
import requestmanager.RequestManager
import ua.obdavo.app.R

/** Looks up the MIME type for the file extension at the end of the path of [url]. */
internal fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url.isNullOrBlank()) return null

    // The fragment and query are cut first, then everything up to the last '/'. With no dot the
    // extension is empty. Example: "a/b.png?x=1#y" gives "png".
    return getMimeTypeFromExtension(
        url.substringBefore('#').substringBefore('?').substringAfterLast('/').substringAfterLast('.', ""))
}

/**
 * One shared empty header set, built once.
 */
internal val EMPTY_HEADERS: Headers = Headers.Builder().build()

internal inline val Drawable.isVectorLike: Boolean get() = this is VectorDrawableCompat || this is VectorDrawable

internal inline val ImageView.scale: Scale
    get() = when (scaleType) {
        // Only these fit-style scale types map to FIT; every other type, including MATRIX, maps to
        // FILL.
        ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END -> Scale.FIT
        else -> Scale.FILL
    }

internal fun View.getRequestManager(): RequestManager {
    // Check if a request manager has already been attached to this view.
    (getTag(R.id.coil_request_manager) as? RequestManager)?.let { return it }

    // The second read inside the lock stops two threads from attaching two managers to the same
    // view.
    return synchronized(this) {
        (getTag(R.id.coil_request_manager) as? RequestManager)?.let { return it }

        // Create, attach, and return a new request manager.
        RequestManager().apply {
            // The manager is attached as a listener before it is stored, so any manager found in
            // the tag already listens.
            addOnAttachStateChangeListener(this)
            setTag(R.id.coil_request_manager, this)
        }
    }
}

internal inline fun RequestDelegate.resetRequestManager(
    listener: ImageRequestListener.Callback?
) {
    // Makes sure the target's view has a request manager attached.
    val nestedRequestTarget = target()
    val nestedView = (nestedRequestTarget as? ViewTarget<*>)?.view
    // The manager is only needed as a side effect here; the returned value is dropped.
    if (nestedView != null) {
        nestedView.getRequestManager()
    }
}
