/*
 * Base holder for the promotion cards in the promo pager. Subclasses implement bind for one
 * promotion and the supplier delegate. All of them share bindPeriod, which writes a promotion's
 * start and end dates into one text view.
 */
package app.promo

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.promo.PromoBlockAdapter.SupplierDetailsDelegate
import app.promotion.Promotion
import java.time.format.DateTimeFormatter
import ua.obdavo.app.R

abstract class BasePromoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(promotion: Promotion, delegate: SupplierDetailsDelegate)

    /**
     * Both dates use the day.month pattern, so a promotion from 3 March to 10 April passes "03.03"
     * and "10.04" into promotion_period.
     */
    protected fun bindPeriod(view: AppCompatTextView, promotion: Promotion) {
        val context = view.context
        view.text = context.getString(
            R.string.promotion_period,
            promotion.startDate.format(DateTimeFormatter.ofPattern("dd.MM")),
            promotion.endDate.format(DateTimeFormatter.ofPattern("dd.MM"))
        )
    }
}
