/*
 * A FrameLayout that always measures itself as a square, sized from the incoming measure specs or,
 * when both are zero, from its content.
 */
package ua.obdavo.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs, 0
) {
    /**
     * With both sizes given, the smaller one wins, so 300 by 500 gives an exact 300 square. With
     * only one given, that one is used, so 0 by 400 gives 400.
     */
    public override fun onMeasure(widMeasureSpec: Int, heightMeasureSpec: Int) {
        var widMeasureSpec = widMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        val predefinedW = MeasureSpec.getSize(widMeasureSpec)
        val predefinedH = MeasureSpec.getSize(heightMeasureSpec)
        val smallerSize: Int
        // When neither size is given, the children are measured first and the smaller measured
        // side is used for both dimensions.
        if (predefinedW == 0 && predefinedH == 0) {
            super.onMeasure(widMeasureSpec, heightMeasureSpec)
            val w = measuredWidth
            val h = measuredHeight
            smallerSize = if (w > h) h else w
            setMeasuredDimension(smallerSize, smallerSize)
        } else {
            if (predefinedW != 0 && predefinedH != 0) {
                smallerSize = Math.min(predefinedW, predefinedH)
            } else {
                smallerSize = Math.max(predefinedW, predefinedH)
            }
            widMeasureSpec = MeasureSpec.makeMeasureSpec(smallerSize, MeasureSpec.EXACTLY)
            // The height reuses the width spec, so the children are measured against the same
            // exact square.
            heightMeasureSpec = widMeasureSpec
            super.onMeasure(widMeasureSpec, heightMeasureSpec)
        }
    }
}
