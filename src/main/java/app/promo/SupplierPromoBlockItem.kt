/*
 * A list item that shows a supplier's promotions as a snapping horizontal pager with a page
 * indicator. It also acts as the delegate the promo holders query for supplier data.
 * onBindViewHolder rebuilds the inner list's snapping, layout manager, adapter and listener on
 * every bind and restores currentPosition. Because PromoScrollListener updates that position as
 * the user scrolls, the chosen page survives rebinding.
 */
package app.promo

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBinding
import app.binding.PromoBlockBinding
import app.items.BaseItem
import app.menu.SupplierMenuItem
import app.promotion.Promotion
import com.selronix.model.CurrencyAmount
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class SupplierPromoBlockItem(
    val supplier: Supplier,
    val promoEntries: List<SupplierMenuItem>,
    val supplierPromotions: List<Promotion>,
) : BaseItem(-3), PromoBlockAdapter.SupplierDetailsDelegate {

    override val isRestaurant
        get() = supplier.isRestaurant

    override fun getDeliveryAmount(): CurrencyAmount = supplier.deliveryCurrencyAmount

    /**
     * The page index is kept on the item rather than on the view, so it outlives recycled views.
     */
    var currentPosition = 0

    /**
     * Every SupplierPromoBlockItem equals every other one, which matches the constant hashCode of
     * -3.
     */
    override fun equals(other: Any?): Boolean = other is SupplierPromoBlockItem

    override fun findSupplierPromo(id: Long) = promoEntries.find {
        it.item.id == id
    }

    override fun onBindViewHolder(binding: ViewBinding, position: Int) {
        val binding = binding as PromoBlockBinding
        val promosList = binding.pagerList
        val pageIndicator = binding.pageIndicator
        // The fling listener must be cleared first, because PagerSnapHelper.attachToRecyclerView
        // throws IllegalStateException when an OnFlingListener is already set. Clearing the scroll
        // listeners stops a listener from an earlier bind from updating a previous item.
        promosList.clearOnScrollListeners()
        promosList.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(promosList)
        val layoutManager =
            LinearLayoutManager(promosList.context, RecyclerView.HORIZONTAL, false)
        promosList.layoutManager = layoutManager
        promosList.adapter = PromoBlockAdapter(supplierPromotions, this)
        promosList.addOnScrollListener(
            PromoScrollListener(
                layoutManager,
                this,
                pageIndicator
            )
        )
        // This restores the page that PromoScrollListener last recorded, which is 0 on the first
        // bind.
        promosList.scrollToPosition(currentPosition)
        binding.pageIndicator.count = supplierPromotions.size
        // With one promotion or none, the indicator is hidden.
        binding.pageIndicator.isVisible = supplierPromotions.size > 1
    }

    override fun onCreateViewBinding(view: View): PromoBlockBinding = PromoBlockBinding.bind(view)
    override fun hashCode() = -3

    @LayoutRes
    override val layoutId = R.layout.item_supplier_promo_block

    override fun getViewType() = -3
}
