/*
 * Keeps the page indicator and the block item's saved position in step with the horizontal promo
 * list. After each scroll it stores the first visible item's index and selects that page on the
 * indicator.
 */
package app.promo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rd.PageIndicatorView

class PromoScrollListener(
    val layoutManager: LinearLayoutManager,
    val promoBlockItem: SupplierPromoBlockItem,
    val pageIndicator: PageIndicatorView,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        promoBlockItem.currentPosition = layoutManager.findFirstVisibleItemPosition()
        pageIndicator.setSelected(promoBlockItem.currentPosition)
    }
}
