/*
 * Shows Order items as recent-order cards in a RecyclerView. Each card shows the supplier title, a
 * rounded supplier image loaded with Coil, and up to two ordered-item lines, and it sends clicks
 * to the listener. A null item shows a placeholder instead. The paging params set the view type
 * and also the width fraction and padding given when a holder is created.
 */
package app.recentorders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import supplier.category.adapter.BaseListAdapter
import supplier.category.adapter.SupplierListener
import app.ui.carousel.AdapterParams
import app.ui.carousel.ItemKey
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import app.binding.RestaurantItemBinding
import app.ui.drawable.RoundedIconDrawable
import app.ui.extensions.setTextOrHide
import app.image.TopCropTransformation
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order
import app.ui2.setItemWidthFraction

class RecentOrdersAdapter(
    adapterParams: ItemKey,
    listener: SupplierListener?,
    private val pagingParams: AdapterParams
) : BaseListAdapter<Order, RecyclerView.ViewHolder>(
    adapterParams, listener, OrderDiffCallback()
) {

    /**
     * Items match by order id; contents match by Order equality, so a change to any compared field
     * rebinds the card.
     */
    class OrderDiffCallback : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            return newItem == oldItem
        }
    }
    
    // A negative type marks items laid out by the paging ratio
    override fun getItemViewType(position: Int): Int {
        // Width is set only in onCreateViewHolder, so a separate type stops RecyclerView from
        // reusing a paged-width holder when the list has exactly one item.
        return if (pagingParams.ratio != null && itemCount != 1) {
            -R.layout.item_view_recent_order
        } else {
            R.layout.item_view_recent_order
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecentOrderViewHolder).run {
            val order = getItem(position)
            // Content visibility is restored in the non-null branch because a recycled holder may
            // last have shown the placeholder.
            if (order == null) {
                showPlaceholder()
            } else {
                // The lambda captures this order and reads listener only when clicked; it is
                // attached to the root view at the end of the bind.
                val clickListener: () -> Unit = { listener?.onOrderClick(order) }
                binding.content.visibility = View.VISIBLE
                binding.placeholder.root.visibility = View.GONE

                binding.txtTitle.text = order.supplier?.title

                val supplier = order.supplier

                if (supplier != null) {
                    val imageView = binding.imgRestaurant
                    val supplierLogoUri = supplier.image
                    val context = binding.root.context
                    // Corner radius in pixels, e.g. a 12dp dimension at density 2 gives 24f. It is
                    // used for the placeholder drawable and for all four corners of the
                    // transformation.
                    val cornerRadius =
                        binding.root.resources.getDimensionPixelSize(R.dimen.supplier_card_corner_radius)
                            .toFloat()
                    val placeholderRes = if (supplier.isRestaurant) {
                        R.drawable.ic_placeholder_restaurant
                    } else {
                        R.drawable.ic_placeholder_grocery
                    }
                    val request = run {
                        val placeholderImage = RoundedIconDrawable(
                            context = context,
                            colorRes = R.color.grayscale_5,
                            iconRes = placeholderRes,
                            radius = cornerRadius
                        )
                        // One drawable serves as placeholder, error and fallback, so loading,
                        // failed and null-URI images look the same; top-crop runs before corner
                        // rounding.
                        ImageRequest.Builder(imageView.context)
                            .data(supplierLogoUri)
                            .target(imageView)
                            .placeholder(placeholderImage)
                            .error(placeholderImage)
                            .fallback(placeholderImage)
                            .crossfade(true)
                            .transformations(TopCropTransformation(), RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                            .build()
                    }
                    imageView.context.imageLoader.enqueue(request)
                } else {
                    // With no supplier, a null-data request still targets the view, so the image
                    // left from an earlier bind is replaced.
                    val imageView = binding.imgRestaurant
                    imageView.context.imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context).data(null).target(imageView).build()
                    )
                }

                val orderedItems =
                    order.orderedItems ?: emptyList()

                // Keeps the first two items that have a non-empty variation title and a positive
                // amount, e.g. amount 3 with title Soup gives "3× Soup". A title of only spaces
                // passes the filter but maps to null, and it still uses one of the two slots.
                val lines = orderedItems
                    .asSequence()
                    .filter { !it.variation?.title.isNullOrEmpty() && it.amount > 0 }
                    .take(2)
                    .map { orderItem ->
                        val amount = orderItem.amount
                        val title = orderItem.variation?.title
                        if (amount <= 0 || title.isNullOrBlank()) {
                            null
                        } else {
                            "$amount× $title"
                        }
                    }
                    .toList()

                // getOrNull gives null when fewer lines exist, so setTextOrHide receives null for
                // a missing or blank line.
                val firstLine = lines.getOrNull(0)
                val secondLine = lines.getOrNull(1)

                binding.orderedItemFirst.setTextOrHide(firstLine)
                binding.orderedItemSecond.setTextOrHide(secondLine)
                // Set again on each non-null bind, so a click reaches the order the card now
                // shows.
                binding.root.setOnClickListener(InvokeClickListener(clickListener))
            }
        }
    }

    /**
     * Both view types inflate the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_recent_order,
                parent,
                false
            )

        val holder = RecentOrderViewHolder(RestaurantItemBinding.bind(view))

        // The ratio is applied only when the adapter holds more than one item at creation, e.g.
        // ratio 0.8 with three items sets a 0.8 fraction; every holder still gets the padding
        // below.
        pagingParams.ratio?.toFloat()?.let { ratio ->
            if (itemCount > 1) {
                holder.setItemWidthFraction(ratio)
            }
        }

        holder.setHorizontalPadding(pagingParams.marginRes)

        return holder
    }
}
