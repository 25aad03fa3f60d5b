/*
 * Wraps an inflated promo label binding and uses its root as the item view.
 */
package app.promocodes

import androidx.recyclerview.widget.RecyclerView
import app.binding.WidgetPromoLabelBinding

class PromoLabelViewHolder(
    val binding: WidgetPromoLabelBinding
) : RecyclerView.ViewHolder(binding.root)
