/*
 * RecyclerView holder that keeps the promo binding and uses the binding's root as its item view.
 */
package list.holders

import androidx.recyclerview.widget.RecyclerView
import app.binding.PromoBinding

class ItemViewHolder(val binding: PromoBinding) : RecyclerView.ViewHolder(binding.root) {

}
