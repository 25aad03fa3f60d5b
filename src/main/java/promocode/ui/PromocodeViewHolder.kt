/*
 * Holds one inflated promocode row binding so the adapter can fill its views.
 */
package promocode.ui

import androidx.recyclerview.widget.RecyclerView
import ua.obdavo.app.databinding.ItemPromocodeV2Binding

class PromocodeViewHolder(val binding: ItemPromocodeV2Binding) : RecyclerView.ViewHolder(binding.root)
