/*
 * Draws a drawable resource in place of the span's text, sized to the drawable's intrinsic
 * dimensions. getDrawable loads a copy with its bounds set, and a weak reference caches it.
 * getSize and draw both read through that cache and reload the drawable if it was collected.
 */
package app.ui

import androidx.appcompat.content.res.AppCompatResources
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.annotation.DrawableRes
import java.lang.ref.WeakReference

/**
 * Draws a drawable resource inline with text, centered vertically within the line.
 */
class IconSpan(val context: Context, @DrawableRes val resourceId: Int) :
    DynamicDrawableSpan() {

    /**
     * Filled by getDrawable during construction, so context and resourceId must already resolve at
     * that point.
     */
    var cachedDrawable: WeakReference<Drawable> = WeakReference(drawable)

    val cachedOrFreshDrawable: Drawable
        get() = cachedDrawable.get() ?: drawable.also {
            cachedDrawable = WeakReference(it)
        }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = cachedOrFreshDrawable
        canvas.save()

        val lineVerticalCenter = (top + (bottom - top) / 2)
        // Centers the icon on the line. Example: top 0, bottom 40 and icon height 24 give a center
        // of 20 and an offset of 8, so the icon covers 8 to 32.
        val transY = lineVerticalCenter - drawable.bounds.height() / 2

        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable =
        AppCompatResources.getDrawable(context, resourceId)!!.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int =
        cachedOrFreshDrawable.bounds.let { bounds ->
            fm?.apply {
                // Reports the icon as sitting wholly above the baseline, with ascent and top at
                // minus its height and descent and bottom at zero.
                ascent = -bounds.bottom
                descent = 0

                top = ascent
                bottom = 0
            }
            // The span's width is the drawable's right bound, which is its intrinsic width.
            bounds.right
        }
}
