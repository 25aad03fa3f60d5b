/*
 * Feeds DiffUtil with two untyped lists so a RecyclerView can be updated by diff. Both lists hold
 * one element kind, chosen by type. Items count as the same when their ids match and as unchanged
 * when they are equal. Every element must be of the kind that type selects, or the casts throw
 * ClassCastException.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.ui.lists.SearchFoodAdapter.SearchFoodWrapper
import ua.obdavo.domain.models.Filter
import ua.obdavo.domain.models.Supplier

// type: 0 compares search food items, 1 compares suppliers, anything else compares filters
class StepDiffCallback(
    private val oldItems: List<Any>,
    private val newItems: List<Any>,
    private val type: Int,
) : DiffUtil.Callback() {
    /**
     * The size does not depend on type, since every branch returns the old list's size.
     */
    override fun getOldListSize(): Int {
        return when(type) {
            0 -> oldItems.size
            1 -> oldItems.size
            else -> oldItems.size
        }
    }

    override fun getNewListSize(): Int {
        return when(type) {
            0 -> newItems.size
            1 -> newItems.size
            else -> newItems.size
        }
    }

    /**
     * Identity is the id alone, so an item whose other fields change is reported as a change
     * rather than as a removal plus an insertion.
     */
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        return when(type) {
            0 -> {
                (oldItems[oldItemPosition] as SearchFoodWrapper).id == (newItems[newItemPosition] as SearchFoodWrapper).id
            }
            1 -> {
                (oldItems[oldItemPosition] as Supplier).id == (newItems[newItemPosition]  as Supplier).id
            }
            else -> {
                (oldItems[oldItemPosition] as Filter).id == (newItems[newItemPosition]  as Filter).id
            }
        }
    }

    /**
     * DiffUtil calls this for pairs that areItemsTheSame matched; the result rests on how each
     * element type defines equals.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        return when(type) {
            0 -> {
                oldItems[oldItemPosition] as SearchFoodWrapper == newItems[newItemPosition] as SearchFoodWrapper
            }
            1 -> {
                oldItems[oldItemPosition] as Supplier == newItems[newItemPosition]  as Supplier
            }
            else -> {
                oldItems[oldItemPosition] as Filter == newItems[newItemPosition]  as Filter
            }
        }
    }

}
