package extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Brings the first item into view, with a smooth scroll when smooth is true.
 */
fun RecyclerView.scrollToTop(smooth: Boolean) {
    if (smooth) smoothScrollToPosition(0) else scrollToPosition(0)
}
