/*
 * Concrete ItemHolderBase that carries its item key, a ConcatAdapter exposed as layoutManager, and
 * a recycled view pool.
 */
package supplier.category.adapter

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.carousel.ItemKey

class CategoryHolder(
    override val params: ItemKey,
    override val layoutManager: ConcatAdapter,
    val pool: RecyclerView.RecycledViewPool,
) : ItemHolderBase(pool, params)
