/*
 * Works from the fragment's binding, viewModel and itemMapper, and reads and sets the fragment's
 * animation-shown flags. The status is derived from the order with the application context, and
 * that status picks which header texts, progress bars, illustration and map mode apply. The header
 * is skipped when the fragment has no binding, but the list step still runs.
 */
package orderdetails

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.courier.OrderStatus
import orderdetails2.OrderDetailsState
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.order.details.dynamic.OrderDetailsDynamicFragment
import ua.obdavo.domain.models.ArrivalTiming

/**
 * Renders one Data state into the fragment. It binds the header views, then refills the list.
 */
class OrderDetailsDataCoroutine(

    private val fragment: OrderDetailsDynamicFragment,
    private val orderState: OrderDetailsState.Data
) {

    operator fun invoke() {
        // A rejected order only gets its state bound
        if (orderState.order.isRejected) {
            fragment.binding?.let { fragment.updateOrderStatus(it, orderState) }
            // Returning here also skips rebuilding the list.
            return
        }
        fragment.binding?.let { binding ->
            val status =
                OrderStatus.createStatus(fragment.requireContext().applicationContext, orderState.order)
            val showArrivingTiming = status is OrderStatus.PickingOrder
            binding.tvOrderDetailsStatus.setText(status.title)
            binding.tvOrderDetailsStatusDescription.setText(status.description)
            // The alert is updated only while lastAlertId is positive and the alert has a model;
            // after the close tap resets the id to -1, later states leave the alert views as they
            // are.
            val updateAlert = orderState.delayedAlert
                ?.takeIf { fragment.viewModel.lastAlertId > 0 }
                ?.takeIf { it.model != null }
            if (updateAlert != null) {
                val alertBinding = binding.cvDeliveryDelayedView
                alertBinding.contentLayout.isVisible = updateAlert.active
                alertBinding.ivDeliveryDelayedClose.setOnClickListener(
                    DelayedAlertClickListener(fragment, binding, updateAlert)
                )
                // Any model other than DELAYED gets the early-arrival emoji and message.
                if (updateAlert.model == ArrivalTiming.DELAYED) {
                    alertBinding.tvDeliveryDelayedEmoji.setText(R.string.order_tracking_notification_delay_emoji)
                    alertBinding.tvDeliveryDelayedMessage.setText(R.string.order_tracking_notification_delayed)
                } else {
                    alertBinding.tvDeliveryDelayedEmoji.setText(R.string.order_tracking_notification_early_emoji)
                    alertBinding.tvDeliveryDelayedMessage.setText(R.string.order_tracking_notification_early)
                }
            }
            // The divider is hidden first and shown again only when the map is drawn below.
            binding.vOrderDetailsDivider.isGone = true
            binding.smMapSwitcher.isVisible = (showArrivingTiming)
            when (status) {
                is OrderStatus.Placed -> {
                    binding.tvOrderDetailsDeliveryTime.setText(status.time)
                    fragment.showProgressLoading(binding.pbOrderDetailsFirstProgress)
                    // The first lambda gates playback on the shown flag and the second sets that
                    // flag, so playIllustration can skip the sputnik animation once it has been
                    // marked shown.
                    fragment.playIllustration(
                        binding,
                        R.raw.order_illustration_sputnik,
                        { !fragment.isInitialAnimationShown },
                        { fragment.isInitialAnimationShown = true }
                    )
                }
                is OrderStatus.Preparing -> {
                    binding.tvOrderDetailsDeliveryTime.setText(status.time)
                    fragment.showProgressCompleted(binding.pbOrderDetailsFirstProgress)
                    fragment.showProgressLoading(binding.pbOrderDetailsSecondProgress)
                    fragment.playIllustration(
                        binding,
                        R.raw.order_illustration_cooking,
                        { !fragment.isFinalAnimationShown },
                        { fragment.isFinalAnimationShown = true }
                    )
                }
                is OrderStatus.OnTheWay -> {
                    binding.tvOrderDetailsDeliveryTime.setText(status.time)
                }
                is OrderStatus.WaitingForCourier,
                is OrderStatus.PickingOrder -> {
                    fragment.showDeliveryTime(binding, status.time)
                }
                is OrderStatus.Arriving -> {
                    binding.tvOrderDetailsDeliveryTime.setCompoundDrawablesWithIntrinsicBounds(0, status.icon, 0, 0)
                }
                else -> {}
            }
            fragment.updateOrderStatus(binding, orderState)
            // The map needs a map step and a known origin; outside PickingOrder it is shown
            // regardless of the switcher, and during PickingOrder it follows the switcher's
            // checked state.
            if (orderState.order.isMapStep && orderState.originLocation != null) {
                binding.vOrderDetailsDivider.isVisible = true
                fragment.showMap(
                    binding, orderState, !showArrivingTiming || binding.smMapSwitcher.isChecked
                )
            }
        }
        // The mapper's result gets the fragment as its binding, and its contact and support items
        // are bound to the fragment before the adapter is cleared and refilled; a null data list
        // leaves the adapter empty.
        with(fragment.itemMapper.buildStateItems(orderState)) {
            binding = fragment
            orderContactItems?.forEach { it.bind(fragment) }
            orderSupportDelegatedItems?.forEach { it.bind(fragment) }
            fragment.adapter.clear()
            fragment.adapter.setItems(data.orEmpty())
        }
    }
}
