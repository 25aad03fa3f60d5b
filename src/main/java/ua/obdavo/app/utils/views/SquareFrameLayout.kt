/*
 * A frame layout that measures itself as a square, sized from whichever parent dimensions are
 * known.
 */
package ua.obdavo.app.utils.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

class SquareFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // If neither spec gives a size, children are measured normally and the result is cut to
        // the smaller side, so 200×120 becomes 120×120.
        if (width == 0 && height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(
                measuredWidth.coerceAtMost(measuredHeight),
                measuredWidth.coerceAtMost(measuredHeight)
            )
        } else {
            // If both sides are known, the smaller wins, so 300×500 gives 300. If one side is
            // zero, the other is used for both sides.
            val size = if (width != 0 && height != 0) {
                min(width, height)
            } else {
                max(width, height)
            }
            val newSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            super.onMeasure(newSpec, newSpec)
        }
    }
}
