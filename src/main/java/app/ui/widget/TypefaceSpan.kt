/*
 * Span that replaces the text's typeface with the given one for both drawing and measuring; if the
 * paint's current typeface has a non-zero style such as bold, the new typeface is created with
 * that style kept.
 */
package app.ui.widget

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    private fun applyTypeface(paint: TextPaint) {
        val oldStyle = paint.typeface?.style.takeIf { it != 0 }
        paint.typeface = oldStyle
            ?.let { style -> Typeface.create(typeface, style) }
            ?: typeface
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

}
