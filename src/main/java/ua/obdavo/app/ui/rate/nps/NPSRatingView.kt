/*
 * A horizontal 0–10 score slider drawn by hand on a Canvas. onLayout splits the width into 11
 * equal segments, gives each a color and a digit label, and on first layout puts the thumb at the
 * centre of segment 5. onDraw paints a track up to the thumb and then the labels. After a score is
 * chosen it draws a colored thumb whose shader shows the digit beneath it in white; before that it
 * draws an outlined white thumb with a pin icon. On release, onTouchEvent snaps the thumb to its
 * segment, animates the color, sets currentPosition (mirrored in RTL) and notifies the listener.
 */
package ua.obdavo.app.ui.rate.nps

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import ua.obdavo.app.R

class NPSRatingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Each row is [startX, endX] of one segment in left-to-right coordinates; RTL drawing mirrors
     * these with width - x where they are used.
     */
    private val segmentBounds = Array(11) { Array(2) { 0f } }
    private val segmentColors = Array(11) { 0 }
    private val segmentLabels = Array(11) { "" }

    /**
     * -1 means not yet placed; onLayout sets it only while it is still negative.
     */
    private var thumbX = -1f
    /**
     * Stays -1 until the first release, then holds the score 0..10 as the user reads it, mirrored
     * in RTL.
     */
    var currentPosition = -1
        private set
    private var dragging = false
    private val thumbRadius = dpToPx(18f)
    private val textBounds = Rect()
    private val dragRect = RectF()

    private val linePaint: Paint
    private val thumbPaint: Paint
    private val dragPaint: Paint
    private val highlightPaint: Paint
    private val labelPaint: Paint

    private val colorAnimator: ObjectAnimator
    private val positionAnimator: ValueAnimator

    private var changePositionListener: ((index: Int) -> Unit)? = null

    // White labels, used as the shader of the thumb so the digit under it shows through
    private val dragCircleTextBitmap: Bitmap by lazy {
        // Lazy, so its size is fixed from width and height at first access, which is the shader
        // setup in onLayout; later size changes do not rebuild it.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            drawLabels(this, Canvas(it), Paint(labelPaint).apply { color = Color.WHITE })
        }
    }

    // Labels drawn along the track
    private val dragLineTextBlackBitmap: Bitmap by lazy {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            drawLabels(this, Canvas(it), labelPaint)
        }
    }

    /**
     * Bounds start at the origin; onDraw translates the canvas so the icon is centred on the
     * thumb.
     */
    private val pinDrawable: VectorDrawableCompat? =
        VectorDrawableCompat.create(context.resources, R.drawable.ic_nps_rate_pin, null)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

    init {
        labelPaint = Paint().apply {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }

        linePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.gray_50)
            strokeWidth = dpToPx(28f)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }

        thumbPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.gray_500)
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = dpToPx(1f)
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
        }

        dragPaint = Paint().apply {
            textSize = labelPaint.textSize
            isAntiAlias = labelPaint.isAntiAlias
            textAlign = labelPaint.textAlign
            color = Color.WHITE
        }

        highlightPaint = Paint().apply {
            color = Color.WHITE
            alpha = 50
            strokeWidth = thumbPaint.strokeWidth
            style = thumbPaint.style
            strokeCap = thumbPaint.strokeCap
        }

        // The 0 to 0 range is replaced on each release by setIntValues; auto-cancel stops a
        // running animator on the same target and property before a new one starts.
        colorAnimator = ObjectAnimator.ofObject(thumbPaint, "color", ArgbEvaluator(), 0, 0).apply {
            setAutoCancel(true)
            duration = 300
            addUpdateListener { invalidate() }
        }

        // Each frame writes the animated value into thumbX, so the snap moves the thumb through
        // redraws.
        positionAnimator = ValueAnimator().apply {
            addUpdateListener { valueAnimator: ValueAnimator ->
                thumbX = valueAnimator.animatedValue as Float
                invalidate()
            }
        }
    }

    fun setChangePositionListener(listener: (index: Int) -> Unit) {
        changePositionListener = listener
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    /**
     * The circle is centred at y = thumbRadius and shrunk by the stroke width, so its stroke stays
     * inside the view's height of 2 * thumbRadius.
     */
    private fun drawThumb(canvas: Canvas, paint: Paint) = canvas.drawCircle(thumbX, thumbRadius, thumbRadius - thumbPaint.strokeWidth, paint)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track from the start edge to the thumb appears only once a score exists.
        if (currentPosition >= 0 || (currentPosition >= 0 && dragging)) {
            if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                canvas.drawLine(width - thumbRadius, thumbRadius, thumbX, thumbRadius, linePaint)
            } else {
                canvas.drawLine(thumbRadius, thumbRadius, thumbX, thumbRadius, linePaint)
            }
        }

        // Labels are drawn after the track so the digits sit on top of it.
        canvas.drawBitmap(dragLineTextBlackBitmap, 0f, 0f, labelPaint)

        if (currentPosition >= 0) {
            drawThumb(canvas, thumbPaint)

            if (dragging) {
                drawThumb(canvas, highlightPaint)
            }

            // The rect is exactly the thumb's width and the view's full height; dragPaint's shader
            // samples the white-label bitmap at the same coordinates, so the digit under the thumb
            // shows white.
            dragRect.set(thumbX - thumbRadius, 0f, thumbX + thumbRadius, height.toFloat())

            canvas.drawRoundRect(dragRect, 100f, 100f, dragPaint)
        } else {
            // thumbPaint is changed for a white fill and then a black outline, and its style is
            // restored; the color is left white, which becomes the start value of the first color
            // animation.
            thumbPaint.color = Color.WHITE
            drawThumb(canvas, thumbPaint)
            thumbPaint.color = Color.BLACK
            thumbPaint.style = Paint.Style.STROKE
            drawThumb(canvas, thumbPaint)
            thumbPaint.style = Paint.Style.FILL_AND_STROKE
            thumbPaint.color = Color.WHITE

            // Centres the pin on the thumb; this is the last drawing step, so the translation is
            // not undone.
            canvas.translate(thumbX - (pinDrawable?.intrinsicWidth ?: 0) / 2, thumbRadius - (pinDrawable?.intrinsicHeight ?: 0) / 2)
            pinDrawable?.draw(canvas)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val viewWidth = width
        // Splits the track into 11 equal segments, one per score
        val effectiveWidth = viewWidth - (2f * thumbRadius - linePaint.strokeWidth)
        val lineWidth = effectiveWidth / 11
        var currentX = (2 * thumbRadius - linePaint.strokeWidth) / 2f
        for (i in 0..10) {
            segmentBounds[i] = arrayOf(currentX, currentX + lineWidth)
            // The color is indexed by score: 0–6 red, 7–8 yellow, 9–10 green.
            segmentColors[i] = ContextCompat.getColor(
                context, when (i) {
                    in 0..6 -> R.color.additionalRed_500
                    7, 8 -> R.color.additionalYellow_500
                    else -> R.color.additionalGreen_500
                }
            )
            segmentLabels[i] = i.toString()
            currentX += lineWidth
        }

        if (thumbX < 0) {
            thumbX = segmentBounds[5][0] + (segmentBounds[5][1] - segmentBounds[5][0]) / 2f
            thumbX = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                width - thumbX
            } else {
                thumbX
            }
        }

        // The shader is created once, and creating it builds the white-label bitmap at this point.
        if (dragPaint.shader == null) {
            dragPaint.shader = BitmapShader(dragCircleTextBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height is always the thumb's diameter; only the width comes from the parent's spec.
        val height = MeasureSpec.getSize((thumbRadius * 2).toInt())
        setMeasuredDimension(width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_DOWN -> {
                // The hit test is horizontal only; a press outside the thumb is still consumed but
                // does not start a drag.
                if (event.x > thumbX - thumbRadius && event.x < thumbX + thumbRadius) {
                    dragging = true
                }
                // Stops a scrolling parent from taking over the gesture while the slider handles
                // it.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // Clamps the thumb centre to [thumbRadius, width - thumbRadius] so the whole
                    // circle stays visible.
                    thumbX = when {
                        event.x < thumbRadius -> thumbRadius
                        event.x > width - thumbRadius -> width - thumbRadius
                        else -> event.x
                    }
                }
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                dragging = false
                // Finds the segment containing thumbX; neighbours share an edge, so a value
                // exactly on a boundary goes to the lower index.
                val currentPosition = segmentBounds.indexOfFirst { it[0] <= thumbX && it[1] >= thumbX }
                val startPosition = segmentBounds[currentPosition][0]
                val endPosition = segmentBounds[currentPosition][1]

                if (thumbX in startPosition..endPosition) {

                    // Colors are indexed by score, so in RTL the physical index is mirrored first;
                    // physical index 3 becomes score 7.
                    val color = segmentColors[if (layoutDirection == LAYOUT_DIRECTION_RTL) segmentBounds.lastIndex - currentPosition else currentPosition]

                    if (color != thumbPaint.color) {
                        colorAnimator.setIntValues(thumbPaint.color, color)
                        colorAnimator.start()
                    }

                    // Snaps the thumb to the middle of its segment
                    val segmentCenter = (endPosition - startPosition) / 2 + startPosition
                    if (thumbX != segmentCenter) {
                        positionAnimator.cancel()
                        positionAnimator.setFloatValues(thumbX, segmentCenter)
                        positionAnimator.start()
                    }

                }

                // The published score uses the same mirroring as the color lookup above.
                this.currentPosition =
                    if (layoutDirection == LAYOUT_DIRECTION_RTL) segmentBounds.lastIndex - currentPosition else currentPosition

                changePositionListener?.invoke(this.currentPosition)
            }
        }
        // Redraws after every event and returns true so the view keeps receiving the rest of the
        // gesture.
        invalidate()
        return true
    }

    companion object {
        @JvmStatic
        fun drawLabels(view: NPSRatingView, canvas: Canvas, paint: Paint) {
            if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                view.segmentLabels.forEachIndexed { index, label ->
                    paint.getTextBounds(label, 0, label.length, view.textBounds)
                    canvas.drawText(
                        label, view.width - (view.segmentBounds[index][0] + (view.segmentBounds[index][1] - view.segmentBounds[index][0]) / 2), view.thumbRadius + (view.textBounds.height() / 2) - view.textBounds.bottom, paint
                    )
                }
            } else {
                view.segmentLabels.forEachIndexed { index, label ->
                    paint.getTextBounds(label, 0, label.length, view.textBounds)
                    canvas.drawText(
                        label, view.segmentBounds[index][0] + (view.segmentBounds[index][1] - view.segmentBounds[index][0]) / 2, view.thumbRadius + (view.textBounds.height() / 2) - view.textBounds.bottom, paint
                    )
                }
            }
        }
    }
}
