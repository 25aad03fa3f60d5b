/*
 * Draws a rounded rectangle filled with one color and puts an icon on top, centered at the icon's
 * intrinsic size and never scaled. The drawable registers itself as the icon's callback, so the
 * icon's redraw and scheduling requests pass on to whoever hosts this drawable. Alpha and color
 * filter go to both the background paint and the icon, and opacity is read from the paint alone.
 */
package app.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * Drawable that fills a rounded rectangle with [colorRes] and draws the [iconRes] icon centered on it.
 * */
internal class RoundedIconDrawable(
    context: Context,
    @ColorRes
    colorRes: Int,
    @DrawableRes
    iconRes: Int,
    private val radius: Float,
) : Drawable(), Drawable.Callback {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The `!!` throws if the resource cannot be loaded; mutate() lets setAlpha and setColorFilter
     * change this icon without touching other drawables made from the same resource.
     */
    private val icon = AppCompatResources.getDrawable(context, iconRes)!!.mutate()
    /**
     * A float copy of the bounds, kept because drawRoundRect takes a RectF.
     */
    private val bounds = RectF()

    init {
        paint.color = ContextCompat.getColor(context, colorRes)
        icon.callback = this
    }

    override fun draw(canvas: Canvas) {
        // Order matters: background first, then the icon over it.
        canvas.drawRoundRect(bounds, radius, radius, paint)
        icon.draw(canvas)
    }

    override fun getOpacity(): Int = when (paint.alpha) {
        0 -> PixelFormat.TRANSPARENT
        255 -> PixelFormat.OPAQUE
        else -> PixelFormat.TRANSLUCENT
    }

    override fun invalidateDrawable(who: Drawable) {
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        this.bounds.set(bounds)
        // Example: bounds 0..100 and a 24 px icon give x = (0 + 100 - 24) / 2 = 38, so the icon
        // spans 38..62; integer division drops half a pixel on odd gaps.
        val x = (bounds.left + bounds.right - icon.intrinsicWidth) / 2
        val y = (bounds.top + bounds.bottom - icon.intrinsicHeight) / 2
        icon.setBounds(x, y, x + icon.intrinsicWidth, y + icon.intrinsicHeight)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        scheduleSelf(what, `when`)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        icon.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        icon.colorFilter = colorFilter
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }

}
