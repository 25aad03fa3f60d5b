package ua.obdavo.app.ui.main.v2.delivery_options.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

import ua.obdavo.app.R

/**
 * A [FrameLayout] that, on API levels below 26, draws a strip in the half-transparent
 * navigation bar color over its bottom padding.
 */
class BottomSheetAwareFrameLayout(context: Context, attr: AttributeSet?) : FrameLayout(context, attr, 0) {
    /**
     * The strip drawn over the bottom padding, or `null` on API level 26 and above.
     */
    val drawable: Drawable? =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // FrameLayout skips onDraw by default; without this the strip is never drawn.
            setWillNotDraw(false)
            GradientDrawable().apply {
                // The callback sends invalidateSelf to this view, and verifyDrawable below must
                // accept the drawable for the redraw to happen.
                callback = this@BottomSheetAwareFrameLayout
                val color = ContextCompat.getColor(context, R.color.nav_bar_half)
                setColor(ColorStateList.valueOf(color))
            }
        } else {
            null
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable?.draw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val h = b - t
        val w = r - l
        // Covers the last paddingBottom pixels: height 800 with padding 48 gives 752..800. Zero
        // padding gives empty bounds.
        drawable?.setBounds(0, h - paddingBottom, w, h)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return who === drawable || super.verifyDrawable(who)
    }
}
