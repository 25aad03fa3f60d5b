/*
 * Binds Category items to titled list rows, diffing them by id and by title and count, and routes
 * each row tap to onItemClickListener through a per-row CategoryClickListener.
 */
package app.ui.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import databinding.ItemTitledBinding
import app.menu.Category

internal class CategoryAdapter : ListAdapter<Category, CategoryViewHolder>(CategoryDiffCallback) {

    /**
     * Must be assigned before any row is tapped, because the click listener calls it directly.
     */
    lateinit var onItemClickListener: (Category) -> Unit

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            title = item.title
            subtitle = item.count.toString()
            // A new listener on each bind keeps the click tied to the item this recycled row now
            // shows.
            root.setOnClickListener(CategoryClickListener(this@CategoryAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemTitledBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(
            binding
        )
    }

    internal companion object CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            // Only count and title are compared, as these are the only two values the row
            // displays.
            return oldItem.count == newItem.count && oldItem.title == newItem.title
        }
    }
}
