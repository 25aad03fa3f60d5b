/*
 * Coil transformation that scales a bitmap to fill the target pixel size completely while keeping
 * its top edge. Wider images are centred horizontally, and taller ones lose their bottom rows. The
 * result is drawn into a pooled bitmap through a shader whose matrix applies the scale and the
 * shift.
 */
package app.image

import coil.size.PixelSize
import coil.size.Size
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import coil.transform.Transformation
import coil.bitmap.BitmapPool

class TopCropTransformation : Transformation {

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        // Without concrete pixel dimensions there is no target box, so the input is returned as it
        // is.
        if (size !is PixelSize) return input
        val widthDiff = size.width.toFloat() / size.height.toFloat()
        val imageDiff = input.width.toFloat() / input.height.toFloat()
        var translateX = 0f
        // Compares aspect ratios. For a 100x100 target, a 200x100 input (ratio 2 > 1) scales by 1
        // and shifts by (100-200)/2 = -50. A 100x200 input scales by width, also 1, with no shift,
        // so its rows below 100 are cut off.
        val scale = if (imageDiff > widthDiff) {
            val fillImageDstScale = size.height.toFloat() / input.height.toFloat()
            ((size.width - (input.width * fillImageDstScale)) / 2).also {
                translateX = it
            }
            fillImageDstScale
        } else {
            size.width.toFloat() / input.width.toFloat()
        }
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        matrix.postTranslate(translateX, 0f)
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(matrix)
        }
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
            this.shader = shader
        }
        val result = pool.get(
            size.width,
            size.height,
            input.config ?: Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        canvas.drawRect(RectF(0f, 0f, size.width.toFloat(), size.height.toFloat()), paint)
        return result
    }

    /**
     * All instances are equal and share one key, so Coil treats any two of them as the same
     * transformation for caching.
     */
    override fun equals(other: Any?): Boolean {
        return other is TopCropTransformation
    }

    override fun hashCode(): Int {
        return TopCropTransformation::class.java.hashCode()
    }

    override fun key(): String {
        return TopCropTransformation::class.java.name
    }

    override fun toString(): String {
        return "TopCropTransformation()"
    }
}
