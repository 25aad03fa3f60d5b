/*
 * Supplies images for Html rendering. It hands back an empty placeholder at once, then loads the
 * URL with Picasso on the IO dispatcher inside the given scope. The bitmap is recompressed to JPEG
 * and sized to the screen width less 100 px, keeping its aspect ratio, and becomes the
 * placeholder's delegate. The text view's text is then reassigned on the main thread so layout
 * picks up the new size.
 */
package iu

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

internal class HtmlImageGetter(
    private val resources: Resources,
    private val textView: TextView,
    private val scope: CoroutineScope
) : Html.ImageGetter {

    override fun getDrawable(url: String): Drawable {

        val htmlDrawable = HtmlImageDrawable(resources, null)

        // Running in the caller's scope means cancelling that scope abandons loads still pending.
        scope.launch(Dispatchers.IO) {

            // Loading errors are ignored; the placeholder then stays empty
            runCatching {
                // Picasso's get() is a blocking call that must not run on the main thread, hence
                // the IO dispatcher.
                val b = Picasso.get()
                    .load(url)
                    .get()

                val os = ByteArrayOutputStream()
                b.compress(Bitmap.CompressFormat.JPEG, 30, os) // 30 - качество
                val srcBitmap = BitmapFactory.decodeStream(ByteArrayInputStream(os.toByteArray()), null, null)
                val bitmap = BitmapDrawable(resources, srcBitmap)
                val system = Resources.getSystem()
                // Example: a 1080 px screen gives 980; an 800x600 image has ratio 1.333, so height
                // is 735. Both numbers are used as right and bottom coordinates starting at 10 and
                // 20.
                val displayWidth = system
                    .displayMetrics.widthPixels -100
                val ad =
                    bitmap.intrinsicWidth.toFloat() / bitmap.intrinsicHeight.toFloat()
                val displayHeight =
                    (displayWidth / ad).toInt()
                bitmap.setBounds(10, 20, displayWidth, displayHeight)
                htmlDrawable.delegate = bitmap
                // The placeholder gets the same bounds so the image span takes up that space on
                // the next layout.
                htmlDrawable.setBounds(10, 20, displayWidth, displayHeight)

                withContext(Dispatchers.Main) {
                    // Re-set the text so the loaded image gets laid out
                    textView.text = textView.text

                }
            }
        }

        return htmlDrawable
    }


    class HtmlImageDrawable(res: Resources, b: Bitmap?) :
        BitmapDrawable(res, null as Bitmap?) {
        var delegate: Drawable? = null


        override fun draw(canvas: Canvas) {
            // Until the load finishes nothing is drawn, and any error while drawing is logged
            // rather than thrown.
            if (delegate != null) {
                try {
                    delegate!!.draw(canvas)
                } catch (e:  Throwable) {
                    Timber.e(e)
                }
            }
        }

    }

    companion object

}
