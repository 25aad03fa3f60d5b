/*
 * Takes its key from the wrapped paging adapter and pairs the ConcatAdapter and view pool with a
 * coroutine Job, exposing the ConcatAdapter only for reading.
 */
package supplier.category.adapter

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

class JobItemHolder(
    private val adapter: BaseListAdapter<*, *>,
    layoutManager: ConcatAdapter,
    val viewPool: RecyclerView.RecycledViewPool,
    val job: Job,
) : ItemHolderBase(viewPool, adapter.adapterParams) {

    private val _layoutManager = layoutManager

    override val layoutManager: ConcatAdapter get() = _layoutManager
}
