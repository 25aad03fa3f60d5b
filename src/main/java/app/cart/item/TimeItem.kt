/*
 * Renders the cart's delivery-time card. For an immediate delivery it shows the supplier's average
 * delivery-time range; otherwise it shows the scheduled day and time. bind(holder) stores the
 * gift-items view. TimeItemClickListener reads that stored view only when the card is clicked, so
 * it can be set before or after the card is bound.
 */
package app.cart.item

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.TwoTextCardBinding
import app.cart.gift.GiftItemsPresenter
import app.cart.gift.GiftItemsView
import app.ui.base.EpoxyHolderBase
import app.ui2.formatTime
import app.ui2.getDeliveryTimeMillis
import app.ui2.isToday
import ua.obdavo.app.R
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Supplier

data class TimeItem(
    val deliveryTime: DeliveryTime,
    val supplier: Supplier
) : CartBaseItem(-6), GiftItemsPresenter {

    override fun getLayout() = R.layout.item_cart_time

    var clickListener: GiftItemsView? = null

    override fun bind(holder: GiftItemsView) {
        clickListener = holder as GiftItemsView
    }

    override fun initializeViewBinding(view: View): TwoTextCardBinding {
        return TwoTextCardBinding.bind(view)
    }

    override fun bind(binding: ViewBinding, position: Int) {
        binding as TwoTextCardBinding
        binding.root.setOnClickListener(TimeItemClickListener(this))
        if (deliveryTime is DeliveryTime.Asap) {
            binding.firstText.text = binding.root.resources.getText(R.string.cart_details_delivery_date_kind_immediate_title)
            with(binding.root) {
                // A missing average time counts as 0. For example, min 20 and max 40 give "20 - 40
                // " before the minutes suffix, while equal values such as 30 and 30 give "30 ".
                val min = supplier.minAverageDeliveryTime ?: 0
                val max = supplier.maxAverageDeliveryTime ?: 0
                binding.secondText.text = "${if (min == max) "$min " else "$min - $max "}${context.getString(R.string.common_min)}"
            }
        } else {
            binding.firstText.text = binding.root.resources.getText(R.string.scheduled)
            // Any delivery time that does not fall on today gets the tomorrow title.
            val dateTitle = when {
                deliveryTime.getDeliveryTimeMillis().isToday() -> R.string.delivery_date_today_scheduled_title
                else -> R.string.delivery_date_tomorrow_scheduled_title
            }
            binding.secondText.text = binding.root.resources.getString(dateTitle, formatTime(deliveryTime.getDeliveryTimeMillis()))
        }
    }
}
