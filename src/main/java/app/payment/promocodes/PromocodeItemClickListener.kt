/*
 * Handles the confirm click by reading the adapter's selected position and passing that item's
 * promocode to the fragment, or a failure when nothing is selected.
 */
package app.payment.promocodes

import android.view.View
import promocode2.PromocodeWithUsability
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment

class PromocodeItemClickListener(private val fragment: PromocodesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = fragment.promocodesAdapter
        val item = adapter.selectedPosition?.let {
            adapter.peek(it) as PromocodeWithUsability
        }
        fragment.setSelectedPromoCodeResult(
            if (item != null) Result.success(item.promocode) else Result.failure(Throwable()),
        )
    }
}
