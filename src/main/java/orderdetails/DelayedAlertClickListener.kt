/*
 * Dismisses the delay alert on a close tap by hiding its content at once, then closing it through
 * the view model and clearing lastAlertId.
 */
package orderdetails

import android.view.View
import databinding.FragmentOrderDetailsDynamicBinding
import app.menu.ItemReference
import ua.obdavo.app.ui.profile.order.details.dynamic.OrderDetailsDynamicFragment

class DelayedAlertClickListener(
    private val fragment: OrderDetailsDynamicFragment,
    private val binding: FragmentOrderDetailsDynamicBinding,
    notification: ItemReference
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(binding.cvDeliveryDelayedView) {
            contentLayout.visibility = View.GONE
        }
        with(fragment.viewModel) {
            launchBlock {
                closeDelayedAlertUseCase(lastRouteTimestamp, lastAlertId)
                // The value -1 makes later renders skip the alert, because they require
                // lastAlertId above 0.
                lastAlertId = -1L
            }
        }
    }
}
