/*
 * Shows Filter items as small planet tiles in a ListAdapter, diffed by PlanetDiffCallback. Every
 * position reports the one item view type, so onCreateViewHolder always builds a
 * PlanetItemViewHolder, and onBindViewHolder hands it the item at that position. Binding sets the
 * enabled state, fading, background, icon and a shortened label from the Filter. A click sends the
 * item and the holder's current layout position to the ItemSelectionListener.
 */
package supplier.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PromoBlockDeliveryBinding
import callbacks.ItemSelectionListener
import coil.loadAny
import ua.obdavo.app.R
import ua.obdavo.domain.models.Filter

class PlanetAdapter(
    private val callbacks: ItemSelectionListener,
) : ListAdapter<Filter, PlanetAdapter.PlanetViewHolder>(PlanetDiffCallback()) {

    sealed class PlanetViewHolder(
        root: View,
        protected val callbacks: ItemSelectionListener,
    ) : RecyclerView.ViewHolder(root) {

        companion object {
            const val VIEW_TYPE_ITEM = 1
        }

        abstract fun bind(item: Filter)

        class PlanetItemViewHolder(
            parent: ViewGroup,
            callbacks: ItemSelectionListener,
        ) : PlanetViewHolder(
            root = LayoutInflater.from(parent.context).inflate(
                R.layout.item_home_small_planet,
                parent,
                false
            ),
            callbacks = callbacks,
        ) {
            private val binding = PromoBlockDeliveryBinding.bind(itemView)

            override fun bind(item: Filter) = with(binding) {

                var planetShortTitle = item.shortTitle
                // Only ENABLED tiles are enabled, but only DISABLED ones are faded to half
                // opacity, so a COMING_SOON tile stays fully opaque yet not enabled.
                flHomePlanet.isEnabled = item.state == Filter.FilterState.ENABLED
                flHomePlanet.alpha = if (item.state == Filter.FilterState.DISABLED) .5f else 1.0f
                flHomePlanet.setOnClickListener {
                    // layoutPosition is read when the click happens, so the index follows any
                    // later move of this holder.
                    callbacks.onItemSelected(item, layoutPosition)
                }

                // Tiles that are not COMING_SOON get the category background, fetched on each bind
                // and set to alpha 128 of 255, about half opacity; COMING_SOON tiles get none.
                if (item.state != Filter.FilterState.COMING_SOON) {
                    val bgDrawable = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.ic_category_bg
                    )
                    bgDrawable?.alpha = 128
                    flHomePlanet.background = bgDrawable
                } else {
                    flHomePlanet.background = null
                }

                ivHomePlanetImage.loadAny(item.icons) {
                    crossfade(true)
                }

                // A null short title leaves the label empty.
                tvHomePlanetLabel.text = null
                planetShortTitle?.let {
                    val newText = it

                    // Titles longer than 17 characters are cut to their first 16 plus an ellipsis,
                    // e.g. a 20-character title shows 16 characters and "…"; a 17-character title
                    // is shown whole.
                    if (newText.length > 17) {
                        val substring = it.substring(0, 16)
                        tvHomePlanetLabel.text = "$substring…"
                    } else {
                        tvHomePlanetLabel.text = it
                    }
                }
                // Ends the with block on Unit so the expression body of bind has type Unit rather
                // than the result of let.
                Unit
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanetViewHolder {
        return PlanetViewHolder.PlanetItemViewHolder(
            parent,
            callbacks
        )
    }

    override fun getItemViewType(position: Int): Int {
        // The same type for every position; onCreateViewHolder does not read viewType anyway.
        return PlanetViewHolder.VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: PlanetViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
