package app.orderreview

import android.view.View
import app.binding.ItemReviewSupplierBinding
import listitems.BaseItem
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

/**
 * Renders the information about given [receiver]
 */
data class ReviewSupplierItem(
    private val receiver: Supplier?,
    private val rating: Float,
) : BaseItem<ItemReviewSupplierBinding>(viewType = -21) {
    override fun ItemReviewSupplierBinding.bind(position: Int) {
        supplierNameView.text = receiver?.title
        ratingView.rating = rating
        // Any type other than "shop", including a null supplier, gets the restaurant icon.
        imageView.setImageResource(if (receiver?.type == "shop") R.drawable.ic_store else R.drawable.ic_restaurant)
    }

    override fun initializeViewBinding(view: View): ItemReviewSupplierBinding =
        ItemReviewSupplierBinding.bind(view)

    override fun getLayoutResId(): Int = R.layout.item_review_supplier
}
