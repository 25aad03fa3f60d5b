/*
 * Contract for objects that fill a promo item layout through its PromoBinding.
 */
package list.holders

import app.binding.PromoBinding

interface ItemBinder {
    fun bind(binding: PromoBinding)
}
