/*
 * Sealed base for holders keyed by an ItemKey, where each subclass supplies a ConcatAdapter as
 * layoutManager.
 */
package supplier.category.adapter

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.carousel.ItemKey

sealed class ItemHolderBase(
    pool: RecyclerView.RecycledViewPool,
    open val params: ItemKey,
) {
    abstract val layoutManager: ConcatAdapter
}
