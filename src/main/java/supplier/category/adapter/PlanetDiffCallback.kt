/*
 * Matches filters by id, and rebinds a matched filter whenever it is not equal to the new one.
 */
package supplier.category.adapter

import androidx.recyclerview.widget.DiffUtil
import ua.obdavo.domain.models.Filter

class PlanetDiffCallback : DiffUtil.ItemCallback<Filter>() {

    override fun areItemsTheSame(oldItem: Filter, newItem: Filter): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Filter, newItem: Filter): Boolean =
        oldItem == newItem
}
