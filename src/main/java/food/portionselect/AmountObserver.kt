/*
 * Updates the footer button label whenever the view model's amount changes, formatting the amount
 * as a price inside the submit title string.
 */
package food.portionselect

import androidx.lifecycle.Observer
import com.selronix.model.CurrencyAmount
import formatting.toPriceString
import ua.obdavo.app.R

class AmountObserver(private val fragment: PortionsFragment) : Observer<CurrencyAmount> {
    override fun onChanged(value: CurrencyAmount) {
        value.toPriceString(fragment.requireContext())
            .apply {
                fragment.footer.setButtonText(fragment.getString(R.string.order_item_action_submit_title, this))
            }
    }
}
