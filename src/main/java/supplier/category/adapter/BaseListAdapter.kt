/*
 * Base for paging adapters that keeps the item key and a replaceable, nullable listener for
 * subclasses, handing the diff callback to PagingDataAdapter.
 */
package supplier.category.adapter

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.carousel.ItemKey

abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    val adapterParams: ItemKey,
    protected var listener: SupplierListener?,
    diffCallback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, VH>(diffCallback)
