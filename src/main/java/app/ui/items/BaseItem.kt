package app.ui.items

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * spanSize is passed to BindableItem as the item id and also serves as the view type.
 */
abstract class BaseItem<T : ViewBinding>(
    val spanSize: Int,
    val variant: Int
) : BindableItem<T>(spanSize.toLong()) {
    override fun isLongClickable() = false

    /** Whether the row can be shown as selected; rows that cannot say so. */
    open val isSelectable: Boolean get() = true

    /** Whether the row can be dragged; rows that can say so. */
    open val isDraggable: Boolean get() = false

    /**
     * Only variant 0 is clickable by default; long clicks are always off.
     */
    override fun isClickable(): Boolean {
        return when (variant) {
            0 -> true
            else -> false
        }
    }

    override fun getViewType(): Int {
        return when (variant) {
            0 -> spanSize
            1 -> spanSize
            2 -> spanSize
            else -> spanSize
        }
    }
}
