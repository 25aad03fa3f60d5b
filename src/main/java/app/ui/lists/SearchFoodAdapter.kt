/*
 * Lists food search results through data binding. Each row gets its whole SearchFoodWrapper, and a
 * tap reports the wrapper's title, fsId and id to an optional callback. The items list is public,
 * and within this class only clear() notifies RecyclerView of changes.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDetailBinding
import app.menu.MultipleScaleImage
import app.menu.Variation
import com.selronix.model.CurrencyAmount
import ua.obdavo.app.R

class SearchFoodAdapter :
    RecyclerView.Adapter<BindingViewHolder>(),
    Clearable {
    val items: MutableList<SearchFoodWrapper> = mutableListOf()
    var onFoodClick: ((title: String?, fsId: Long, id: Long) -> Unit)? = null

    override fun clear() {
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // Every holder here is created with an ItemDetailBinding, so this check passes for every
        // row this adapter makes.
        if (binding is ItemDetailBinding) {
            val item = items[position]
            binding.setItem(item)
            binding.root.setOnClickListener {
                onFoodClick?.invoke(item.title, item.fsId, item.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ItemDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_search_food,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    /**
     * Carries one search hit. The adapter itself reads only title, fsId and id, and the rest
     * reaches the row only through setItem.
     */
    data class SearchFoodWrapper(
        val id: Long,
        val title: String?,
        val variation: Variation?,
        val fsId: Long,
        val fsTitle: String?,
        val price: CurrencyAmount,
        val image: MultipleScaleImage?
    )
}
