/*
 * Draws a bitmap clipped to a circle or rounded rectangle by painting the shape with a
 * BitmapShader. The shape, corner radius and optional initial image come from XML attributes.
 * setImage swaps the shader later, and each change invalidates the view so onDraw repaints.
 */
package ua.obdavo.app.utils.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import ua.obdavo.app.R

class ShapedImageView(context: Context, attrs: AttributeSet) :
    View(context, attrs){

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var selectedShape: Int = 0
        set(value){
            if(field != value) {
                field = value
                this.invalidate()
            }
        }

    var cornerRadius: Float = 0f
        set(value){
            if(field != value) {
                field = value
                this.invalidate()
            }
        }

    init{
        val typedArray = context.theme.obtainStyledAttributes(attrs,
            R.styleable.ShapedImageView, 0, 0)
        // Attributes are read by styleable index, and a value at index 1 must be a BitmapDrawable
        // or the cast throws.
        selectedShape = typedArray.getInteger(2, 0)
        cornerRadius = typedArray.getFloat(0, 0f)
        if(typedArray.hasValue(1)) {
            val bitmap = (typedArray.getDrawable(1) as BitmapDrawable).bitmap
            setupBitmapPaint(bitmap)
        }
        typedArray.recycle()
    }

    private fun setupBitmapPaint(bitmap: Bitmap){
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        // 1 draws a circle, 2 a rounded rectangle, anything else nothing
        when(selectedShape){
            // Integer division sets the centre and radius, so a 101-pixel-wide view gets radius
            // 50. The radius follows the width only.
            1 -> canvas?.drawCircle((this.width / 2).toFloat(), (this.height / 2).toFloat(), (this.width / 2).toFloat(), paint)
            2 -> canvas?.drawRoundRect(drawableRect, cornerRadius, cornerRadius, paint)
        }
    }

    fun setImage(bitmap: Bitmap){
        setupBitmapPaint(bitmap)
        invalidate()
    }

    fun setImage(@DrawableRes drawableRes: Int){
        // The resource must be a BitmapDrawable, as with the XML attribute.
        val bitmap = (context.getDrawable(drawableRes) as BitmapDrawable).bitmap
        setupBitmapPaint(bitmap)
        invalidate()
    }

    /**
     * Built from width and height at its first access, which is the first shape-2 draw, and kept
     * from then on.
     */
    private val drawableRectLazy = lazy { RectF(0f, 0f, width.toFloat(), height.toFloat()) }
    private val drawableRect: RectF
        get() = drawableRectLazy.value
}
