/*
 * Shows a supplier's title, a rating and a type icon in one review row, all fixed when the item is
 * built.
 */
package app.orderreview

import android.view.View
import app.binding.ItemReviewSupplierBinding
import app.ui.items.BaseItem
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

/**
 * Renders the information about given [receiver]
 */
data class ReviewSupplierItem(
    private val receiver: Supplier?,
    private val rating: Float,
) : BaseItem<ItemReviewSupplierBinding>(-21, 1) {
    override fun bind(viewBinding: ItemReviewSupplierBinding, position: Int) = with(viewBinding) {
        supplierNameView.text = receiver?.title
        ratingView.rating = rating
        // Only type "shop" gets the store icon; any other type, or a null supplier, shows the
        // restaurant icon.
        imageView.setImageResource(if (receiver?.type == "shop") R.drawable.ic_store else R.drawable.ic_restaurant)
    }

    override fun initializeViewBinding(view: View): ItemReviewSupplierBinding =
        ItemReviewSupplierBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_review_supplier
}
