/*
 * Draws horizontal lines under RecyclerView items whose view type passes shouldDivide.
 * getItemOffsets reserves bottom space equal to the stroke width for those items, and onDraw then
 * strokes a line inside that gap below each such visible child, inset from both sides. Constructor
 * flags can add a line above position 0, skip position 0, or leave out the line after the last
 * item. Inset and stroke are given in dp and converted to pixels once in init.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.children
import ua.obdavo.app.R
import kotlin.math.roundToInt

class DividerItemDecoration @JvmOverloads constructor(
    context: Context,
    @ColorRes colorRes: Int = R.color.gray_100,
    inset: Float = 0F,
    strokeWidth: Float = 1F,
    private val drawAfterLast: Boolean = true,
    private val drawBeforeFirst: Boolean = false,
    private val skipFirst: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint()
    private val inset: Int
    private val halfStroke: Int
    var shouldDivide: (Int) -> Boolean = AcceptAllItemTypes

    init {
        paint.color = ContextCompat.getColor(context, colorRes)
        this.inset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            inset,
            context.resources.displayMetrics
        ).toInt()

        paint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            strokeWidth,
            context.resources.displayMetrics
        )
        // Shifts the line centre so the stroke fills the reserved gap: 8 dp at density 2 gives a
        // 16 px stroke and a halfStroke of 8, so a line centred at bottom + 8 covers bottom to
        // bottom + 16.
        halfStroke = (paint.strokeWidth / 2).toInt()
    }

    private fun isDividerItem(parent: RecyclerView, view: View): Boolean =
        shouldDivide(parent.getChildViewHolder(view).itemViewType)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (isDividerItem(parent, view)) {
            // Only the bottom gap is reserved, so the optional line above position 0 is drawn over
            // space that was not set aside for it.
            outRect.bottom = paint.strokeWidth.roundToInt()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (view in parent.children()) {
            if (!isDividerItem(parent, view)) continue
            val position = (view.layoutParams as RecyclerView.LayoutParams)
                .bindingAdapterPosition
            // Positions at or past the current item count get no line.
            if (position >= state.itemCount) continue
            // This check comes before drawBeforeFirst, so with skipFirst set, position 0 gets no
            // line at all, neither above nor below.
            if (skipFirst && position == 0) continue
            if (drawBeforeFirst && position == 0) {
                canvas.drawLine(
                    view.left.toFloat() + inset,
                    view.top.toFloat() - halfStroke,
                    view.right.toFloat() - inset,
                    view.top.toFloat() - halfStroke,
                    paint
                )
            }
            // Breaks instead of continuing, so no child after the last item is considered; with 10
            // items, position 9 gets no bottom line.
            if (position == state.itemCount - 1 && !drawAfterLast) break
            canvas.drawLine(
                view.left + inset.toFloat(),
                view.bottom.toFloat() + halfStroke,
                view.right - inset.toFloat(),
                view.bottom.toFloat() + halfStroke,
                paint
            )
        }
    }
}
