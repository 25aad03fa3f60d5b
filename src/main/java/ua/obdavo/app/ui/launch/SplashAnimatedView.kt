package ua.obdavo.app.ui.launch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import ua.obdavo.app.R

/**
 * Launch overlay: a logo on a plain background. revealRadius opens a circle in the background from
 * the centre, uncovering the views underneath.
 */
class SplashAnimatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Actions waiting for the splash animation to end.
     */
    val listeners: MutableList<() -> Unit> = mutableListOf()

    var started: Boolean = false

    val logoView: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.splash_logo)
    }

    var revealRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.splash_background)
    }

    private val background = Path()

    init {
        setWillNotDraw(false)
        addView(logoView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun onDraw(canvas: Canvas) {
        background.reset()
        background.fillType = Path.FillType.EVEN_ODD
        background.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (revealRadius > 0f) {
            background.addCircle(width / 2f, height / 2f, revealRadius, Path.Direction.CW)
        }
        canvas.drawPath(background, backgroundPaint)
    }
}
