// Stand-in for PageIndicatorView (com.rd), which no registry serves at the versions tried: a row of
// dots, one for each page, the selected page's dot drawn in the accent colour.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val radius = 3f * density
    private val spacing = 8f * density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The number of pages, and so of dots. */
    var count: Int = 0
        set(value) {
            field = value.coerceAtLeast(0)
            selectedPosition = selectedPosition.coerceIn(0, (field - 1).coerceAtLeast(0))
            requestLayout()
            invalidate()
        }

    /** The selected page, from 0. */
    var selectedPosition: Int = 0
        private set

    fun setSelection(position: Int) {
        selectedPosition = position.coerceIn(0, (count - 1).coerceAtLeast(0))
        invalidate()
    }

    fun setSelected(position: Int) {
        setSelection(position)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count == 0) 0f else count * 2 * radius + (count - 1) * spacing
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * radius + paddingTop + paddingBottom).toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + radius
        for (i in 0 until count) {
            paint.color = if (i == selectedPosition) Color.parseColor("#FF2B8AE1") else Color.parseColor("#FFD1D1D1")
            canvas.drawCircle(paddingLeft + radius + i * (2 * radius + spacing), cy, radius, paint)
        }
    }
}
