/*
 * Lays out and draws a horizontal row of drawables given by resource id, centering each one
 * vertically with 4dp between neighbours. setDrawables loads the drawables, registers this view as
 * their callback and requests layout. onMeasure sizes the view from the drawables' intrinsic
 * sizes. onLayout gives each drawable its bounds from left to right and records in overflowIndex
 * the first one that does not fit. onDraw reads overflowIndex and stops there, so only the leading
 * drawables that fit are drawn.
 */
package ua.obdavo.app.ui.profile.promocodes.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.collection.LruCache
import androidx.core.content.ContextCompat
import kotlin.math.max
import kotlin.math.min
import ua.obdavo.app.R

private const val INITIAL_STATE = 0
private const val INDEX_NOT_FOUND = -1

/**
 * View that renders several drawables one after another.
 */
class DrawableStackView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Keyed by resource id and holding at most 3 entries. A cached drawable is reused only if it
     * is not already in the list being built, so an id passed twice gets a second instance from
     * ContextCompat.getDrawable.
     */
    private val drawableCache = LruCache<Int, Drawable>(3)
    private val drawables: MutableList<Drawable> = ArrayList()
    private val spacing: Int
    /**
     * Written by onLayout and read by onDraw; INDEX_NOT_FOUND means every drawable fitted in the
     * last layout.
     */
    private var overflowIndex = INDEX_NOT_FOUND

    init {
        // 4dp in pixels, truncated; at density 2 this is 8px.
        spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            context.resources.displayMetrics
        ).toInt()

        // Sample icons for the layout preview only.
        if (isInEditMode) {
            setDrawables(R.drawable.ic_payment_visa_micro, R.drawable.ic_payment_mastercard_micro)
        }
    }

    private fun getMaxHeight() = paddingTop + drawables.fold(INITIAL_STATE) { acc, drawable ->
        max(acc, drawable.intrinsicHeight)
    } + paddingBottom

    /**
     * Adds spacing only between neighbours, not after the last one: two 20px drawables with 8px
     * spacing and no padding give 20 + 8 + 20 = 48.
     */
    private fun getMaxWidth() = paddingLeft + drawables.foldIndexed(INITIAL_STATE) { index, acc, drawable ->
        acc + drawable.intrinsicWidth + if (index == drawables.lastIndex) 0 else spacing
    } + paddingRight

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawables.isEmpty()) return
        for (index in drawables.indices) {
            // Drawables from this index on got no bounds in the last layout, so they are not
            // drawn.
            if (index == overflowIndex) break

            drawables[index].draw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (drawables.isEmpty()) return

        var leftOffset = paddingLeft
        val rightOffset = right - left - paddingRight

        val topOffset = paddingTop
        val bottomOffset = bottom - top - paddingBottom

        for (index in drawables.indices) {
            val drawable = drawables[index]
            // leftOffset already includes the spacing after the previous drawable, so this checks
            // the whole drawable against the right padding edge.
            if (leftOffset + drawable.intrinsicWidth > rightOffset) {
                overflowIndex = index
                break
            }
            // Reset on each fitting drawable so a layout where all fit clears an older overflow
            // index.
            overflowIndex = INDEX_NOT_FOUND

            // Centers within the padded area: with topOffset 0, bottomOffset 40 and height 20, top
            // is 10.
            val top = (bottomOffset + topOffset - drawable.intrinsicHeight) / 2
            drawable.setBounds(
                leftOffset,
                top,
                leftOffset + drawable.intrinsicWidth,
                top + drawable.intrinsicHeight
            )
            leftOffset += drawable.intrinsicWidth + spacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // EXACTLY keeps the given size, AT_MOST caps the content size at the limit, and
        // UNSPECIFIED uses the content size.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = when {
                drawables.isEmpty() -> paddingLeft + paddingRight
                widthMode == MeasureSpec.AT_MOST -> min(getMaxWidth(), width)
                else -> getMaxWidth()
            }
        }

        var height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode != MeasureSpec.EXACTLY) {
            height = when {
                drawables.isEmpty() -> paddingTop + paddingBottom
                heightMode == MeasureSpec.AT_MOST -> min(getMaxHeight(), height)
                else -> getMaxHeight()
            }
        }
        setMeasuredDimension(width, height)
    }

    fun setDrawables(@DrawableRes vararg ids: Int) {
        // Nothing to do when the view is empty and stays empty.
        if (drawables.isEmpty() && ids.isEmpty()) return
        // Detaches the old drawables so they no longer invalidate this view.
        drawables.forEach { it.callback = null }
        drawables.clear()
        if (ids.isEmpty()) {
            requestLayout()
            invalidate()
            return
        }
        ids.forEach {
            val drawable = drawableCache[it]?.takeIf { cached -> cached !in drawables }
                ?: ContextCompat.getDrawable(context, it) ?: return
            drawableCache.put(it, drawable)
            // Paired with verifyDrawable so invalidations from these drawables redraw this view.
            drawable.callback = this
            drawables += drawable
        }
        requestLayout()
        invalidate()
    }

    override fun verifyDrawable(who: Drawable) = who in drawables || super.verifyDrawable(who)

    /**
     * The drawables sit side by side without overlapping, so alpha can be applied without an
     * offscreen buffer.
     */
    override fun hasOverlappingRendering() = false
}
